/*
 * Supplies advertisement entries to the banner. Each page is a CarouselImg that fills its parent
 * and is bound to the entry's preview URL, together with the banner so the page can resize it.
 * Taps are forwarded as the bound position to the listener set through setOnItemClickListener.
 */
package com.dalvavan.customerView.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.AdEntity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<AdEntity.DataEntity, ImageAdapter.BannerViewHolder> {
    private OnItemClickListener listener;
    private Banner mBanner;

    public ImageAdapter(List<AdEntity.DataEntity> mDatas, Banner banner) {
        super(mDatas);
        mBanner = banner;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CarouselImg carouselImg = new CarouselImg(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        carouselImg.setLayoutParams(params);

        return new BannerViewHolder(carouselImg);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdEntity.DataEntity data, final int position, int size) {
        holder.imageView.setImgResource(data.getFilePreviewUrl(), mBanner);

        // The listener field is read at tap time, not at bind time, so a listener set after
        // binding still receives clicks. With no listener set, taps are ignored.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Keeps the page typed as CarouselImg so onBindView can call setImgResource without a cast.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{
        CarouselImg imageView;
        public BannerViewHolder(CarouselImg view) {
            super(view);
            this.imageView = view;
        }
    }
}
