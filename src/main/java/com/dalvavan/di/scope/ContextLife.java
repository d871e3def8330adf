package com.dalvavan.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <pre>
 *     desc   : 自定义Context
 * </pre>
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {

    /**
     * 获取String类型的Context
     * <p>
     * Application --> Activity --> Service
     *
     * @return String类型的Context
     */
    String value() default "Application";

}
