/*
 * Builds a profile header: it inflates a layout holding a user card, a horizontally scrolling row
 * of entry cards and a center tab bar, binds them with ButterKnife, and fills the row with one
 * card per entry type. Most public setters pass straight through to the user card or the tab bar.
 * The isOther flag, fixed at construction, picks which entry list is shown and how the star card
 * is titled. Clicks on entry cards reach the registered OnEntryClickListener with a type string,
 * mostly from AppUtils.checkLogin's completion callback. The star card instead reads
 * joinStarNumber, which updateStarNumber sets.
 */
package com.dalvavan.customerView.userHeaderView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;
import com.dalvavan.customerView.entryCard.EntryCardView;
import com.dalvavan.customerView.userCard.UserCardView;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.utils.AppUtils;

import java.util.ArrayList;

public class UserHeaderContainer extends LinearLayout {
    @BindView(R.id.user_card_view)
    UserCardView mUserCard;
    @BindView(R.id.ll_entry_card_container)
    LinearLayout mEntryCardContainer;
    @BindView(R.id.hor_scroll)
    HorizontalScrollView mHor;
    @BindView(R.id.center_tab_bar)
    CenterTabBar mCenterTabBar;

    private Context context;


    /**
     * Receives entry clicks and may stay null; every click path checks it before calling, so
     * clicks before setOnEntryClickListener are dropped.
     */
    private OnEntryClickListener mListener;

    /**
     * Entry types shown on one's own profile header, in left-to-right order. Each string must
     * match a case in addEntryCard, or its card is added with no title, image or click handler.
     */
    private String[] entries = {
            "collection",
            "history",
            "train"
    };

    /**
     * Entry types shown when viewing another user's profile.
     */
    private String[] otherEntries = {
            "star"
    };

    /**
     * Fixed once in the constructor; init reads it to pick the entry list and the star card reads
     * it for its title.
     */
    private boolean isOther = false;

    public UserHeaderContainer(Context context) {
        this(context, null, false);
    }

    public UserHeaderContainer(Context context, boolean isOther) {
        this(context, null, isOther);
    }

