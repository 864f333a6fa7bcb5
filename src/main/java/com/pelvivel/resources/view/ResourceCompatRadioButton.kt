package com.pelvivel.resources.view

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatRadioButton

//申明一个没有context的RadioButton
@SuppressLint("ResourceType")
class ResourceCompatRadioButton protected constructor() : AppCompatRadioButton(null)
