package com.elrivel.lithe.settings

import com.elrivel.lithe.settings.NewUserCashTask as CashTask
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NewUserCashTaskGroup(
  @SerializedName("day")
  var day: Int = 0,
  @SerializedName("list")
  var list: List<CashTask> = ArrayList()
)