    /**
     * Order matters here: the layout must be inflated into this view before ButterKnife.bind can
     * find the four views, and context and isOther must be set before init, because addEntryCard
     * builds cards with context and init branches on isOther.
     */
    public UserHeaderContainer(Context context, AttributeSet attrs, boolean isOther) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_user_header_contianer, this);
        this.context = context;
        ButterKnife.bind(this);
        this.isOther = isOther;
        init();
    }

    public void setOnEntryClickListener(OnEntryClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Example: with isOther false the row gets three cards, collection, history and train; with
     * isOther true it gets a single star card.
     */
    private void init() {
        if (isOther) {
            addEntryCard(otherEntries);
        } else {
            addEntryCard(entries);
        }
    }

    /**
     * This and the following user-card setters forward to the bound user card, so they rely on the
     * constructor having run ButterKnife.bind.
     */
    public void setAvatar(String url, String identifyIcon, int gender) {
        mUserCard.setAvatar(url, identifyIcon, gender);
    }

    public void setName(String name) {
        mUserCard.setName(name);
    }

    public void setPreference(String preferName) {
        mUserCard.setPreference(preferName);
    }

    /**
     * Hides or shows the whole scrolling entry row; GONE also removes its space from the layout.
     */
    public void setEntryVisible(boolean isVisible) {
        mHor.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setIntroduce(String introduce) {
        mUserCard.setIntroduce(introduce);
    }

    public void setNumbers(int followCount, int fansCount, int collectCount) {
        mUserCard.setNumbers(followCount, fansCount, collectCount);
    }


    public void setIsLogin(boolean isLogin) {
        mUserCard.setIsLogin(isLogin);
    }

    /**
     * Returns the on-screen x and y of the first entry card, filled in by getLocationOnScreen; if
     * the container is unbound or empty, the array stays {0, 0}. The first child must be an
     * EntryCardView, which addEntryCard ensures.
     */
    public int[] getLifeDailyPosition() {
        int[] position = new int[2];
        if (mEntryCardContainer != null && mEntryCardContainer.getChildCount() > 0) {
            EntryCardView v = (EntryCardView) mEntryCardContainer.getChildAt(0);
            v.getLocationOnScreen(position);
        }
        return position;
    }

    /**
     * Rebuilds the row from scratch: old cards are removed first, so a second call does not
     * duplicate them. Each card is added to the container before it is configured, and its click
     * handler captures the final type string, so the listener gets the array entry itself, for
     * example "history" from the history card.
     */
    private void addEntryCard(String[] types) {
        mEntryCardContainer.removeAllViews();
        for (int i = 0; i < types.length; i++) {
            final String type = types[i];
            EntryCardView cardView = new EntryCardView(context);
            mEntryCardContainer.addView(cardView);
            switch (type) {
                case "life":
                    cardView.setTitle(context.getString(R.string.life_daily));
                    cardView.setSubTitle("");
                    cardView.setBacImg(R.drawable.bac_life_daily);
                    cardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is notified from checkLogin's completion callback
                            // rather than directly, so whether and when it fires depends on
                            // AppUtils.
                            AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                                @Override
                                public void onCheckLoginCompleted() {
                                    if (mListener != null) {
                                        mListener.onEntryClick(type);
                                    }
                                }
                            });
                        }
                    });
                    break;
                case "zm":
                    cardView.setTitle(context.getString(R.string.zm));
                    cardView.setSubTitle("");
                    cardView.setBacImg(R.drawable.bac_zm);
                    // Only this case sets a right margin, passing 15 to EntryCardView.
                    cardView.setMarginRight(15);
                    cardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                                @Override
                                public void onCheckLoginCompleted() {
                                    if (mListener != null) {
                                        mListener.onEntryClick(type);
                                    }
                                }
                            });
                        }
                    });
                    break;
                case "collection":
                    cardView.setTitle(context.getString(R.string.collection));
                    cardView.setSubTitle("");
                    cardView.setBacImg(R.drawable.bac_collection);
                    cardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                                @Override
                                public void onCheckLoginCompleted() {
                                    if (mListener != null) {
                                        mListener.onEntryClick(type);
                                    }
                                }
                            });
                        }
                    });
                    break;
                case "card":
                    cardView.setTitle(context.getString(R.string.card));
                    cardView.setSubTitle(context.getString(R.string.more_benefits));
                    cardView.setBacImg(R.drawable.bac_card);
                    // Unlike the other cards, this one calls the listener directly, with no login
                    // check.
                    cardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onEntryClick(type);
                            }
                        }
                    });
                    break;
                case "history":
                    cardView.setTitle(context.getString(R.string.footmark));
                    cardView.setSubTitle("");
                    cardView.setBacImg(R.drawable.bac_foot_mark);
                    cardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                                @Override
                                public void onCheckLoginCompleted() {
                                    if (mListener != null) {
                                        mListener.onEntryClick(type);
                                    }
                                }
                            });
                        }
                    });
                    break;
                case "train":
                    cardView.setTitle(context.getString(R.string.my_train));
                    cardView.setSubTitle(context.getString(R.string.go_to_study));
                    cardView.setBacImg(R.drawable.bac_my_train);
                    cardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                                @Override
                                public void onCheckLoginCompleted() {
                                    if (mListener != null) {
                                        mListener.onEntryClick(type);
                                    }
                                }
                            });
                        }
                    });
                    break;
                case "share":
                    cardView.setTitle(context.getString(R.string.share_master));
                    cardView.setSubTitle("");
                    // The background is chosen from the login state once, when the row is built,
                    // and is not refreshed if the login state changes later.
                    if (AppUtils.isLogin()) {
                        cardView.setBacImg(R.drawable.bac_share_no_login);
                    } else {
                        cardView.setBacImg(0);
                    }
                    cardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                                @Override
                                public void onCheckLoginCompleted() {
                                    if (mListener != null) {
                                        mListener.onEntryClick(type);
                                    }
                                }
                            });
                        }
                    });
                    break;
                case "star":
                    // The title depends on isOther: one string for another user's profile, another
                    // for one's own.
                    cardView.setTitle(isOther ? context.getString(R.string.other_star) : context.getString(R.string.my_star));
                    cardView.setSubTitle("");
                    cardView.setBacImg(R.drawable.ico_star_entry);
                    cardView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logged-in users go straight to the listener, with the type chosen
                            // from joinStarNumber: "star_empty" when it is 0, including before
                            // updateStarNumber is ever called, and "star" otherwise, so a count of
                            // 3 gives "star". Logged-out users only get the login check, and the
                            // listener is not called.
                            if (AppUtils.isLogin()) {
                                if (mListener != null) {
                                    mListener.onEntryClick((joinStarNumber == 0) ? "star_empty" : "star");
                                }
                            } else {
                                AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                                    @Override
                                    public void onCheckLoginCompleted() {

                                    }
                                });
                            }
                        }
                    });
                    break;
            }

        }
    }

    public int getTabIndex() {
        return mCenterTabBar.getTabIndex();
    }

    /**
     * The given listener is wrapped and called from the tab bar's click. It must be non-null,
     * since the wrapper calls it without a check. setData runs before the listener is attached.
     */
    public void initTabs(ArrayList<String> tabs, final CenterTabBar.OnTabClickListener listener) {
        mCenterTabBar.setData(tabs);
        mCenterTabBar.setOnTabClickListener(new CenterTabBar.OnTabClickListener() {
            @Override
            public void onClick(String title) {
                listener.onClick(title);
            }
        });
    }

    public void setTabText(int index, String text) {
        mCenterTabBar.setTabText(index, text);
    }

    public void setTab(String tab) {
        mCenterTabBar.setTab(tab);
    }

    public void setUserInfo(int isFollow, String accountId,
                            int doctorIdentification, String doctorType,
                            boolean isSelf, int importMember) {
        mUserCard.setUserInfo(isFollow, accountId, doctorIdentification, doctorType, isSelf, importMember);
    }

    public void updateFissionCode(String fissionCode) {

    }

    /**
     * Only stores the count. The star card reads it at click time, so a change takes effect on the
     * next click without rebuilding any cards.
     */
    public void updateStarNumber(int joinStarNumber) {
        this.joinStarNumber = joinStarNumber;
    }

    /**
     * Starts at 0 from its initializer, which runs before the constructor body, so the star card
     * reports "star_empty" until a nonzero count is stored.
     */
    private int joinStarNumber = 0;

    public void setDetail(PersonHomeEntity.DataEntity data) {
        mUserCard.setDetails(data);
    }

    /**
     * Callback for entry card clicks. The type is the card's entry string, or "star_empty" or
     * "star" for the star card.
     */
    public interface OnEntryClickListener {
        void onEntryClick(String type);
    }

}
