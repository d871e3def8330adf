package com.dalvavan.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <pre>
 *     desc   : Fragment LifeCycle
 * </pre>
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerFragment {

}
