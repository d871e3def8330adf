/*
 * Sets up process-wide state when the app starts: onCreate records this instance for the static
 * getter, configures the Fresco image pipeline, then builds the Dagger component from an
 * ApplicationModule given this instance. Both getters return null until onCreate has run, so
 * callers must not use them before the application is created.
 */
package com.dalvavan.app;

import com.dalvavan.di.component.ApplicationComponent;
import com.dalvavan.di.component.DaggerApplicationComponent;
import com.dalvavan.di.module.ApplicationModule;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * 应用入口：持有全局实例与全应用共享的 ApplicationComponent
 */
public class Application extends android.app.Application {

    private static Application sInstance;

    private ApplicationComponent mApplicationComponent;

    public static Application getInstances() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else is built, so getInstances returns this instance from here
        // on.
        sInstance = this;
        // JVM-only image pipeline: no native image libraries are needed
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());
        // Built after Fresco is initialized, and stored once for getApplicationComponent to hand
        // out.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
