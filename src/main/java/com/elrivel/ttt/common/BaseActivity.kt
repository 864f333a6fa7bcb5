package com.elrivel.ttt.common

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the full-screen pop-up scenes shown outside the app.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Closes the scene and opens the app at its splash, telling it which choice the user made.
     */
    fun finishWithResult(key: String) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SCENE_RESULT, key))
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_SCENE_RESULT, key))
        }
        finish()
    }

    companion object {
        const val EXTRA_SCENE_RESULT = "scene_result"
    }
}
