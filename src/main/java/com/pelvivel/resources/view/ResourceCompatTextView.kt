package com.pelvivel.resources.view

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView

//申明一个没有context的TextView
@SuppressLint("ResourceType")
class ResourceCompatTextView protected constructor() : AppCompatTextView(null)
