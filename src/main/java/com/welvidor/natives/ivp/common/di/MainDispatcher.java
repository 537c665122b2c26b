/*
 * A javax.inject qualifier kept at run time for Java and Kotlin, telling apart same-typed injected
 * bindings.
 */
package com.welvidor.natives.ivp.common.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface MainDispatcher {
}
