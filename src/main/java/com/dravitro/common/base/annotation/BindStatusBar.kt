/*
 * Marker annotation readable by reflection at runtime; because of Inherited, subclasses of an
 * annotated class also report it.
 */
package com.dravitro.common.base.annotation

import java.lang.annotation.Inherited

@Inherited
@kotlin.annotation.Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindStatusBar
