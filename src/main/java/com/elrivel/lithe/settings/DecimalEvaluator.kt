/*
 * Animates between two BigDecimal amounts along a straight line.
 */
package com.elrivel.lithe.settings

import android.animation.TypeEvaluator
import java.math.BigDecimal

/** Animates between two decimal amounts. */
class DecimalEvaluator : TypeEvaluator<BigDecimal> {
    /**
     * The result is start + (end − start) × fraction, so going from 10 to 20 at fraction 0.25
     * gives 12.50.
     */
    override fun evaluate(fraction: Float, startValue: BigDecimal, endValue: BigDecimal): BigDecimal =
        startValue.add(endValue.subtract(startValue).multiply(BigDecimal.valueOf(fraction.toDouble())))
}
