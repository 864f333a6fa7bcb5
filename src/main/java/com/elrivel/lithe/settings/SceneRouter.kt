package com.elrivel.lithe.settings

import android.app.Activity
import android.content.Intent

/** Opens a scene page (the scheduled task of type 4) in the scene activity the manifest declares. */
object SceneRouter {
    const val EXTRA_SCENE = "scene"
    private const val SCENE_ACTIVITY = "com.pelvivel.superpower.ui.activity.WAZLSceneSplashActivity"

    @JvmStatic
    fun navigate(activity: Activity?, scene: String) {
        activity?.startActivity(Intent().setClassName(activity, SCENE_ACTIVITY).putExtra(EXTRA_SCENE, scene))
    }
}
