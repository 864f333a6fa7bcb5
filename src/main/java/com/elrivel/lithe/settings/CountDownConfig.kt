/*
 * Config holding a countdown value, -1 by default, also exposed as amount.
 */
package com.elrivel.lithe.settings

class CountDownConfig(val countdown: Int = -1):ConfigBase() {
    val amount get() = countdown

}
