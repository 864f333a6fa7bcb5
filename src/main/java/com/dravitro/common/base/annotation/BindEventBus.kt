/*
 * Marker annotation for classes or files, kept at runtime and inherited by subclasses.
 */
package com.dravitro.common.base.annotation

import java.lang.annotation.Inherited

@Inherited
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
