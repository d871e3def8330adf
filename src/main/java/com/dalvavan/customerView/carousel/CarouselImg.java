/*
 * One banner page that loads an image URL into a Fresco drawee view. Once the final image is set,
 * it resizes the banner that holds the page to suit the image's shape. ImageAdapter creates one
 * page per holder and calls setImgResource on each bind. Every loaded image rewrites the shared
 * banner's height, so the last image to finish sets it.
 */
package com.dalvavan.customerView.carousel;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvavan.R;
import com.youth.banner.Banner;

import javax.annotation.Nullable;

public class CarouselImg extends LinearLayout {
    private Context context;

    SimpleDraweeView mImg;

    public CarouselImg(Context context) {
        this(context, null);
    }

    public CarouselImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_carousel_img, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    public void setImgResource(String url, Banner banner) {

        // The same parsed URL feeds both the image request and the controller's URI.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url)).build();

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setImageRequest(request)
                .setControllerListener(new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {

                    }

                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        int width = imageInfo.getWidth();
                        int height = imageInfo.getHeight();
                        LinearLayout.LayoutParams params = (LayoutParams) banner.getLayoutParams();
                        // The height follows the image's aspect at the banner's current width,
                        // capped at 16:9. At width 1080, a 750x500 image gives min(720, 607) = 607
                        // and a 750x300 image gives min(432, 607) = 432. Each product is formed
                        // before dividing, so the results round down.
                        params.height = Math.min((params.width * height / width), params.width * 9/16);
                        banner.setLayoutParams(params);
                        Log.i("setImgResource", "width:" + width);
                        Log.i("setImgResource", "height:" + height);
                    }

                    @Override
                    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {

                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {

                    }

                    @Override
                    public void onRelease(String id) {

                    }
                })
                .setAutoPlayAnimations(true)
                .build();
        // Setting the controller on mImg starts the load, and the listener above runs when the
        // final image arrives.
        mImg.setController(controller);
    }
}
