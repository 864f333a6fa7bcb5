package com.elrivel.lithe.settings

class CountDownConfig(countDown: Int = -1):tb0() {

}
