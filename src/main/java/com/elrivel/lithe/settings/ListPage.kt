package com.elrivel.lithe.settings

/** One page of questions from the server; [index] is the page that follows it (-1: start over). */
data class ListPage(
    var index: Int = -1,
    var items: List<Question>? = null,
)
