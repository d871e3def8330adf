/*
 * Turns a list of project records into cards inflated from cell_project. onCreateViewHolder
 * inflates a card and builds a holder that looks up its child views, while getViewHolder builds a
 * holder without those lookups. onBindViewHolder fills one card from dataSource: it sets the
 * background and name colour, adds stage chips, disease and filter tags, the first institution,
 * the margins and the favourite row. Card clicks and favourite clicks go by position to two
 * separate listeners, both set from outside. setData swaps in a new list and refreshes every row,
 * and that list must not be null because the count and binding read it directly.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.customerView.zm.SelectView;
import com.dalvavan.customerView.zm.StageView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.ProjectListEntity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;

import java.util.List;

public class ProjectListAdapter extends BaseRecyclerAdapter<ProjectListAdapter.ViewHolder> {

    @Override
    public ViewHolder getViewHolder(View view) {
        // With isItem false the holder skips every findViewById and all its view fields stay null,
        // so binding relies on holders from onCreateViewHolder, which pass true.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false so the RecyclerView attaches the card itself, while the parent
        // still supplies the layout params that binding later casts to RecyclerView.LayoutParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_project, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // position indexes dataSource directly, so it must lie within 0 to size minus 1 of the
        // current list.
        final ProjectListEntity.DataEntity.List entity = dataSource.get(position);
        // The colour code picks a plain or _select background and a name colour. Codes 1 to 4 each
        // have their own pair, and 0 and any other value share gradient_5 with #262626. For
        // example, color 3 with isSelect true gives gradient_3_select and a name colour of
        // #1E7423.
        switch (entity.getColor()) {
            case 0:
                if (entity.isSelect())
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_5_select);
                else
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_5);
                holder.mName.setTextColor(Color.parseColor("#262626"));
                break;
            case 1:
                if (entity.isSelect())
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_1_select);
                else
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_1);
                holder.mName.setTextColor(Color.parseColor("#DB5919"));
                break;
            case 2:
                if (entity.isSelect())
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_2_select);
                else
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_2);
                holder.mName.setTextColor(Color.parseColor("#696001"));
                break;
            case 3:
                if (entity.isSelect())
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_3_select);
                else
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_3);
                holder.mName.setTextColor(Color.parseColor("#1E7423"));
                break;
            case 4:
                if (entity.isSelect())
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_4_select);
                else
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_4);
                holder.mName.setTextColor(Color.parseColor("#126EAF"));
                break;
            default:
                if (entity.isSelect())
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_5_select);
                else
                    holder.mContainer.setBackgroundResource(R.drawable.shape_zm_bac_gradient_5);
                holder.mName.setTextColor(Color.parseColor("#262626"));
                break;
        }

        // The stage string is split on commas and each piece becomes one StageView. "I,II" gives
        // two chips. "I,,II" gives three, the middle one empty, because split keeps inner empty
        // pieces. "I," gives one, because trailing empty pieces are dropped.
        String mStages = entity.getTestTageName();
        if (!TextUtils.isEmpty(mStages)) {
            // Holders are recycled, so chips from the previously bound project must be removed
            // first or they would pile up.
            holder.mStageContainer.removeAllViews();
            String[] stageArray = mStages.split(",");
            if (stageArray != null && stageArray.length > 0) {
                for (int i = 0; i < stageArray.length; i++) {
                    String stageName = stageArray[i];
                    StageView stageView = new StageView(mContext);
                    stageView.setContent(stageName);
                    holder.mStageContainer.addView(stageView);
                }
            }
            holder.mStageContainer.setVisibility(View.VISIBLE);
        } else {
            // On a null or empty string the chips from an earlier bind are not removed, only
            // hidden, until a later non-empty bind clears them.
            holder.mStageContainer.setVisibility(View.GONE);
        }

        // The position captured at bind time is what gets reported, and with no listener set the
        // tap is ignored.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });

        //名字
        holder.mName.setText(entity.getProjectName());

        //疾病标签
        if (entity.getDiseaseTagNameList() != null && entity.getDiseaseTagNameList().size() > 0) {
            // Tags are joined with "、" between items and none after the last, so ["A","B","C"]
            // becomes "A、B、C".
            String tag = "";
            for (int i = 0; i < entity.getDiseaseTagNameList().size(); i++) {
                tag += entity.getDiseaseTagNameList().get(i);
                if (i < entity.getDiseaseTagNameList().size() - 1)
                    tag += "、";
            }
            holder.mDisease.setVisibility(View.VISIBLE);
            holder.mDisease.setText(tag);
        } else
            holder.mDisease.setVisibility(View.GONE);

        //筛选标签
        if (entity.getSelectTagNameList() != null && entity.getSelectTagNameList().size() > 0) {
            // Old SelectViews are cleared before one is added per tag, for the same recycling
            // reason as the stage chips.
            holder.mSelectContainer.removeAllViews();
            holder.mSelectContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < entity.getSelectTagNameList().size(); i++) {
                SelectView selectView = new SelectView(mContext);
                selectView.setContent(entity.getSelectTagNameList().get(i));
                holder.mSelectContainer.addView(selectView);
            }
        } else {
            holder.mSelectContainer.setVisibility(View.GONE);
        }

        //机构信息
        if (entity.getInstitutionList() != null && entity.getInstitutionList().size() > 0) {
            holder.mInsContainer.setVisibility(View.VISIBLE);
            // Only the first institution in the list is shown, and any further ones are ignored.
            ProjectListEntity.DataEntity.List.Institution institution = entity.getInstitutionList().get(0);
            holder.mInstitutionName.setText(institution.getInstitutionName());
            if (!TextUtils.isEmpty(institution.getInstitutionLevelName())) {
                holder.mInstitutionLevel.setVisibility(View.VISIBLE);
                holder.mInstitutionLevel.setText(institution.getInstitutionLevelName());
            } else {
                holder.mInstitutionLevel.setVisibility(View.GONE);
            }

            // An empty or null logo URL falls back to a fixed local resource URI instead of
            // loading from the network.
            if (TextUtils.isEmpty(institution.getLogoUrl())) {
                holder.mHeader.setImageURI(Uri.parse("res:///2131165410"));
            } else {
                holder.mHeader.setImageURI(institution.getLogoUrl());
            }

            // The line reads: researcher, two spaces, the cra string, "  |  ", province, two
            // spaces, city. Any null field is printed as the text "null" by string concatenation.
            holder.mUser.setText(institution.getPrimeResearcherName() +
                    "  " + mContext.getString(R.string.cra) +
                    "  |  " +
                    institution.getInstitutionProvinceName() + "  " + institution.getInstitutionCityName());
        } else
            holder.mInsContainer.setVisibility(View.GONE);


        // This cast holds only while ll_container is the root view of cell_project, since only the
        // item root carries RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        // Cards are 16dp apart: the first gets no top margin, each later one gets 16dp on top, and
        // only the last gets 16dp below. With three items the margins run 0/0, 16/0 and 16/16
        // (top/bottom). A single item is both first and last, so it gets 0/16.
        if (position == dataSource.size() - 1) {
            params.bottomMargin = (int) DimenUtil.dp2px(16);
        } else
            params.bottomMargin = 0;

        if (position == 0) {
            params.topMargin = (int) DimenUtil.dp2px(0);
        } else
            params.topMargin = (int) DimenUtil.dp2px(16);

        // With the favourite row hidden the card is inset 15dp on each side. Otherwise it has no
        // side margins.
        if (isHideLike) {
            holder.mLikeContainer.setVisibility(View.GONE);
            params.leftMargin = (int) DimenUtil.dp2px(15);
            params.rightMargin = (int) DimenUtil.dp2px(15);
        } else {
            params.leftMargin = (int) DimenUtil.dp2px(0);
            params.rightMargin = (int) DimenUtil.dp2px(0);
            holder.mLikeContainer.setVisibility(View.VISIBLE);
            // A card shows as collected only when a user is logged in and the entity is a
            // favourite. When logged out, an isFavorite of true still shows the uncollected state.
            if (AppUtils.isLogin() && entity.isFavorite()) {
                holder.mIvLike.setSelected(true);
                holder.mTvLike.setText(R.string.collected);
                holder.mTvLike.setTextColor(Color.parseColor("#FE5000"));
            } else {
                holder.mIvLike.setSelected(false);
                holder.mTvLike.setText(R.string.collect);
                holder.mTvLike.setTextColor(Color.parseColor("#818990"));
            }
        }

        // Setting the params back requests a new layout so the changed margins take effect.
        holder.mContainer.setLayoutParams(params);

        holder.mLikeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFavoriteListener != null) {
                    mFavoriteListener.onItemClick(position);
                }
            }
        });
        // The stage and filter rows forward taps to the card listener, so tapping them reports the
        // same position as tapping the card.
        holder.mStageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        holder.mSelectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * All fields are null unless the holder was built with isItem true.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mContainer;
        TextView mName, mUser;
        TextView mDisease; //疾病标签
        LinearLayout mStageContainer;//试验分期
        LinearLayout mSelectContainer;//筛选标签
        TextView mInstitutionName, mInstitutionLevel; //机构信息
        LinearLayout mInsContainer;

        SimpleDraweeView mHeader;
        LinearLayout mLikeContainer;
        ImageView mIvLike;
        TextView mTvLike;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mStageContainer = (LinearLayout) itemView.findViewById(R.id.ll_stage_container);
                mDisease = (TextView) itemView.findViewById(R.id.tv_disease_tag);
                mSelectContainer = (LinearLayout) itemView.findViewById(R.id.ll_select_container);
                mInstitutionName = (TextView) itemView.findViewById(R.id.tv_institution_name);
                mInstitutionLevel = (TextView) itemView.findViewById(R.id.tv_institution_level);
                mInsContainer = (LinearLayout) itemView.findViewById(R.id.ll_ins_container);
                mHeader = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
                mUser = (TextView) itemView.findViewById(R.id.tv_user);
                mLikeContainer = (LinearLayout) itemView.findViewById(R.id.ll_like_container);
                mIvLike = (ImageView) itemView.findViewById(R.id.iv_like);
                mTvLike = (TextView) itemView.findViewById(R.id.tv_like);
            }
        }
    }

    private Context mContext;
    private List<ProjectListEntity.DataEntity.List> dataSource;
    private OnItemClickListener mListener, mFavoriteListener;
    /**
     * Fixed at construction. True hides the favourite row and adds side insets to every card.
     */
    private boolean isHideLike = false;

    /**
     * Keeps the caller's list reference as is, without copying it.
     */
    public ProjectListAdapter(List<ProjectListEntity.DataEntity.List> dataSource, Context context, boolean isHideLike) {
        this.dataSource = dataSource;
        mContext = context;
        this.isHideLike = isHideLike;
    }

    /**
     * Shows the favourite row.
     */
    public ProjectListAdapter(List<ProjectListEntity.DataEntity.List> dataSource, Context context) {
        this(dataSource, context, false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnFavoriteClickListener(OnItemClickListener listener) {
        this.mFavoriteListener = listener;
    }

    /**
     * Refreshes every row because nothing tells which entries changed.
     */
    public void setData(List<ProjectListEntity.DataEntity.List> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

}
