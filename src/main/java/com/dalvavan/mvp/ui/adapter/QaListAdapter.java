/*
 * Binds a list of Q&A feed entries (questions, comments that quote another post, and plain posts)
 * into a RecyclerView, and turns each entry's text into a SpannableString with clickable topics,
 * mentions, pictures and video time marks. onBindViewHolder picks a branch from the entry's fields
 * and wires click handlers that open user pages, detail and course web pages, or call QaHelper to
 * follow, like, share and delete. The field needUpLoadPosition is the state these paths share:
 * navigation and menu handlers record the row they act on, update() later refreshes that row, and
 * the menu actions top(), featureQa() and removeQa() use it as their target. The value set through
 * setEntry is read on every bind to decide which badges and menu buttons appear, so a change shows
 * only after rows are rebound.
 */
package com.dalvavan.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.customerView.CustomerLinkMovementMethod;
import com.dalvavan.customerView.EllipsizeTextView;
import com.dalvavan.customerView.QaDeletePopWindow;
import com.dalvavan.customerView.QaLinkView;
import com.dalvavan.customerView.avatar.AvatarView;
import com.dalvavan.customerView.imagePreview.ImagePreviewView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.QaListRefreshListener;
import com.dalvavan.mvp.entity.ButtonsEntity;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.entity.base.QaHelper;
import com.dalvavan.mvp.interactor.impl.FeatureInteractorImpl;
import com.dalvavan.mvp.interactor.impl.PersonTopInteractorImpl;
import com.dalvavan.mvp.presenter.impl.FeaturePresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonTopPresenterImpl;
import com.dalvavan.mvp.ui.activity.mine.ImageGalleryActivity;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
import com.dalvavan.mvp.ui.activity.star.AllStarActivity;
import com.dalvavan.mvp.ui.activity.star.StarContentActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.view.FeatureView;
import com.dalvavan.mvp.view.PersonTopView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.HtmlUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.TextClick;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QaListAdapter extends BaseRecyclerAdapter<QaListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list, held by reference; setData swaps it, and the QaHelper calls receive this same
     * list.
     */
    private List<QaEntity.DataEntity.List> dataSource;
    /**
     * Index of the row the user last acted on (opened pictures, a profile, a topic, the detail
     * page or the popup menu), or -1 when there is none; update() consumes and resets it, and the
     * menu actions read their target from it.
     */
    private int needUpLoadPosition = -1;
    /**
     * One of the ENTRY_ constants, or -1 when setEntry was never called; -1 matches none of them,
     * so such a screen takes the else branches, e.g. the more button shows only for admins or the
     * author.
     */
    private int entry = -1;
    /**
     * Screens this adapter can serve; each one changes which badges, menu buttons and links a row
     * gets.
     */
    public static final int ENTRY_HOME = 0;
    public static final int ENTRY_STAR_CONTENT = 1;
    public static final int ENTRY_USER = 2;
    public static final int ENTRY_MAIN_PAGE = 3;
    /**
     * The popup currently shown; itemsOnClick dismisses and clears it before acting on a button.
     */
    private QaDeletePopWindow menuWindow;
    /**
     * Read only on the ENTRY_STAR_CONTENT screen, where it decides whether the more button and its
     * feature/remove actions are offered.
     */
    private boolean isStarOwner = false;
    /**
     * Optional callback asked to reload the list after a pin or feature change, or after a login
     * started from the more button; it may be null, and each use checks for that.
     */
    private QaListRefreshListener mRefresh;

    public void setStarOwner(boolean starOwner) {
        // Every visible row is rebound because the more button's visibility depends on this flag.
        isStarOwner = starOwner;
        notifyDataSetChanged();
    }

    public void setRefreshListener(QaListRefreshListener refresh) {
        this.mRefresh = refresh;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public QaListAdapter(List<QaEntity.DataEntity.List> data, Context context) {
        dataSource = data;
        mContext = context;
    }

    /**
     * Holds the cell_qa views; a holder built with isItem false keeps every field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        EllipsizeTextView mTitle;
        ImagePreviewView mImagePreview;
        LinearLayout mCourseContainer;
        TextView mCourseName;
        SimpleDraweeView mCourseCover;
        AvatarView mIvAsker;
        TextView mAskName;
        EllipsizeTextView mAskQuestion;
        LinearLayout mAskerContainer;
        AvatarView mHeader;
        TextView mUserName;
        TextView mDate;
        TextView mZanNum;
        TextView mCommentNum;
        TextView mShareNum;
        TextView mFocusStatus;
        LinearLayout mZanContainer;
        ImageView mIvZan;
        RelativeLayout mContainer;
        ImageView mMore;
        LinearLayout mShareContainer;
        LinearLayout mContentContainer;
        LinearLayout mPlaceHolderContainer;
        ImageView mOutTeacher;
        ImageView mInnerTeacher;
        TextView mHiddenDeletePlaceHolder;
        TextView mStar;
        TextView mLocation;
        TextView mStarLabel;
        LinearLayout mLLStarLabel;
        LinearLayout mLinkContainer;
        TextView mTop;
        ImageView mFeature;


        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mTitle = itemView.findViewById(R.id.tv_title);
                mImagePreview = itemView.findViewById(R.id.image_preview);
                mCourseContainer = itemView.findViewById(R.id.ll_course_container);
                mCourseName = itemView.findViewById(R.id.tv_course_name);
                mCourseCover = itemView.findViewById(R.id.iv_course_cover);
                mIvAsker = itemView.findViewById(R.id.iv_asker);
                mAskName = itemView.findViewById(R.id.tv_asker_name);
                mAskQuestion = itemView.findViewById(R.id.tv_asker_question);
                mAskerContainer = itemView.findViewById(R.id.ll_asker_container);
                mHeader = itemView.findViewById(R.id.iv_out_header);
                mUserName = itemView.findViewById(R.id.tv_name);
                mDate = itemView.findViewById(R.id.tv_date);
                mZanNum = itemView.findViewById(R.id.tv_zan_num);
                mCommentNum = itemView.findViewById(R.id.tv_reply);
                mShareNum = itemView.findViewById(R.id.tv_share);
                mFocusStatus = itemView.findViewById(R.id.tv_focus_status);
                mZanContainer = itemView.findViewById(R.id.ll_zan);
                mIvZan = itemView.findViewById(R.id.iv_zan);
                mContainer = itemView.findViewById(R.id.ll_container);
                mMore = itemView.findViewById(R.id.iv_more);
                mShareContainer = itemView.findViewById(R.id.ll_share_container);
                mContentContainer = itemView.findViewById(R.id.ll_content);
                mPlaceHolderContainer = itemView.findViewById(R.id.ll_place_holder);
                mOutTeacher = itemView.findViewById(R.id.iv_out_teacher);
                mInnerTeacher = itemView.findViewById(R.id.iv_inner_teacher);
                mHiddenDeletePlaceHolder = itemView.findViewById(R.id.tv_delete_hidden_placeholder);
                mStar = itemView.findViewById(R.id.tv_all_star);
                mLocation = itemView.findViewById(R.id.tv_location);
                mStarLabel = itemView.findViewById(R.id.tv_star);
                mLLStarLabel = itemView.findViewById(R.id.ll_star_label);
                mLinkContainer = itemView.findViewById(R.id.ll_link_container);
                mTop = itemView.findViewById(R.id.tv_top);
                mFeature = itemView.findViewById(R.id.iv_feature);
            }

        }
    }


    @Override
    public ViewHolder getViewHolder(View view) {
        // Called by the base adapter with a view it already has; isItem false means none of the
        // cell fields are looked up and they all stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_qa, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // Works in order: placeholder rows stop early; otherwise badges, date and location are
        // set, then title and media by post type, then links, pin and star labels, counters, the
        // course card, the follow, like, more, share and avatar handlers, the featured badge and
        // the all-star link. Visibility is set in both branches each time because a recycled
        // holder keeps the previous row's state. Handlers capture this bind's position and data;
        // the ones that go through QaHelper re-check position at click time.
        QaEntity.DataEntity.List data = dataSource.get(position);
        // An entry whose id is exactly "-9999" is drawn as the placeholder block instead of a
        // post; getId() must not be null here.
        if (data.getId().equals("-9999")) {
            holder.mContentContainer.setVisibility(View.GONE);
            holder.mStar.setVisibility(View.GONE);
            holder.mPlaceHolderContainer.setVisibility(View.VISIBLE);
            // The placeholder has no detail page, and a recycled holder could still carry a
            // previous row's detail handler.
            holder.mContainer.setOnClickListener(null);//去掉点击事件
            // Only the main page adds the all-star link under the placeholder; on other screens it
            // stays hidden.
            if (entry == QaListAdapter.ENTRY_MAIN_PAGE) {
                holder.mStar.setVisibility(View.VISIBLE);
                holder.mStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, AllStarActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            }
            return;

        }

        holder.mContentContainer.setVisibility(View.VISIBLE);
        holder.mPlaceHolderContainer.setVisibility(View.GONE);

        //VIP标示
        if (data.getIdentifyLabel() == 1) {
            // Only one badge shows, chosen in the order teacher, star, VIP; e.g. an author with
            // identifyLabel 1 and memberShipLabel 1 gets the teacher icon.
            holder.mOutTeacher.setVisibility(View.VISIBLE);
            holder.mOutTeacher.setImageResource(R.drawable.ico_teacher);
        } else if (data.getPrincipalLabel() == 1) {
            holder.mOutTeacher.setVisibility(View.VISIBLE);
            holder.mOutTeacher.setImageResource(R.drawable.ico_star_big);
        } else if (data.getMemberShipLabel() == 1) {
            holder.mOutTeacher.setVisibility(View.VISIBLE);
            holder.mOutTeacher.setImageResource(R.drawable.ico_vip);
        } else {
            holder.mOutTeacher.setVisibility(View.GONE);
        }

        holder.mDate.setText(DateUtils.getQaTime(data.getCreateTime(), mContext));

        // A null starLocation hides the location line.
        if (data.getStarLocation() != null) {
            holder.mLocation.setVisibility(View.VISIBLE);
            holder.mLocation.setText(data.getStarLocation().getLocationName());
        } else {
            holder.mLocation.setVisibility(View.GONE);
        }


        // Type 1 is treated as a question and gets the question glyph in its title; any other type
        // is a comment when associatePosts is non-null and a plain post otherwise.
        if (data.getType() == 1) {
            //问题
            holder.mHeader.setData(data.getNickName(), data.getFileUrl(), 32);

            holder.mUserName.setText(data.getNickName());

            // Typeface.createFromAsset reads the font file again on each bind.
            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont_tiwen.ttf");
            holder.mTitle.setTypeface(font);
            // The glyph string comes first and two spaces separate it from the text; getQaRichText
            // enlarges that first character by 1.3 because isQuestion is true.
            SpannableString content = getQaRichText(HtmlUtils.getTextFromHtml(mContext.getString(R.string.icon_font_tiwen) + "  " + data.getContent()), data, true, position);
            holder.mTitle.setText(content);
            holder.mAskerContainer.setVisibility(View.GONE);
            // Pictures win over videos: an entry with both shows only its pictures. The preview's
            // item callback only records this row, so update() can refresh it later.
            if (data.getPictureUrlList() != null && data.getPictureUrlList().size() > 0) {
                holder.mImagePreview.setVisibility(View.VISIBLE);
                holder.mImagePreview.setDataSource(data.getPictureUrlList(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int clickPosition) {
                        needUpLoadPosition = position;
                    }
                });
            } else if (data.getStarVideoList() != null && data.getStarVideoList().size() > 0) {
                holder.mImagePreview.setVisibility(View.VISIBLE);
                holder.mImagePreview.setVideos(data.getStarVideoList(), data.getId(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int clickPosition) {
                        needUpLoadPosition = position;
                    }
                });
            } else {
                holder.mImagePreview.setVisibility(View.GONE);
            }

        } else {
            holder.mHeader.setData(data.getNickName(), data.getFileUrl(), 32);
            holder.mUserName.setText(data.getNickName());
            // A non-null associatePosts makes this a comment: the title holds the comment text and
            // the asker box shows the quoted post.
            if (data.getAssociatePosts() != null) {
                //评论
                holder.mTitle.setText(getCommentRichText(HtmlUtils.getTextFromHtml(data.getContent()), data, position));
                holder.mAskerContainer.setVisibility(View.VISIBLE);
                // A hidden or deleted quoted post has its text replaced by a fixed notice; its
                // author name, avatar and badge are still filled in below.
                if (data.getAssociatePosts().getIsHide() == 1 || data.getAssociatePosts().getIsDeleted() == 1) {
                    holder.mAskQuestion.setVisibility(View.GONE);
                    holder.mHiddenDeletePlaceHolder.setVisibility(View.VISIBLE);
                    holder.mHiddenDeletePlaceHolder.setText(R.string.origin_content_has_been_hidden);
                } else {
                    holder.mAskQuestion.setVisibility(View.VISIBLE);
                    holder.mHiddenDeletePlaceHolder.setVisibility(View.GONE);
                    // A quoted post of type 1 gets the question glyph in front, and the span over
                    // its first character enlarges it by 1.3, as in the question title.
                    if (data.getAssociatePosts().getType() == 1) {
                        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont_wen.ttf");
                        holder.mAskQuestion.setTypeface(font);
                        String content = HtmlUtils.getTextFromHtml(mContext.getString(R.string.icon_font_wen) + "  " + data.getAssociatePosts().getContent());
                        SpannableString span = new SpannableString(content);
                        span.setSpan(new RelativeSizeSpan(1.3f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.mAskQuestion.setText(span);

                    } else {
                        holder.mAskQuestion.setText(HtmlUtils.getTextFromHtml(data.getAssociatePosts().getContent()));
                    }
                }
                holder.mAskName.setText(data.getAssociatePosts().getNickName());
                holder.mIvAsker.setData(data.getAssociatePosts().getNickName(), data.getAssociatePosts().getFileUrl(), 20);
                //VIP标示
                if (data.getAssociatePosts().getIdentifyLabel() == 1) {
                    // Same teacher, star, VIP order as the author badge, applied to the quoted
                    // post's author.
                    holder.mInnerTeacher.setVisibility(View.VISIBLE);
                    holder.mInnerTeacher.setImageResource(R.drawable.ico_teacher);
                } else if (data.getAssociatePosts().getPrincipalLabel() == 1) {
                    holder.mInnerTeacher.setVisibility(View.VISIBLE);
                    holder.mInnerTeacher.setImageResource(R.drawable.ico_star_big);
                } else if (data.getAssociatePosts().getMemberShipLabel() == 1) {
                    holder.mInnerTeacher.setVisibility(View.VISIBLE);
                    holder.mInnerTeacher.setImageResource(R.drawable.ico_vip);
                } else {
                    holder.mInnerTeacher.setVisibility(View.GONE);
                }

                // Opening the quoted post needs a login; the hide/delete check runs after the
                // login, so a hidden or deleted original never opens. The URL is the H5 page for
                // code 3007 with postsId appended, the same build goDetail uses, but this path
                // does not record the row.
                holder.mAskerContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                            @Override
                            public void onCheckLoginCompleted() {
                                if (data.getAssociatePosts().getIsHide() == 1 || data.getAssociatePosts().getIsDeleted() == 1) {
                                    return;
                                }
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                String url = NetWorkConfigUtil.getH5UrlByCode(3007);
                                HashMap<String, Object> params = new HashMap<String, Object>();
                                params.put("postsId", data.getAssociatePosts().getId());
                                String finalUrl = AppUtils.appendParams(url, params);
                                intent.putExtra("url", finalUrl);
                                mContext.startActivity(intent);
                            }
                        });

                    }
                });

                // Comments never show media in the preview; their pictures appear as placeholders
                // inside the title text built by getCommentRichText.
                holder.mImagePreview.setVisibility(View.GONE);

            } else {
                //动态
                holder.mTitle.setText(getQaRichText(HtmlUtils.getTextFromHtml(data.getContent()), data, false, position));
                holder.mAskerContainer.setVisibility(View.GONE);
                // Plain posts follow the same picture-over-video rule as questions, without the
                // question glyph.
                if (data.getPictureUrlList() != null && data.getPictureUrlList().size() > 0) {
                    holder.mImagePreview.setVisibility(View.VISIBLE);
                    holder.mImagePreview.setDataSource(data.getPictureUrlList(), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int clickPosition) {
                            needUpLoadPosition = position;
                        }
                    });
                } else if (data.getStarVideoList() != null && data.getStarVideoList().size() > 0) {
                    holder.mImagePreview.setVisibility(View.VISIBLE);
                    holder.mImagePreview.setVideos(data.getStarVideoList(), data.getId(), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int clickPosition) {
                            needUpLoadPosition = position;
                        }
                    });
                } else {
                    holder.mImagePreview.setVisibility(View.GONE);
                }

            }
        }

        //设置外链
        if (data.getPostsLinkList() != null && data.getPostsLinkList().size() > 0) {
            holder.mLinkContainer.setVisibility(View.VISIBLE);
            // Clearing first matters because a recycled holder still holds the previous row's link
            // views, which would otherwise pile up; one QaLinkView is added per entry of
            // postsLinkList, in list order.
            holder.mLinkContainer.removeAllViews();
            for (int j = 0; j < data.getPostsLinkList().size(); j++) {
                QaLinkView linkView = new QaLinkView(mContext);
                linkView.setData(data.getPostsLinkList().get(j));
                holder.mLinkContainer.addView(linkView);
            }
        } else {
            holder.mLinkContainer.setVisibility(View.GONE);
        }

        // The pinned tag shows only on the home and user screens, even when isPersonalTop is 1
        // elsewhere.
        if ((entry == ENTRY_HOME || entry == ENTRY_USER) && data.getIsPersonalTop() == 1) {
            holder.mTop.setVisibility(View.VISIBLE);
        } else {
            holder.mTop.setVisibility(View.GONE);

        }
        // An empty or null star body name hides the star label; tapping the label opens that
        // star's page and records the row for update().
        if (!TextUtils.isEmpty(data.getStarBodyName())) {
            holder.mLLStarLabel.setVisibility(View.VISIBLE);
            holder.mStarLabel.setText(data.getStarBodyName());
            holder.mLLStarLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, StarContentActivity.class);
                    intent.putExtra("id", data.getStarBodyId());
                    mContext.startActivity(intent);
                    needUpLoadPosition = position;
                }
            });
        } else {
            holder.mLLStarLabel.setVisibility(View.GONE);
        }


        // Concatenating with "" passes a String, since TextView.setText(int) would take the count
        // as a string resource id.
        holder.mZanNum.setText("" + data.getThumbsUpQuantity());
        holder.mCommentNum.setText("" + data.getCommentQuantity());
        holder.mShareNum.setText("" + data.getShareQuantity());
        // Set on each bind so that touches on the title reach the TextClick spans built for it.
        holder.mTitle.setMovementMethod(CustomerLinkMovementMethod.getInstance());

        // The course card needs isShowProduct 1 and then either a live entry (id and name both
        // non-empty) or a product id; live wins when both exist, e.g. liveId "7" with productId
        // "9" shows the live cover and name.
        if (data.getIsShowProduct() == 1) {
            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont_video.ttf");
            holder.mCourseName.setTypeface(font);
            if (!TextUtils.isEmpty(data.getLiveId()) && !TextUtils.isEmpty(data.getLiveName())) {
                holder.mCourseContainer.setVisibility(View.VISIBLE);
                holder.mCourseCover.setImageURI(data.getLiveCoverUrl());
                holder.mCourseName.setText(mContext.getString(R.string.icon_font_video) + " " + data.getLiveName());

            } else if (!TextUtils.isEmpty(data.getProductId())) {
                holder.mCourseContainer.setVisibility(View.VISIBLE);
                holder.mCourseCover.setImageURI(data.getCoverUrl());
                holder.mCourseName.setText(mContext.getString(R.string.icon_font_video) + " " + data.getOpenCourseName());
            } else {
                holder.mCourseContainer.setVisibility(View.GONE);
            }
        } else {
            holder.mCourseContainer.setVisibility(View.GONE);
        }
        // The listener is attached even while the card is hidden; goToCourse re-checks the live
        // and product ids itself.
        holder.mCourseContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCourse(position);
            }
        });

        // followType 1 hides the follow button; any other value shows it, and a tap follows
        // through QaHelper after a login check.
        if (data.getFollowType() == 1) {
            holder.mFocusStatus.setVisibility(View.GONE);
        } else {
            holder.mFocusStatus.setVisibility(View.VISIBLE);
            holder.mFocusStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                        @Override
                        public void onCheckLoginCompleted() {
                            // position was captured at bind time, and the list may have been
                            // replaced or shortened since, so an out-of-range index is dropped
                            // instead of throwing.
                            if (dataSource == null || dataSource.size() <= 0 || position < 0 || position >= dataSource.size()) {
                                return;
                            }
                            QaHelper.focus(dataSource, position, QaListAdapter.this, mContext);
                        }
                    });

                }
            });
        }
        // isThumbsUp 1 shows the filled thumb icon, anything else the plain one.
        if (data.getIsThumbsUp() == 1) {
            holder.mIvZan.setImageResource(R.drawable.ico_thumb_up);
        } else {
            holder.mIvZan.setImageResource(R.drawable.ico_zan);
        }
        holder.mZanContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        if (dataSource == null || dataSource.size() <= 0 || position < 0 || position >= dataSource.size()) {
                            return;
                        }
                        QaHelper.zan(dataSource, position, QaListAdapter.this, mContext);
                    }
                });
            }
        });

        // Tapping anywhere else on the row opens the detail page after a login check; goToDetail
        // records the row for update().
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        goToDetail(position);
                    }
                });

            }
        });

        // Logged out hides the more button; home always shows it; the star content screen shows it
        // only to the star owner; any other entry, -1 included, shows it to admins and to the
        // post's author. These cases match the ones showQaDeletePopWin uses when adding buttons.
        if (AppUtils.isLogin()) {
            if (entry == QaListAdapter.ENTRY_HOME) {
                holder.mMore.setVisibility(View.VISIBLE);
            } else if (entry == QaListAdapter.ENTRY_STAR_CONTENT) {
                if (isStarOwner) {
                    holder.mMore.setVisibility(View.VISIBLE);
                } else {
                    holder.mMore.setVisibility(View.GONE);
                }
            } else {
                if (AppUtils.isAdmin() || data.getAccountId().equals(AppUtils.getAccountId())) {
                    holder.mMore.setVisibility(View.VISIBLE);
                } else {
                    holder.mMore.setVisibility(View.GONE);
                }
            }
        } else {
            holder.mMore.setVisibility(View.GONE);
        }

        holder.mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state may change between bind and tap; when logged out, the tap asks for a
                // login and then reloads the list through mRefresh instead of opening the menu.
                if (AppUtils.isLogin()) {
                    showQaDeletePopWin(position);
                } else {
                    AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                        @Override
                        public void onCheckLoginCompleted() {
                            if (mRefresh != null) {
                                mRefresh.onRefresh();
                            }

                        }
                    });
                }


            }
        });


        holder.mShareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        if (dataSource == null || dataSource.size() <= 0 || position < 0 || position >= dataSource.size()) {
                            return;
                        }
                        QaHelper.share(dataSource, position, QaListAdapter.this, mContext);
                    }
                });

            }
        });

        holder.mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post author's page using the account id captured at bind time.
                goToUser(data.getAccountId(), position);

            }
        });


        holder.mIvAsker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only comments have a quoted post, so for other rows this avatar does nothing.
                if (data.getAssociatePosts() != null) {
                    goToUser(data.getAssociatePosts().getAccountId(), position);

                }
            }
        });

        // The featured badge appears only on the star content screen.
        if (data.getIsFeatured() == 1 && entry == ENTRY_STAR_CONTENT) {
            holder.mFeature.setVisibility(View.VISIBLE);
        } else {
            holder.mFeature.setVisibility(View.GONE);
        }

        // A row flagged isLastItem gets the all-star link under it; other rows hide it, which also
        // clears a link left on a recycled holder.
        if (data.isLastItem()) {
            holder.mStar.setVisibility(View.VISIBLE);
            holder.mStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AllStarActivity.class);
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.mStar.setVisibility(View.GONE);
        }
    }

    private SpannableString getCommentRichText(String content, QaEntity.DataEntity.List data, int position) {

        // URLs are added in the same order as their placeholders: this comment's pictures first,
        // then the replied comment's, so the n-th placeholder maps to picList index n.
        ArrayList<String> picList = new ArrayList<>();
        //picture

        if (data.getPictureUrlList() != null && data.getPictureUrlList().size() > 0) {
            for (int i = 0; i < data.getPictureUrlList().size(); i++) {
                content = content + mContext.getString(R.string.qa_image_placeholder);
                picList.add(data.getPictureUrlList().get(i));
            }
        }

        if (data.getAssociateComment() != null) {

            // For a hidden or deleted reply target, its text and pictures are left out and only
            // the notice is appended.
            if (data.getAssociateComment().getIsHide() == 1 || data.getAssociateComment().getIsDeleted() == 1) {
                content = content + " // @" + data.getAssociateComment().getNickName() + ": " + mContext.getString(R.string.comment_has_been_hidden);

            } else {
                content = content + " // @" + data.getAssociateComment().getNickName() + ": " + HtmlUtils.getTextFromHtml(data.getAssociateComment().getContent());

                //picture

                if (data.getAssociateComment().getPictureUrlList() != null && data.getAssociateComment().getPictureUrlList().size() > 0) {
                    for (int i = 0; i < data.getAssociateComment().getPictureUrlList().size(); i++) {
                        content = content + mContext.getString(R.string.qa_image_placeholder);
                        picList.add(data.getAssociateComment().getPictureUrlList().get(i));
                    }
                }
            }
        }
        // After this, content ends with a space; the grey span below counts back from this end.
        content = content + " ";
        SpannableString span = new SpannableString(content);
        // An exception in here, such as setSpan getting a start of -1 when indexOf finds nothing,
        // stops the remaining spans, but span is still returned with the spans already set.
        try {
            if (data.getAssociateComment() != null) {
                //@被回复人标亮
                String callMe = "@" + data.getAssociateComment().getNickName();
                // indexOf finds the first "@name" in the whole string, so the span lands on that
                // first occurrence.
                int start = content.indexOf(callMe);
                int end = start + callMe.length();
                span.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        goToUser(data.getAssociateComment().getAccountId(), position);

                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //@隐藏的抽离字符染灰
                if (data.getAssociateComment().getIsHide() == 1 || data.getAssociateComment().getIsDeleted() == 1) {
                    // Tints the last eight characters of content, trailing space included, in the
                    // hint colour, with a click span that does nothing.
                    span.setSpan(new TextClick(mContext, R.color.color_gray_hint, false) {
                        @Override
                        public void onClick(View widget) {

                        }
                    }, content.length() - 8, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                //@Star标亮
                if (data.getAssociateComment().getStarAtList() != null && data.getAssociateComment().getStarAtList().size() > 0) {
                    // Every occurrence of each mention is spanned because the search resumes at
                    // the end of the last match, e.g. "@Ann" in "@Ann hi @Ann" gets spans at 0–4
                    // and 8–12.
                    for (int i = 0; i < data.getAssociateComment().getStarAtList().size(); i++) {
                        // beAccountId is captured per mention, so each span opens its own user.
                        String starCallMe = "@" + data.getAssociateComment().getStarAtList().get(i).getBeName();
                        String beAccountId = data.getAssociateComment().getStarAtList().get(i).getBeAccountId();
                        int starStart = content.indexOf(starCallMe);
                        while (starStart > -1) {
                            int starEnd = starStart + starCallMe.length();
                            span.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                                @Override
                                public void onClick(View widget) {
                                    goToUser(beAccountId, position);

                                }
                            }, starStart, starEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            starStart = content.indexOf(starCallMe, starEnd);
                        }

                    }
                }

            }

            //图片可以点击
            String placeHolder = mContext.getString(R.string.qa_image_placeholder);
            if (picList.size() > 0) {

                // The counter moves on once per placeholder found, and p freezes its value for
                // that span, so a click on the second placeholder opens the gallery at index 1.
                final int[] index = {0};
                int start = content.indexOf(placeHolder);
                while (start >= 0) {
                    final int p = index[0];

                    int end = start + placeHolder.length();
                    span.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                        @Override
                        public void onClick(View widget) {
                            // If the placeholder text occurs more times than picList has entries,
                            // clicks on the extra spans do nothing.
                            if (p >= picList.size()) {
                                //超额了
                                return;
                            }

                            Intent intent = new Intent(mContext, ImageGalleryActivity.class);
                            // The gallery gets the full picture list of the comment and its reply,
                            // plus the index to start from.
                            intent.putExtra("images", picList);
                            intent.putExtra("position", p);
                            mContext.startActivity(intent);

                            needUpLoadPosition = position;
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = content.indexOf(placeHolder, end);
                    index[0] = index[0] + 1;
                }


            }

            // Both mention loops scan the whole combined string, so a name from either part gets
            // spans wherever it occurs.
            if (data.getStarAtList() != null && data.getStarAtList().size() > 0) {
                //@Star标亮
                for (int i = 0; i < data.getStarAtList().size(); i++) {
                    String starCallMe = "@" + data.getStarAtList().get(i).getBeName();
                    String beAccountId = data.getStarAtList().get(i).getBeAccountId();
                    int starStart = content.indexOf(starCallMe);
                    while (starStart > -1) {
                        int starEnd = starStart + starCallMe.length();
                        span.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                goToUser(beAccountId, position);

                            }
                        }, starStart, starEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        starStart = content.indexOf(starCallMe, starEnd);
                    }

                }
            }

            // Topics are spanned as "#" plus the topic name at each occurrence, and open the topic
            // page through goToTopic.
            if (data.getTopicList() != null && data.getTopicList().size() > 0) {
                for (int i = 0; i < data.getTopicList().size(); i++) {
                    String tagName = data.getTopicList().get(i).getTopicName();
                    String topicName = "#" + tagName;
                    String topicId = data.getTopicList().get(i).getTopicId();
                    Log.i("getQaRichText", "topicName:" + topicName);
                    int start = content.indexOf(topicName);
                    Log.i("getQaRichText", "start:" + start);
                    while (start > -1) {
                        int end = start + topicName.length();
                        span.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                goToTopic(topicId, tagName, position);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Log.i("getQaRichText", "end:" + start);
                        int nextStart = content.indexOf(topicName, end);
                        Log.i("getQaRichText", "nextStart:" + nextStart);
                        start = nextStart;
                    }


                }
            }
        } catch (Exception e) {
            Log.i("getQaRichText", "e:" + e.getMessage());
        }


        return span;
    }

    /**
     * Adds spans to the text of a question or plain post: an enlarged first character for
     * questions, a clickable video time mark, topic tags and star mentions. Unlike
     * getCommentRichText it adds no text, so the offsets from indexOf refer to content as given,
     * and any exception leaves the spans set so far.
     */
    private SpannableString getQaRichText(String content, QaEntity.DataEntity.List data, boolean isQuestion, int position) {


        SpannableString span = new SpannableString(content);
        try {
            if (isQuestion) {
                // Covers index 0 to 1, the glyph the caller put first.
                span.setSpan(new RelativeSizeSpan(1.3f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // DateUtils.getVideoTimeMark turns markTimePoint into the text looked for inside
            // content; only its first occurrence becomes clickable, and the inner catch keeps a
            // failed conversion from skipping the topic and mention spans below.
            if (!TextUtils.isEmpty(data.getMarkTimePoint())) {
                try {
                    String stampText = DateUtils.getVideoTimeMark(data.getMarkTimePoint());
                    int start = content.indexOf(stampText);
                    if (start > -1) {
                        int end = start + stampText.length();
                        span.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, true) {
                            @Override
                            public void onClick(View widget) {
                                // Reads markTimePoint and itemCourseId from data when clicked.
                                goToMark(position, data.getMarkTimePoint(), data.getItemCourseId());
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                }
            }

            // Every occurrence is spanned: "#tag" in "#tag and #tag" gets spans at 0–4 and 9–13.
            if (data.getTopicList() != null && data.getTopicList().size() > 0) {
                for (int i = 0; i < data.getTopicList().size(); i++) {
                    String tagName = data.getTopicList().get(i).getTopicName();
                    String topicName = "#" + tagName;
                    String topicId = data.getTopicList().get(i).getTopicId();
                    Log.i("getQaRichText", "topicName:" + topicName);
                    int start = content.indexOf(topicName);
                    Log.i("getQaRichText", "start:" + start);
                    while (start > -1) {
                        int end = start + topicName.length();
                        span.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                goToTopic(topicId, tagName, position);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Log.i("getQaRichText", "end:" + start);
                        int nextStart = content.indexOf(topicName, end);
                        Log.i("getQaRichText", "nextStart:" + nextStart);
                        start = nextStart;
                    }

                }
            }

            if (data.getStarAtList() != null && data.getStarAtList().size() > 0) {
                //@Star标亮
                for (int i = 0; i < data.getStarAtList().size(); i++) {
                    String starCallMe = "@" + data.getStarAtList().get(i).getBeName();
                    String beAccountId = data.getStarAtList().get(i).getBeAccountId();
                    int starStart = content.indexOf(starCallMe);
                    while (starStart > -1) {
                        int starEnd = starStart + starCallMe.length();
                        span.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                goToUser(beAccountId, position);

                            }
                        }, starStart, starEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        starStart = content.indexOf(starCallMe, starEnd);
                    }

                }
            }
        } catch (Exception e) {
            Log.i("getQaRichText", "e:" + e.getMessage());
        }


        return span;

    }

    public void setData(List<QaEntity.DataEntity.List> data) {
        // needUpLoadPosition is not reset here.
        dataSource = data;
        notifyDataSetChanged();

    }


    @Override
    public int getAdapterItemCount() {
        // dataSource must not be null, since size() is called on it directly.
        return dataSource.size();
    }


    /**
     * 到达某人
     */
    private void goToUser(String userId, int position) {
        // Records the row before opening the profile so update() can refresh it later; userId may
        // be the author's, the quoted author's or a mentioned user's.
        needUpLoadPosition = position;
        Intent intent = new Intent(mContext, UserHomeActivity.class);
        intent.putExtra("accountId", userId);
        mContext.startActivity(intent);

    }

    /**
     * 到达详情
     */
    private void goToDetail(int position) {
        // Only the upper bound is checked, as positions from binding are never negative. Opens the
        // H5 page for code 3007 with the post id as postsId.
        if (position >= dataSource.size()) {
            return;
        }
        needUpLoadPosition = position;
        Intent intent = new Intent(mContext, WebViewActivity.class);
        String url = NetWorkConfigUtil.getH5UrlByCode(3007);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("postsId", dataSource.get(position).getId());
        String finalUrl = AppUtils.appendParams(url, params);
        intent.putExtra("url", finalUrl);
        mContext.startActivity(intent);

    }

    //去产品课程
    private void goToCourse(int position) {
        // Chooses the target as the card does: live first, then product. A product with
        // productType 1 shows the offline toast instead of opening, and with neither id nothing
        // happens. Example: productId "9" with productType 0 opens the code 3015 page with the
        // path "/9/null".
        if (position >= dataSource.size()) {
            return;
        }
        QaEntity.DataEntity.List data = dataSource.get(position);
        Intent intent = new Intent(mContext, WebViewActivity.class);
        if (!TextUtils.isEmpty(data.getLiveId())) {
            intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3014) + "?liveId=" + data.getLiveId());
        } else if (!TextUtils.isEmpty(data.getProductId())) {
            if (data.getProductType() == 1) {
                //下线
                ToastUtils.showShortSafe(R.string.product_has_offline);
                return;
            }
            intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + data.getProductId() + "/" + "null");
        } else {
            return;
        }
        mContext.startActivity(intent);

    }

    public void update() {
        // Looks up the recorded row's id and passes it with the list to QaHelper.update.
        if (dataSource != null && dataSource.size() > 0 && needUpLoadPosition >= 0 && needUpLoadPosition < dataSource.size()) {
            QaHelper.update(dataSource.get(needUpLoadPosition).getId(), dataSource, QaListAdapter.this, mContext);
        }

        // Cleared whether or not a refresh happened, so each recorded action leads to at most one
        // refresh.
        needUpLoadPosition = -1;
    }

    private void goToTopic(String topicId, String tagName, int position) {
        // When logged in, opens the code 3016 page with topicId as is and the name escaped by
        // Uri.encode, e.g. a space becomes %20. When logged out it only asks for a login with an
        // empty completion, so the topic has to be tapped again afterwards.
        if (AppUtils.isLogin()) {
            needUpLoadPosition = position;
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3016) + "?topicId=" + topicId + "&topicName=" + Uri.encode(tagName));
            mContext.startActivity(intent);
        } else {
            AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                @Override
                public void onCheckLoginCompleted() {

                }
            });
        }

    }

    private void goToMark(int position, String markTimePoint, String itemCourseId) {
        // Same login handling as goToTopic, and the same live/product choice and offline check as
        // goToCourse; live adds markTimePoint to the query, while products get markTimePoint and
        // itemCourseId as a query after the "null" segment.
        if (AppUtils.isLogin()) {
            if (position >= dataSource.size()) {
                return;
            }
            needUpLoadPosition = position;
            QaEntity.DataEntity.List data = dataSource.get(position);
            NetWorkConfigUtil.getBaseUrlByHostName("tms");
            Intent intent = new Intent(mContext, WebViewActivity.class);
            if (!TextUtils.isEmpty(data.getLiveId())) {
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3014) + "?liveId=" + data.getLiveId() + "&markTimePoint=" + markTimePoint);
            } else if (!TextUtils.isEmpty(data.getProductId())) {
                if (data.getProductType() == 1) {
                    //下线
                    ToastUtils.showShortSafe(R.string.product_has_offline);
                    return;
                }
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + data.getProductId() + "/" + "null?markTimePoint=" + markTimePoint + "&itemCourseId=" + itemCourseId);
            } else {
                return;
            }
            mContext.startActivity(intent);

        } else {
            AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                @Override
                public void onCheckLoginCompleted() {

                }
            });
        }

    }


    private void showQaDeletePopWin(int position) {
        // Home gets pin or unpin, by isPersonalTop, and delete; the star content screen gives its
        // owner feature or unfeature and remove-from-star, and gives a non-owner an empty list;
        // other screens offer delete to admins and the author.
        if (position >= dataSource.size()) {
            return;
        }
        // Set before the menu opens because every menu action reads its target from this field.
        needUpLoadPosition = position;
        QaEntity.DataEntity.List data = dataSource.get(position);
        ArrayList<ButtonsEntity> buttonsEntities = new ArrayList<>();
        if (entry == ENTRY_HOME) {
            String top = mContext.getString(data.getIsPersonalTop() == 1 ? R.string.cancel_top : R.string.top);
            buttonsEntities.add(new ButtonsEntity("top", top, ""));

            String delete = mContext.getString(R.string.delete);
            buttonsEntities.add(new ButtonsEntity("delete", delete, ""));


        }else if(entry == ENTRY_STAR_CONTENT){
            if(isStarOwner){
                String feature = mContext.getString(data.getIsFeatured() == 1 ? R.string.cancel_feature_content : R.string.feature_content);
                buttonsEntities.add(new ButtonsEntity("feature", feature, ""));

                String remove = mContext.getString(R.string.remove_from_star);
                buttonsEntities.add(new ButtonsEntity("remove", remove, ""));
            }

        } else {
            if (AppUtils.isAdmin() || data.getAccountId().equals(AppUtils.getAccountId())) {
                String delete = mContext.getString(R.string.delete);
                buttonsEntities.add(new ButtonsEntity("delete", delete, ""));
            }
        }
        // mContext must be an Activity, since it is cast both for the popup and for its anchor;
        // the popup sits at the bottom of the decor view, centred, with no offset.
        menuWindow = new QaDeletePopWindow((Activity) mContext, itemsOnClick, buttonsEntities);
        //显示窗口
        menuWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * One listener serves every popup button and dispatches on the clicked view's id.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {

            // The popup is closed first, so it is gone before the dialog or request starts.
            if (menuWindow != null) {
                menuWindow.dismiss();
                menuWindow = null;
            }
            switch (v.getId()) {
                case R.id.btn_delete:
                    // Delete asks for confirmation; the target is re-checked only on confirm,
                    // because the list may change while the dialog is open.
                    new AlertDialog.Builder(mContext).setTitle(mContext.getString(R.string.hint)).setMessage(mContext.getString(R.string.confirm_delete_now)).setCancelable(true)

                            .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (dataSource == null || dataSource.size() <= 0 || needUpLoadPosition < 0 || needUpLoadPosition >= dataSource.size()) {
                                        return;
                                    }
                                    QaHelper.delete(dataSource, needUpLoadPosition, QaListAdapter.this, mContext);
                                }

                            }).setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            }).show();

                    break;
                case R.id.btn_top:
                    top();
                    break;

                case R.id.btn_remove:
                    removeQa();
                    break;
                case R.id.btn_feature:
                    featureQa();
                    break;


                default:
                    break;
            }
        }
    };


    /**
     * Pins or unpins the target by its current isPersonalTop, with a new presenter each call:
     * attachView, then beforeRequest, then the request. Success with a non-null bean reloads the
     * whole list through mRefresh; an error only closes the loading dialog and shows no message.
     */
    private void top() {
        if (dataSource == null || dataSource.size() <= 0 || needUpLoadPosition < 0 || needUpLoadPosition >= dataSource.size()) {
            return;
        }
        QaEntity.DataEntity.List data = dataSource.get(needUpLoadPosition);
        PersonTopPresenterImpl personTopPresenter = new PersonTopPresenterImpl(new PersonTopInteractorImpl());
        personTopPresenter.attachView(new PersonTopView() {
            @Override
            public void personTopCompleted(BaseErrorEntity bean) {
                if (bean != null && mRefresh != null) {
                    mRefresh.onRefresh();

                }
            }

            @Override
            public void showProgress(String reqType) {
                QaHelper.showLoadingDialog(mContext);
            }

            @Override
            public void hideProgress(String reqType) {
                QaHelper.dismissLoadingDialog(mContext);
            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
                QaHelper.dismissLoadingDialog(mContext);
            }
        });
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("postsId", data.getId());
        personTopPresenter.beforeRequest();
        if (data.getIsPersonalTop() == 1) {

            //取消置顶
            personTopPresenter.cancelPersonTop(QaHelper.createRequestBody(params));
        } else {
            //置顶
            personTopPresenter.personTop(QaHelper.createRequestBody(params));
        }
    }

    /**
     * Toggles the featured state by the current isFeatured. Unlike top(), completion reloads
     * through mRefresh whatever the bean is, and errors also show their message as a toast.
     */
    private void featureQa() {
        if (dataSource == null || dataSource.size() <= 0 || needUpLoadPosition < 0 || needUpLoadPosition >= dataSource.size()) {
            return;
        }
        FeaturePresenterImpl featurePresenter = new FeaturePresenterImpl(new FeatureInteractorImpl());
        featurePresenter.attachView(new FeatureView() {
            @Override
            public void featureCompleted(BaseErrorEntity bean) {
                if (mRefresh != null) {
                    mRefresh.onRefresh();
                }
            }

            @Override
            public void showProgress(String reqType) {
                QaHelper.showLoadingDialog(mContext);

            }

            @Override
            public void hideProgress(String reqType) {
                QaHelper.dismissLoadingDialog(mContext);

            }

            @Override
            public void showErrorMsg(String reqType,String msg) {
                QaHelper.dismissLoadingDialog(mContext);
                ToastUtils.showShortSafe(msg);
            }
        });
        QaEntity.DataEntity.List data = dataSource.get(needUpLoadPosition);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("postsId", data.getId());
        featurePresenter.beforeRequest();
        if (data.getIsFeatured() == 1) {
            //取消精选
            featurePresenter.featureCancel(QaHelper.createRequestBody(params));
        } else {
            //精选
            featurePresenter.feature(QaHelper.createRequestBody(params));
        }
    }

    /**
     * Removes the post from the star; on success the row is dropped locally instead of reloading
     * the list.
     */
    private void removeQa() {
        if (dataSource == null || dataSource.size() <= 0 || needUpLoadPosition < 0 || needUpLoadPosition >= dataSource.size()) {
            return;
        }
        // The entry object is captured now because the list may shift while the request runs;
        // completion finds it again with indexOf and gives up if it is gone.
        final QaEntity.DataEntity.List target = dataSource.get(needUpLoadPosition);
        FeaturePresenterImpl featurePresenter = new FeaturePresenterImpl(new FeatureInteractorImpl());
        featurePresenter.attachView(new FeatureView() {
            @Override
            public void featureCompleted(BaseErrorEntity bean) {
                int removeIndex = dataSource == null ? -1 : dataSource.indexOf(target);
                if (removeIndex < 0) {
                    return;
                }

                int updateIndex;
                // When position 0 is a header, adapter positions run one ahead of list indexes, so
                // the notify calls are shifted by one.
                if (isHeader(0)) {
                    updateIndex = removeIndex + 1;
                } else {
                    updateIndex = removeIndex;
                }
                dataSource.remove(removeIndex);
                notifyItemRemoved(updateIndex);
                // Rebinds the rows that moved up: with 5 entries and removeIndex 2, size becomes 4
                // and the count is 4 - 2 = 2, covering the former entries 3 and 4. Their handlers
                // captured old positions, so without a rebind they would act on the wrong entries.
                notifyItemRangeChanged(updateIndex, dataSource.size() - removeIndex);
            }

            @Override
            public void showProgress(String reqType) {
                QaHelper.showLoadingDialog(mContext);

            }

            @Override
            public void hideProgress(String reqType) {
                QaHelper.dismissLoadingDialog(mContext);

            }

            @Override
            public void showErrorMsg(String reqType,String msg) {
                QaHelper.dismissLoadingDialog(mContext);
                ToastUtils.showShortSafe(msg);
            }
        });
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("postsId", target.getId());
        featurePresenter.beforeRequest();
        featurePresenter.featureRemove(QaHelper.createRequestBody(params));
    }


}
