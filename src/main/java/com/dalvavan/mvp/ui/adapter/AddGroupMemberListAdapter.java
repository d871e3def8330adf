/*
 * Shows group members with an avatar, name, phone and a selection checkbox, plus an optional
 * second "top" checkbox on each row. onBindViewHolder reads each entity's disabled, selected,
 * topShow and topCheckStatus flags to choose the icons. Row and container taps go to mListener,
 * and taps on the top section go to the separate mTopClickListener, each with the row position.
 * The adapter only draws these flags; changing them and calling setData or notify is left to the
 * listener's owner.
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
import com.dalvavan.mvp.entity.GroupMemberListEntity;

import java.util.List;

public class AddGroupMemberListAdapter extends BaseRecyclerAdapter<AddGroupMemberListAdapter.ViewHolder> {

    private OnItemClickListener mListener;
    /**
     * This listener is separate from mListener, so a tap on the top section can be handled
     * differently from a tap that selects the member.
     */
    private OnItemClickListener mTopClickListener;
    private List<GroupMemberListEntity.DataEntity.List> dataSource;
    private Context mContext;
    private int projectType;


    public AddGroupMemberListAdapter(List<GroupMemberListEntity.DataEntity.List> list, Context context, int projectType) {
        this.dataSource = list;
        mContext = context;
        this.projectType = projectType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnTopClickListener(OnItemClickListener listener) {
        this.mTopClickListener = listener;
    }


    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_add_group_member, viewGroup, false);
        final AddGroupMemberListAdapter.ViewHolder holder = new AddGroupMemberListAdapter.ViewHolder(view, true);
        // This listener reads the position from the tag written in onBindViewHolder, so it follows
        // the view's current binding.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null)
                    mListener.onItemClick((int) view.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        holder.itemView.setTag(position);
        final GroupMemberListEntity.DataEntity.List entity = dataSource.get(position);
        // The avatar receives the nickname, the file URL and the fixed value 40 on every bind.
        holder.mAvatar.setData(entity.getNickName(), entity.getFileUrl(), 40);

        String title;
        title = entity.getNickName();
        holder.mTitle.setText(title);
        holder.mContent.setText(entity.getPhone());
        // The disabled state takes priority: a disabled entity shows the disabled icon even when
        // isSelected is true. Otherwise the icon shows on or off according to isSelected.
        if (entity.isDisabled()) {
            holder.mSelect.setImageResource(R.drawable.ico_member_check_disable);
        } else {
            if (entity.isSelected()) {
                holder.mSelect.setImageResource(R.drawable.ico_member_check_on);
            } else {
                holder.mSelect.setImageResource(R.drawable.ico_member_check_off);
            }
        }
        // This listener captures the position as an int at bind time, unlike the root view's
        // tag-based listener. If rows move without a rebind, it reports the old index.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });

        if (entity.isTopShow()) {
            holder.mTopContainer.setVisibility(View.VISIBLE);
            // Only status values 0 and 1 set an image. Any other value leaves mTopCheck showing
            // whatever a previous bind of this recycled holder set.
            if (entity.getTopCheckStatus() == 0) {
                holder.mTopCheck.setImageResource(R.drawable.ico_member_check_off);
            } else if(entity.getTopCheckStatus() == 1) {
                holder.mTopCheck.setImageResource(R.drawable.ico_member_check_on);
            }
            // A listener is attached only when the section is visible. When the section is hidden
            // it keeps its old listener, but as a GONE view it cannot be tapped.
            holder.mTopContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTopClickListener != null) {
                        mTopClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            holder.mTopContainer.setVisibility(View.GONE);
        }
        // The top text is set whether or not the section is shown, so a hidden section still
        // carries the current entity's text.
        holder.mTopText.setText(entity.getTopText());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mSelect;
        AvatarView mAvatar;
        TextView mTitle;
        TextView mContent;
        LinearLayout mContainer;
        LinearLayout mTopContainer;
        ImageView mTopCheck;
        TextView mTopText;

        /**
         * With isItem false every view field stays null, so such a holder cannot be bound.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mSelect = (ImageView) itemView.findViewById(R.id.iv_select);
                mAvatar = (AvatarView) itemView.findViewById(R.id.avatar);
                mTitle = (TextView) itemView.findViewById(R.id.tv_title);
                mContent = (TextView) itemView.findViewById(R.id.tv_content);
                mContainer =  itemView.findViewById(R.id.ll_container);
                mTopContainer = itemView.findViewById(R.id.ll_top_label_container);
                mTopCheck = itemView.findViewById(R.id.iv_top_check);
                mTopText = itemView.findViewById(R.id.tv_top_check);
            }
        }

    }

    /**
     * This replaces the list reference and redraws every row. Selection flags live on the
     * entities, so they carry over only if the new list holds the same objects.
     */
    public void setData(List<GroupMemberListEntity.DataEntity.List> list) {
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }
}
