package com.elrivel.lithe.settings

/** A quiz question with its right and wrong answer, and the audio that reads it. */
data class Question(
    var id: Int = 0,
    var title: String = "",
    var rightAnswer: String = "",
    var wrongAnswer: String = "",
    var audioUrl: String? = null,
) {
    /** The options as the answer dialog lays them out: the right one first. */
    val left: String get() = rightAnswer
    val right: String get() = wrongAnswer
}
