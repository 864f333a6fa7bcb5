/*
 * Lays a Guide overlay over the activity's decor view, with a white 18 sp hint text as its custom
 * view. Tapping the hint dismisses the guide.
 */
package com.elrivel.lithe.settings

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.pelvivel.superpower.R

/**
 * The splash screen's guide: a dimmed overlay with a hint that goes away when tapped.
 */
object SplashGuide {
    fun show(activity: Activity) {
        val hint = TextView(activity).apply {
            setText(R.string.splash_guide_text)
            setTextColor(Color.WHITE)
            textSize = 18f
        }
        val metrics = activity.resources.displayMetrics
        // The offset is one eighth of the screen width and one third of its height, for example
        // 135 and 640 px on a 1080 by 1920 screen.
        val guide = Guide.Builder.newInstance(activity)
            .setCustomView(hint)
            .setOffset(metrics.widthPixels / 8, metrics.heightPixels / 3)
            .build()
        hint.setOnClickListener { guide.dismiss() }
        guide.show(activity.window.decorView as ViewGroup)
    }
}
