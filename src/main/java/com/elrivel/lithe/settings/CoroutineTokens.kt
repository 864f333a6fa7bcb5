/*
 * Holds one shared Symbol named RESUME_TOKEN, exposed as a static field for Java.
 */
package com.elrivel.lithe.settings

import kotlin.jvm.JvmField

public object CoroutineTokens {

  @JvmField
  val RESUME_TOKEN = Symbol("RESUME_TOKEN")
}
