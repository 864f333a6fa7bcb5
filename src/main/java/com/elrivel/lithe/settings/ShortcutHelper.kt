/*
 * Publishes one dynamic launcher shortcut, id open_app, that starts the app's launch activity and
 * shows its label and icon. needsUpdate reports whether that shortcut is missing, so callers can
 * push it only then.
 */
package com.elrivel.lithe.settings

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/** The app's launcher shortcut, which opens the app. */
object ShortcutHelper {
    private const val SHORTCUT_ID = "open_app"

    /** Whether the launcher lacks the app's shortcut. */
    @JvmStatic
    fun needsUpdate(context: Context): Boolean =
        ShortcutManagerCompat.getDynamicShortcuts(context).none { it.id == SHORTCUT_ID }

    @JvmStatic
    fun updateShortcuts() {
        val context = AppContext.get()
        // Without a launch intent for the package there is nothing to open, so no shortcut is
        // pushed.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val label = context.applicationInfo.loadLabel(context.packageManager)
        val shortcut = ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
            .setShortLabel(label)
            .setIcon(IconCompat.createWithResource(context, context.applicationInfo.icon))
            .setIntent(launch)
            .build()
        // pushDynamicShortcut adds the shortcut or replaces the one with the same id, so repeated
        // calls keep a single entry.
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }
}
