package com.elrivel.lithe.settings

import android.app.Activity
import android.os.Bundle

/**
 * A blank page that the splash opens for a result before its ad; it answers at once and closes.
 */
open class BaseEmptyWpActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK)
        finish()
    }
}
