/*
 * Coroutine context element, keyed by its own companion, carrying one mutable boolean flag.
 */
package com.elrivel.lithe.settings

import kotlin.PublishedApi
import kotlin.jvm.JvmField

@PublishedApi
internal class ContextFlag : ContextElementBase(Key) {
  companion object Key : CoroutineContext.Key<ContextFlag>

  @JvmField var flag: Boolean = false
}
