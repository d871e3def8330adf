package com.dalvavan.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <pre>
 *     desc   : Application LifeCycle
 * </pre>
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerApp {
}
