/*
 * Supplies ViewPager pages for previewing diary files. Files whose name ends in a common image
 * extension become zoomable Fresco image views, and all others become web view containers that
 * load an H5 preview page keyed by file id. instantiateItem creates each page, adds it to the
 * container and returns the page as its own key. isViewFromObject checks that key by identity, and
 * destroyItem removes it. Tapping an image ends the hosting Activity with RESULT_OK, and
 * getItemPosition makes every page rebuild whenever the data set is reported changed.
 */
package com.dalvavan.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalvavan.customerView.BigPhotoViewPager;
import com.dalvavan.customerView.GalleryWebViewContainer;
import com.dalvavan.mvp.entity.LifeDiaryFilePreviewEntity;
import com.dalvavan.utils.NetWorkConfigUtil;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class LifeDiaryPreviewAdapter extends PagerAdapter {

    /**
     * Starts empty, so getCount returns 0 until setData supplies a list.
     */
    private List<LifeDiaryFilePreviewEntity.DataEntity.LifeDiaryFiles> files = new ArrayList<>();
    private Context context;
    private BigPhotoViewPager viewPager;


    public LifeDiaryPreviewAdapter(Context context, BigPhotoViewPager bigPhotoViewPager) {
        this.context = context;
        viewPager = bigPhotoViewPager;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Only swaps the list reference; it does not call notifyDataSetChanged itself.
     */
    public void setData(List<LifeDiaryFilePreviewEntity.DataEntity.LifeDiaryFiles> images) {
        this.files = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LifeDiaryFilePreviewEntity.DataEntity.LifeDiaryFiles files1 = files.get(position);
        String fileName = files1.getFileName();
        // With no file name, no page view is created or added, and null is returned as the page
        // key.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // Example: "Photo.Final.JPG" is lowercased and split into ["photo", "final", "jpg"], so
        // the last piece, "jpg", picks the image branch. A name with no dot, such as "readme",
        // yields ["readme"] and falls to the web branch.
        String[] split = fileName.toLowerCase().split("\\.");
        // A name made only of dots, such as "...", splits to an empty array because trailing empty
        // strings are dropped, so null is returned without a page.
        if (split == null || split.length <= 0) {
            return null;
        }
        switch (split[split.length-1].toLowerCase()) {
            case "bmp":
            case "jpg":
            case "png":
            case "jpeg":
            case "gif":
            case "webp":
                final PhotoDraweeView imageView = new PhotoDraweeView(context);
                // Casts the context to Activity, so the adapter must be built with an Activity
                // context or a tap throws ClassCastException.
                imageView.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        ((Activity) context).finish();
                    }
                });
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setEnableDraweeMatrix(true);
                // Passing the view's old controller lets Fresco reuse it. Once the final image is
                // set, the listener feeds its decoded width and height to the photo view so the
                // zoom matrix matches the image. Animated images play on their own.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .setUri(Uri.parse(files1.getFileUrl()))
                        .setControllerListener(new BaseControllerListener<ImageInfo>() {
                            @Override
                            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                                super.onFinalImageSet(id, imageInfo, animatable);
                                imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                            }
                        })
                        .setAutoPlayAnimations(true)
                        .build();
                imageView.setController(controller);
                container.addView(imageView);
                return imageView ;
            default:
                // Non-image files are shown in an H5 preview page
                GalleryWebViewContainer webView = initWebView(NetWorkConfigUtil.getH5UrlByCode(3010) + "?fileId=" + files1.getFileId(), container);
                return webView;
        }

    }

    /**
     * Builds a full-size web container for the given URL, hands it the pager, and adds it to the
     * pager container before returning it as the page key.
     */
    private GalleryWebViewContainer initWebView(String url, ViewGroup container) {

        GalleryWebViewContainer webView = new GalleryWebViewContainer(context, url);
        webView.setFragment(viewPager);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(webView);
        return webView;
    }

    /**
     * Returning POSITION_NONE makes ViewPager destroy and recreate each page after
     * notifyDataSetChanged instead of keeping the old views.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
