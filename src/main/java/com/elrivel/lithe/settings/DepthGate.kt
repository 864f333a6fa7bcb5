package com.elrivel.lithe.settings

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens pages for the app's own tasks, which may run without a page of the app in front. */
class DepthGate private constructor(context: Context) {
    private val launcher = Launcher(context.applicationContext)

    fun launcher(): Launcher = launcher

    class Launcher(private val appContext: Context) {
        /** Starts [cls] with [intent]; from a context that is no page, the page opens in a task of its own. */
        fun startActivity(context: Context?, cls: Class<out Activity>, intent: Intent) {
            val from = context ?: appContext
            intent.setClass(from, cls)
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
        }
    }

    companion object {
        @Volatile
        private var instance: DepthGate? = null

        @JvmStatic
        fun getInstance(context: Context): DepthGate =
            instance ?: synchronized(this) { instance ?: DepthGate(context).also { instance = it } }
    }
}
