package com.elrivel.lithe.settings

class CountDownConfig(val countdown: Int = -1):tb0() {
    val amount get() = countdown

}
