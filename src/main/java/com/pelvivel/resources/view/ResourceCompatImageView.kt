package com.pelvivel.resources.view

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView

//申明一个没有context的ImageView
@SuppressLint("ResourceType")
class ResourceCompatImageView protected constructor() : AppCompatImageView(null)
