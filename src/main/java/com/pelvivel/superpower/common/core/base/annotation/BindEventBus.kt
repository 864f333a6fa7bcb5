/*
 * Marker annotation for classes or files, kept at runtime and inherited by subclasses.
 */
package com.pelvivel.superpower.common.core.base.annotation

import java.lang.annotation.Inherited

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
@Inherited
annotation class BindEventBus
