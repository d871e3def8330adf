package com.dalvavan.customerView.applicationCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.utils.DimenUtil;

import java.util.ArrayList;

/**
 * A titled section holding one ApplicationCard, e.g. one group of apps in the app editor. The
 * first section of a page sits flush at the top; later ones keep a gap above them.
 */
public class ApplicationCardContainer extends LinearLayout {

    @BindView(R.id.tv_card_title)
    TextView mTitle;
    @BindView(R.id.fl_card_container)
    FrameLayout mCardContainer;

    private ApplicationCard mCard;

    /**
     * A titled section of four columns.
     */
    public ApplicationCardContainer(Context context, boolean isFirst) {
        this(context, isFirst, true, 4);
    }

    /**
     * rowCount is passed on to the ApplicationCard as its column count.
     */
    public ApplicationCardContainer(Context context, boolean isFirst, boolean showTitle, int rowCount) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_application_card_container, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (!isFirst) {
            setPadding(0, (int) DimenUtil.dp2px(10), 0, 0);
        }
        mTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        mCard = new ApplicationCard(context, rowCount);
        mCardContainer.addView(mCard, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setDataSource(ArrayList<ApplicationListEntity.DataEntity> dataSource) {
        mCard.setDataSource(dataSource);
    }

    public void setEditableAndDraggable(boolean isEditable, boolean isDraggable) {
        mCard.setEditableAndDraggable(isEditable, isDraggable);
    }

    /**
     * Taps on the apps no longer open them; in edit mode they are still reported for editing.
     */
    public void setDisable() {
        mCard.setDisable(true);
    }
}
