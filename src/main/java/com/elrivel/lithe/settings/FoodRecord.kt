package com.elrivel.lithe.settings

import java.time.LocalDate

/**
 * One meal of one day in the food diary: the foods eaten and a remark, each null until saved.
 */
class FoodRecord(
    val date: LocalDate,
    val mealType: String,
    var foods: MutableList<String>?,
    var remark: String?,
)
