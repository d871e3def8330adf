/*
 * Shows a swipeable full-screen image viewer. initViews reads the URL list and start index from
 * the intent and installs an adapter that builds one zoomable PhotoDraweeView per page. A
 * page-change listener keeps the "n/total" indicator in step. Each page loads its URL through
 * Fresco and passes the image size to the view once known, and tapping a page finishes the
 * activity. The images list is the shared state: the adapter's count, its page URLs and the
 * indicator all read it.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalvavan.R;
import com.dalvavan.customerView.BigPhotoViewPager;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;

import java.util.ArrayList;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

/**
 * 大图浏览：extra "images"（图片地址列表）从 "position" 开始，可缩放、左右滑动，点击图片关闭
 */
public class ImageGalleryActivity extends BaseActivity {

    BigPhotoViewPager mViewPager;
    TextView mIndicator;

    private ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the normal opaque status bar on this screen.
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_gallery;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initViews() {
        // A missing extra leaves the empty list, giving zero pages and a hidden indicator.
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("images");
        if (list != null) {
            images = list;
        }
        // Defaults to the first image when no position is passed.
        int position = getIntent().getIntExtra("position", 0);
        mViewPager.setAdapter(new GalleryAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndicator(index);
            }
        });
        // An out-of-range start is ignored and the pager stays on its first item, for example
        // position 7 with five images shows image 1.
        if (position >= 0 && position < images.size()) {
            // false skips the scroll animation so the chosen image appears directly.
            mViewPager.setCurrentItem(position, false);
        }
        // Sets the indicator for the starting item directly rather than relying on onPageSelected
        // for it.
        showIndicator(mViewPager.getCurrentItem());
    }

    /**
     * "2/5" for the second of five images; hidden for a single image.
     */
    private void showIndicator(int index) {
        mIndicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        mIndicator.setText((index + 1) + "/" + images.size());
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads the live list size; images is only reassigned in initViews, before the adapter
            // is set.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is made for every instantiated page; pages are not recycled by this
            // adapter.
            final PhotoDraweeView imageView = new PhotoDraweeView(ImageGalleryActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setEnableDraweeMatrix(true);
            imageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    // Any tap on the photo closes the whole gallery, not just the current page.
                    finish();
                }
            });
            // Passing the view's previous controller lets the builder reuse it where possible.
            imageView.setController(Fresco.newDraweeControllerBuilder()
                    .setOldController(imageView.getController())
                    .setUri(Uri.parse(images.get(position)))
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            super.onFinalImageSet(id, imageInfo, animatable);
                            // imageInfo may be null on this callback; only when present does the
                            // view get the image's width and height for its zoom scaling.
                            if (imageInfo != null) {
                                imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                            }
                        }
                    })
                    .setAutoPlayAnimations(true)
                    .build());
            // The view must be added to the container here, because the pager only displays what
            // instantiateItem attaches.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
