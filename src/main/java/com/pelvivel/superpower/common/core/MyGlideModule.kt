/*
 * App-level Glide module with default settings, found through its annotation.
 */
package com.pelvivel.superpower.common.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule() {}
