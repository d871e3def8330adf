/*
 * Binds message records to rows of one shared layout, where each row holds four panels (Focus,
 * Comment, Zan, At) and the record's type chooses which panel shows. onBindViewHolder hides all
 * four panels, then fills the chosen one with an avatar, a label badge, a name, a prefix with a
 * relative time, and content text or a placeholder. Clicks leave the adapter through optional
 * listeners stored by the setters. Each handler checks its listener when the click happens, not at
 * bind time, so listeners may be set before or after rows are bound. Records come from the
 * constructor or from setData, and the adapter keeps the caller's list reference rather than a
 * copy.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dalvavan.R;
import com.dalvavan.customerView.avatar.AvatarView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.OnMarkTimeClickListener;
import com.dalvavan.listener.OnUserClickListener;
import com.dalvavan.mvp.entity.MessageEntity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.HtmlUtils;

import java.util.List;

public class MessageListAdapter extends BaseRecyclerAdapter<MessageListAdapter.ViewHolder> {

    /**
     * Indexed directly by adapter position in onBindViewHolder, and its size is the item count. It
     * must be non-null before the view asks for a count. Changes the caller makes to this list
     * show only after setData or another notify call.
     */
    private List<MessageEntity.DataEntity.List> dataSource;
    /**
     * Supplies the label strings, text colors and the context that AppUtils.checkLogin needs
     * inside the Focus button handler.
     */
    private Context mContext;
    /**
     * Receives the bind-time position when the Comment, Zan or At panel is tapped. Focus rows
     * never call it.
     */
    private OnItemClickListener mListener;
    /**
     * Called only from the Focus status button, and only after AppUtils.checkLogin reports
     * completion.
     */
    private OnItemClickListener mFocusListener;
    private OnItemClickListener mThumbsListener;
    private OnItemClickListener mCourseListener;
    private OnItemClickListener mMoreListener;
    private OnItemClickListener mShareListener;
    /**
     * Called from the avatar in all four panels with the record's account id, not its position.
     */
    private OnUserClickListener mUserListener;
    private OnMarkTimeClickListener mMarkTimeListener;

    /**
     * Holds the list by reference; a null list is accepted here but fails later in
     * getAdapterItemCount.
     */
    public MessageListAdapter(List<MessageEntity.DataEntity.List> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    /**
     * Passing null turns off the click, because every handler checks for null before it calls the
     * listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnItemFocusClickListener(OnItemClickListener listener) {
        this.mFocusListener = listener;
    }

    public void setOnThumbsClickListener(OnItemClickListener listener) {
        this.mThumbsListener = listener;
    }

    public void setOnCourseClickListener(OnItemClickListener listener) {
        this.mCourseListener = listener;
    }

    public void setOnMoreClickListener(OnItemClickListener listener) {
        this.mMoreListener = listener;
    }

    public void setOnShareClickListener(OnItemClickListener listener) {
        this.mShareListener = listener;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        this.mUserListener = listener;
    }

    public void setOnMarkTimeClickListener(OnMarkTimeClickListener listener) {
        this.mMarkTimeListener = listener;
    }

    /**
     * Builds a holder with isItem false, so the constructor looks up no views and every field
     * stays null. onBindViewHolder reads those fields, so a holder made here must not be bound
     * through it.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    /**
     * Inflates against the parent with attachToRoot false, so the row gets RecyclerView layout
     * params while RecyclerView still does the attaching. Passing isItem true makes the holder
     * resolve all of its view fields.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_message, parent, false);
        return new ViewHolder(view, true);
    }

    /**
     * Every click handler below captures the final position and data from this bind. A click
     * therefore reports the index and account id the row had when it was last bound, even if the
     * list has since shifted without a rebind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        // Throws IndexOutOfBoundsException if the position is past the end of the list, so the
        // list and the item count must stay in step.
        final MessageEntity.DataEntity.List data = dataSource.get(position);

        // Holders are recycled, so all four panels are hidden first. Without this step, a row
        // bound to type 1 and later reused for type 2 would show both panels. A type outside 1–4
        // matches no case and leaves the row blank.
        holder.mFocusContainer.setVisibility(View.GONE);
        holder.mZanContainer.setVisibility(View.GONE);
        holder.mAtContainer.setVisibility(View.GONE);
        holder.mCommentContainer.setVisibility(View.GONE);

        switch (data.getType()) {
            // 关注
            case 1:
                holder.mFocusContainer.setVisibility(View.VISIBLE);
                // The same three arguments go to the avatar in every panel: the nickname, the file
                // URL and the constant 40.
                holder.mFocusAvatar.setData(data.getNickName(), data.getFileUrl(), 40);
                // The badge rule is the same in all four panels. The identify label wins over the
                // principal label, which wins over the membership label. For example, identify 0,
                // principal 1 and membership 1 shows ico_star_big. The final else hides the badge,
                // so a recycled row drops an old icon.
                if (data.getIdentifyLabel() == 1) {
                    holder.mTeacherFocus.setVisibility(View.VISIBLE);
                    holder.mTeacherFocus.setImageResource(R.drawable.ico_teacher);
                } else if (data.getPrincipalLabel() == 1) {
                    holder.mTeacherFocus.setVisibility(View.VISIBLE);
                    holder.mTeacherFocus.setImageResource(R.drawable.ico_star_big);
                } else if (data.getMemberShipLabel() == 1) {
                    holder.mTeacherFocus.setVisibility(View.VISIBLE);
                    holder.mTeacherFocus.setImageResource(R.drawable.ico_vip);
                } else {
                    holder.mTeacherFocus.setVisibility(View.GONE);
                }
                holder.mNameFocus.setText(data.getNickName());
                // Built as the fixed prefix string, two spaces, then DateUtils.getQaTime of the
                // creation time. The other three panels repeat this format with their own prefix.
                holder.mDateFocus.setText(mContext.getString(R.string.focus_on_you) + "  " + DateUtils.getQaTime(data.getCreateTime(), mContext));

                // Follow type 1 shows the focused text in black on shape_fouce_bac_2. Types 0 and
                // 2 show the focus text in white on shape_fouce_bac. Any other value, such as 3 or
                // -1, falls to focus_each_other in black on shape_fouce_bac_2.
                if (data.getFollowType() == 1) {
                    holder.mStatusFocus.setText(mContext.getString(R.string.focused));
                    holder.mStatusFocus.setBackgroundResource(R.drawable.shape_fouce_bac_2);
                    holder.mStatusFocus.setTextColor(mContext.getResources().getColor(R.color.black));
                } else if (data.getFollowType() == 2 || data.getFollowType() == 0) {
                    holder.mStatusFocus.setText(mContext.getString(R.string.focus));
                    holder.mStatusFocus.setBackgroundResource(R.drawable.shape_fouce_bac);
                    holder.mStatusFocus.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    holder.mStatusFocus.setText(mContext.getString(R.string.focus_each_other));
                    holder.mStatusFocus.setBackgroundResource(R.drawable.shape_fouce_bac_2);
                    holder.mStatusFocus.setTextColor(mContext.getResources().getColor(R.color.black));
                }

                // The listener is checked before the login check, so with no listener set, a tap
                // does nothing and does not trigger checkLogin. Whether and when the listener then
                // runs depends on when AppUtils.checkLogin calls onCheckLoginCompleted.
                holder.mStatusFocus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFocusListener != null) {
                            AppUtils.checkLogin(mContext, new AppUtils.CheckLoginEvent() {
                                @Override
                                public void onCheckLoginCompleted() {
                                    mFocusListener.onItemClick(position);
                                }
                            });
                        }
                    }
                });

                // Gives the account id rather than the position, so the caller can open a user
                // without looking up the list.
                holder.mFocusAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUserListener != null) {
                            mUserListener.onUserClick(data.getAccountId());
                        }
                    }
                });

                break;

            // 评论
            case 2:
                holder.mCommentContainer.setVisibility(View.VISIBLE);
                holder.mCommentAvatar.setData(data.getNickName(), data.getFileUrl(), 40);
                if (data.getIdentifyLabel() == 1) {
                    holder.mTeacherComment.setVisibility(View.VISIBLE);
                    holder.mTeacherComment.setImageResource(R.drawable.ico_teacher);
                } else if (data.getPrincipalLabel() == 1) {
                    holder.mTeacherComment.setVisibility(View.VISIBLE);
                    holder.mTeacherComment.setImageResource(R.drawable.ico_star_big);
                } else if (data.getMemberShipLabel() == 1) {
                    holder.mTeacherComment.setVisibility(View.VISIBLE);
                    holder.mTeacherComment.setImageResource(R.drawable.ico_vip);
                } else {
                    holder.mTeacherComment.setVisibility(View.GONE);
                }
                holder.mNameComment.setText(data.getNickName());
                holder.mDateComment.setText(mContext.getString(R.string.comment_on_you) + "  " + DateUtils.getQaTime(data.getCreateTime(), mContext));

                // A hide or delete flag equal to 1 swaps the content for the placeholder. Both
                // views are set in each branch because a recycled row may carry the opposite
                // state.
                if (data.getContentIsHide() == 1 || data.getContentIsDeleted() == 1) {
                    holder.mContentComment.setVisibility(View.GONE);
                    holder.mPlaceHolderContent.setVisibility(View.VISIBLE);
                } else {
                    holder.mContentComment.setVisibility(View.VISIBLE);
                    holder.mPlaceHolderContent.setVisibility(View.GONE);
                    // The content is stored as HTML and passed through HtmlUtils.getTextFromHtml
                    // before display.
                    holder.mContentComment.setText(HtmlUtils.getTextFromHtml(data.getContent()));
                }

                // The associated content has its own hide and delete flags, checked apart from the
                // main content's. mSpAssociate shows and hides together with the associated text,
                // so a hidden associate leaves no separator behind.
                if (data.getAssociateContentIsHide() == 1 || data.getAssociateContentIsDeleted() == 1) {
                    holder.mContentCommentAssociate.setVisibility(View.GONE);
                    holder.mPlaceHolderContentAssociate.setVisibility(View.VISIBLE);
                    holder.mSpAssociate.setVisibility(View.GONE);
                } else {
                    holder.mContentCommentAssociate.setVisibility(View.VISIBLE);
                    holder.mPlaceHolderContentAssociate.setVisibility(View.GONE);
                    holder.mSpAssociate.setVisibility(View.VISIBLE);
                    holder.mContentCommentAssociate.setText(HtmlUtils.getTextFromHtml(data.getAssociateContent()));
                }

                holder.mCommentAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUserListener != null) {
                            mUserListener.onUserClick(data.getAccountId());
                        }
                    }
                });

                // The whole Comment panel is the tap target for the row click, so taps on its
                // child views that have no handler of their own also report this position.
                holder.mCommentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(position);
                        }
                    }
                });
                break;

            // 点赞
            case 3:
                // The Zan panel follows the Focus pattern but has no follow button. Its content
                // area works like the Comment panel's main content.
                holder.mZanContainer.setVisibility(View.VISIBLE);
                holder.mZanAvatar.setData(data.getNickName(), data.getFileUrl(), 40);
                if (data.getIdentifyLabel() == 1) {
                    holder.mTeacherZan.setVisibility(View.VISIBLE);
                    holder.mTeacherZan.setImageResource(R.drawable.ico_teacher);
                } else if (data.getPrincipalLabel() == 1) {
                    holder.mTeacherZan.setVisibility(View.VISIBLE);
                    holder.mTeacherZan.setImageResource(R.drawable.ico_star_big);
                } else if (data.getMemberShipLabel() == 1) {
                    holder.mTeacherZan.setVisibility(View.VISIBLE);
                    holder.mTeacherZan.setImageResource(R.drawable.ico_vip);
                } else {
                    holder.mTeacherZan.setVisibility(View.GONE);
                }
                holder.mNameZan.setText(data.getNickName());
                holder.mDateZan.setText(mContext.getString(R.string.zan_on_you) + "  " + DateUtils.getQaTime(data.getCreateTime(), mContext));

                // The same flags as the Comment case, checked in the other order. Either flag
                // equal to 1 hides the text and the mSpZan separator and shows the placeholder.
                if (data.getContentIsDeleted() == 1 || data.getContentIsHide() == 1) {
                    holder.mContentZan.setVisibility(View.GONE);
                    holder.mPlaceHolderZan.setVisibility(View.VISIBLE);
                    holder.mSpZan.setVisibility(View.GONE);
                } else {
                    holder.mSpZan.setVisibility(View.VISIBLE);
                    holder.mContentZan.setVisibility(View.VISIBLE);
                    holder.mPlaceHolderZan.setVisibility(View.GONE);
                    holder.mContentZan.setText(HtmlUtils.getTextFromHtml(data.getContent()));
                }

                holder.mZanAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUserListener != null) {
                            mUserListener.onUserClick(data.getAccountId());
                        }
                    }
                });

                holder.mZanContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(position);
                        }
                    }
                });
                break;

            // @
            case 4:
                // The At panel matches the Zan panel except that there is no separator view to
                // toggle with the content.
                holder.mAtContainer.setVisibility(View.VISIBLE);
                holder.mAtAvatar.setData(data.getNickName(), data.getFileUrl(), 40);
                if (data.getIdentifyLabel() == 1) {
                    holder.mTeacherAt.setVisibility(View.VISIBLE);
                    holder.mTeacherAt.setImageResource(R.drawable.ico_teacher);
                } else if (data.getPrincipalLabel() == 1) {
                    holder.mTeacherAt.setVisibility(View.VISIBLE);
                    holder.mTeacherAt.setImageResource(R.drawable.ico_star_big);
                } else if (data.getMemberShipLabel() == 1) {
                    holder.mTeacherAt.setVisibility(View.VISIBLE);
                    holder.mTeacherAt.setImageResource(R.drawable.ico_vip);
                } else {
                    holder.mTeacherAt.setVisibility(View.GONE);
                }
                holder.mNameAt.setText(data.getNickName());
                holder.mDateAt.setText(mContext.getString(R.string.at_on_you) + "  " + DateUtils.getQaTime(data.getCreateTime(), mContext));
                if (data.getContentIsDeleted() == 1 || data.getContentIsHide() == 1) {
                    holder.mContentAt.setVisibility(View.GONE);
                    holder.mPlaceHolderAt.setVisibility(View.VISIBLE);
                } else {
                    holder.mPlaceHolderAt.setVisibility(View.GONE);
                    holder.mContentAt.setVisibility(View.VISIBLE);
                    holder.mContentAt.setText(HtmlUtils.getTextFromHtml(data.getContent()));
                }

                // As in the Comment and Zan panels, a tap anywhere in the panel reports the
                // bind-time position through mListener.
                holder.mAtContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(position);
                        }
                    }
                });

                holder.mAtAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUserListener != null) {
                            mUserListener.onUserClick(data.getAccountId());
                        }
                    }
                });

                break;
        }

        // The cast succeeds only if ll_container is the root view of cell_message, since only the
        // root's params are RecyclerView.LayoutParams; any other parent type throws
        // ClassCastException. The top margin is written on every bind, and both position 0 and
        // every other position get 0.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();

        if (position == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = 0;
        }

    }

    /**
     * Replaces the list reference and rebinds every visible row through notifyDataSetChanged. The
     * update has no item-level change animations and no diffing.
     */
    public void setData(List<MessageEntity.DataEntity.List> dataSource) {
        this.dataSource = dataSource;
        this.notifyDataSetChanged();
    }

    /**
     * Reads the list size directly, so a null list throws NullPointerException here.
     */
    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    /**
     * Caches each panel's views once per holder, so binding sets values without repeated lookups.
     * Fields are only filled when the holder is built with isItem true.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row root; onBindViewHolder sets its top margin on every bind.
         */
        LinearLayout mContainer;

        LinearLayout mFocusContainer;
        AvatarView mFocusAvatar;
        ImageView mTeacherFocus;
        TextView mNameFocus;
        TextView mDateFocus;
        TextView mStatusFocus;

        LinearLayout mZanContainer;
        AvatarView mZanAvatar;
        ImageView mTeacherZan;
        TextView mNameZan;
        TextView mDateZan;
        TextView mContentZan;
        TextView mPlaceHolderZan;
        View mSpZan;

        LinearLayout mAtContainer;
        AvatarView mAtAvatar;
        ImageView mTeacherAt;
        TextView mNameAt;
        TextView mDateAt;
        TextView mContentAt;
        TextView mPlaceHolderAt;

        LinearLayout mCommentContainer;
        AvatarView mCommentAvatar;
        ImageView mTeacherComment;
        TextView mNameComment;
        TextView mDateComment;
        TextView mContentComment;
        TextView mContentCommentAssociate;
        TextView mPlaceHolderContent;
        TextView mPlaceHolderContentAssociate;
        View mSpAssociate;

        /**
         * isItem is a boxed Boolean, so passing null throws NullPointerException when it is
         * unboxed in the check below.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);

            if (isItem) {
                // Each cast assumes the id in cell_message is that view type; a mismatch throws
                // ClassCastException when the holder is created.
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);

                mFocusContainer = (LinearLayout) itemView.findViewById(R.id.ll_container_focus);
                mFocusAvatar = (AvatarView) itemView.findViewById(R.id.iv_avatar_focus);
                mTeacherFocus = (ImageView) itemView.findViewById(R.id.iv_teacher_focus);
                mNameFocus = (TextView) itemView.findViewById(R.id.tv_name_focus);
                mDateFocus = (TextView) itemView.findViewById(R.id.tv_date_focus);
                mStatusFocus = (TextView) itemView.findViewById(R.id.tv_status_focus);

                // No cast is written here; findViewById's generic return type is inferred from the
                // LinearLayout field, so the same type rule applies to this id.
                mZanContainer = itemView.findViewById(R.id.ll_container_zan);
                mZanAvatar = (AvatarView) itemView.findViewById(R.id.iv_avatar_zan);
                mTeacherZan = (ImageView) itemView.findViewById(R.id.iv_teacher_zan);
                mNameZan = (TextView) itemView.findViewById(R.id.tv_name_zan);
                mDateZan = (TextView) itemView.findViewById(R.id.tv_date_zan);
                mContentZan = (TextView) itemView.findViewById(R.id.tv_content_zan);
                mPlaceHolderZan = (TextView) itemView.findViewById(R.id.tv_placeholder_zan);
                mSpZan = itemView.findViewById(R.id.v_sp_zan);

                mAtContainer = itemView.findViewById(R.id.ll_container_at);
                mAtAvatar = (AvatarView) itemView.findViewById(R.id.iv_avatar_at);
                mTeacherAt = (ImageView) itemView.findViewById(R.id.iv_teacher_at);
                mNameAt = (TextView) itemView.findViewById(R.id.tv_name_at);
                mDateAt = (TextView) itemView.findViewById(R.id.tv_date_at);
                mContentAt = (TextView) itemView.findViewById(R.id.tv_content_at);
                mPlaceHolderAt = (TextView) itemView.findViewById(R.id.tv_placeholder_at);

                // As with the Zan and At containers, the LinearLayout type comes from the field
                // through findViewById's generic return rather than an explicit cast.
                mCommentContainer = itemView.findViewById(R.id.ll_container_comment);
                mCommentAvatar = (AvatarView) itemView.findViewById(R.id.iv_avatar_comment);
                mTeacherComment = (ImageView) itemView.findViewById(R.id.iv_teacher_comment);
                mNameComment = (TextView) itemView.findViewById(R.id.tv_name_comment);
                mDateComment = (TextView) itemView.findViewById(R.id.tv_date_comment);
                mContentComment = (TextView) itemView.findViewById(R.id.tv_content_comment);
                mContentCommentAssociate = (TextView) itemView.findViewById(R.id.tv_content_comment_associate);
                mPlaceHolderContent = (TextView) itemView.findViewById(R.id.tv_placeholder_comment);
                mPlaceHolderContentAssociate = (TextView) itemView.findViewById(R.id.tv_placeholder_comment_associate);
                // mSpAssociate stays a plain View because binding only toggles its visibility.
                mSpAssociate = itemView.findViewById(R.id.v_sp_comment_associate);
            }
        }
    }

}
