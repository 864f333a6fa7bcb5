package com.elrivel.lithe.settings

/** The page an ad offer was opened from, as its events name it. */
enum class PageSource(val pageFrom: String) {
    HOME_BANNER("home_banner")
}
