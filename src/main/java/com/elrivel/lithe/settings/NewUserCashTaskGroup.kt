/*
 * Gson-mapped pair of a day number and its task list, defaulting to 0 and an empty list.
 */
package com.elrivel.lithe.settings

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NewUserCashTaskGroup(
  @SerializedName("day")
  var day: Int = 0,
  @SerializedName("list")
  var list: List<NewUserCashTask> = ArrayList()
)
