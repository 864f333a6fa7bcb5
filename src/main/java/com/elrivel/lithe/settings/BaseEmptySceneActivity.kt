package com.elrivel.lithe.settings

import android.app.Activity
import android.os.Bundle

/**
 * A blank page that the scene framework opens and that closes itself at once.
 */
open class BaseEmptySceneActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
