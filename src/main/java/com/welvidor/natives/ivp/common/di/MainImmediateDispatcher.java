/*
 * A javax.inject qualifier kept in class files but, unlike the others, not visible to run-time
 * reflection.
 */
package com.welvidor.natives.ivp.common.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.CLASS)
@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface MainImmediateDispatcher {
}
