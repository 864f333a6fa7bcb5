package com.elrivel.lithe.settings

import java.math.BigDecimal
import java.math.RoundingMode

/** Amounts kept in small units, shown in whole units with two decimals. */
object AmountFormatter {

    /** [amount] divided by [divisor], two decimals, rounded down. */
    @JvmStatic
    fun format(amount: Number, divisor: Number): String =
        BigDecimal(amount.toString())
            .divide(BigDecimal(divisor.toString()), 2, RoundingMode.DOWN)
            .toPlainString()
}
