package com.pelvivel.superpower.common.core

import com.bumptech.glide.annotation.GlideModule
import com.elrivel.lithe.settings.AppGlideModuleBase

@GlideModule
class MyGlideModule : AppGlideModuleBase() {}
