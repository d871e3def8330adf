/*
 * Loads images into Fresco drawee views in two ways. The thumbnail methods decode the image down
 * to a target size and choose whether animations play. load keeps the full image and resizes the
 * view to the image's aspect ratio. An empty URL clears the view in both cases.
 */
package com.dalvavan.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Fresco 图片加载工具类
 */
public class FrescoUtils {

    /**
     * Loads a thumbnail decoded down toward width x height pixels; animations play.
     */
    public static void showThumb(SimpleDraweeView view, String url, int width, int height) {
        // Width and height are in pixels here, unlike showThumbNoGif.
        show(view, url, width, height, true);
    }

    /**
     * Like showThumb with the size in dp; an animated image shows its first frame only.
     */
    public static void showThumbNoGif(SimpleDraweeView view, String url, int width, int height) {
        // Sizes are in dp and converted first: 100 dp at density 3 becomes 300 px.
        show(view, url, (int) DimenUtil.dp2px(width), (int) DimenUtil.dp2px(height), false);
    }

    /**
     * Loads a full image and gives the view the image's aspect ratio. The overlay, when given,
     * takes the view's size once it is laid out.
     */
    public static void load(final SimpleDraweeView view, String url, final View overlay) {
        // Clears any earlier image so a recycled view does not keep showing the old one.
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        // Passing the old controller lets Fresco reuse it instead of building a new one for each
        // bind.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // No info or a zero height would make the ratio a division by zero, so the
                        // view keeps its current shape.
                        if (imageInfo == null || imageInfo.getHeight() == 0) {
                            return;
                        }
                        // A 1200 x 800 image gives a ratio of 1.5.
                        view.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                        if (overlay != null) {
                            // Posted so that the overlay is sized after the layout pass caused by
                            // the new aspect ratio; read right away, the view would still report
                            // its old size.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.LayoutParams params = overlay.getLayoutParams();
                                    params.width = view.getWidth();
                                    params.height = view.getHeight();
                                    overlay.setLayoutParams(params);
                                }
                            });
                        }
                    }
                })
                .build());
    }

    private static void show(SimpleDraweeView view, String url, int width, int height, boolean animate) {
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // setAutoPlayAnimations decides whether animated images play or stay on their first frame.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .setAutoPlayAnimations(animate)
                .build());
    }
}
