/*
 * Shows one of three things inside a container that hides when there is nothing to show: a
 * three-column grid of image thumbnails, one large image, or one video cover with an overlay. The
 * constructor inflates the layout, binds the child views and wires the grid's adapter.
 * setDataSource and setVideos then switch which child is visible and set click handlers that open
 * the image gallery or the video player. Both setters write the same mSingleImg and mContainer, so
 * whichever runs last decides what is shown and what a tap on the single image does.
 */
package com.dalvavan.customerView.imagePreview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.ui.activity.mine.ImageGalleryActivity;
import com.dalvavan.mvp.ui.activity.video.VideoPlayerActivity;
import com.dalvavan.mvp.ui.adapter.ImagePreviewAdapter;
import com.dalvavan.utils.FrescoUtils;

import java.util.ArrayList;

public class ImagePreviewView extends LinearLayout {

    private Context context;

    RelativeLayout mContainer;
    RecyclerView recyclerView;
    SimpleDraweeView mSingleImg;
    ImageView mPlay;
    LinearLayout mFloat;
    private ImagePreviewAdapter mAdapter;
    private ArrayList<String> dataSource = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private ArrayList<QaEntity.DataEntity.List.StarVideo> videos = new ArrayList<>();

    public ImagePreviewView(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout and binds views, and it is the one used when the
     * view is declared in XML.
     */
    public ImagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_image_preview, this);
        this.context = context;
        ButterKnife.bind(this);
        // init reads recyclerView, so it must follow ButterKnife.bind, since the bound fields are
        // null until then.
        init();
    }

    private void init() {
        // The adapter starts with the empty list held in dataSource at construction; later lists
        // reach it only through setData in setDataSource.
        mAdapter = new ImagePreviewAdapter(dataSource, context);
        layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so that drags on the grid are not shared with an
        // enclosing nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * A null or empty list hides the whole container but leaves the grid, the single image and
     * their listeners as they were. Two or more images use the grid, and exactly one uses the
     * single image view. For example, a list of 4 URLs shows the grid, and tapping the third cell
     * opens the gallery with all 4 URLs at position 2.
     */
    public void setDataSource(final ArrayList<String> dataSource, final OnItemClickListener listener) {
        this.dataSource = dataSource;
        if (dataSource != null && dataSource.size() != 0) {
            mContainer.setVisibility(VISIBLE);
            // The video overlay is hidden because images are being shown, which undoes an earlier
            // setVideos.
            mFloat.setVisibility(GONE);
            if (dataSource.size() > 1) {
                recyclerView.setVisibility(VISIBLE);
                mSingleImg.setVisibility(GONE);
                mAdapter.setData(dataSource);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(context, ImageGalleryActivity.class);
                        intent.putExtra("images", dataSource);
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                        if (listener != null) {
                            // The outer listener is told 0 whatever cell was tapped; the tapped
                            // position goes only to the gallery.
                            listener.onItemClick(0);
                        }
                    }
                });
            } else {
                recyclerView.setVisibility(GONE);
                mSingleImg.setVisibility(VISIBLE);
                FrescoUtils.load(mSingleImg, dataSource.get(0), null);
                // This replaces any click handler set by setVideos, so a tap now opens the gallery
                // instead of the player.
                mSingleImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ImageGalleryActivity.class);
                        intent.putExtra("images", dataSource);
                        intent.putExtra("position", 0);
                        context.startActivity(intent);
                        if (listener != null) {
                            listener.onItemClick(0);
                        }
                    }
                });
            }
        } else {
            mContainer.setVisibility(GONE);
        }
    }

    /**
     * Only the first video is shown, and the container is shown with it, even after an empty image
     * list hid it. A null or empty list leaves every view exactly as it was.
     */
    public void setVideos(final ArrayList<QaEntity.DataEntity.List.StarVideo> videos, final String id, final OnItemClickListener listener) {
        this.videos = videos;
        if (videos != null && videos.size() > 0) {
            mContainer.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
            mSingleImg.setVisibility(VISIBLE);
            mFloat.setVisibility(VISIBLE);
            // Only the first entry's cover and URL are used. The click handler reads videos.get(0)
            // from the list passed in, so later changes to that same list change what plays.
            FrescoUtils.load(mSingleImg, videos.get(0).getVideoCoverUrl(), mFloat);
            mSingleImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("url", videos.get(0).getVideoUrl());
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                    if (listener != null) {
                        listener.onItemClick(0);
                    }
                }
            });
        }
    }
}
