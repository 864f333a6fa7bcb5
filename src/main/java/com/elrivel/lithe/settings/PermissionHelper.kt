/*
 * Checks and requests runtime permissions through PermissionX and keeps a per-permission denial
 * record in private shared preferences. requestPermissions (activity) and request (fragment) both
 * route PermissionX's result into onRequestResult, which logs in debug builds, marks each denied
 * permission true, drops each granted one, then calls onGranted or onDenied. Only the fragment
 * path adds rationale and go-to-settings dialogs, via requestWithReasons. hasDenied reads the same
 * record, so its answer depends on outcomes these request methods stored earlier.
 */
package com.elrivel.lithe.settings

import android.Manifest
import android.content.Context
import androidx.annotation.Size
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

object PermissionHelper {
    /**
     * Preferences file name; keys are permission strings, set to true after a denial and removed
     * after a grant.
     */
    private const val DENIED_PREFS = "permission_records"

    /** The calendar permissions that the check-in and withdrawal reminders need. */
    @JvmField
    val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * 检测权限是否全部被授予
     */
    @JvmStatic
    fun hasPermissions(
        context: Context?,
        @Size(min = 1) vararg perms: String
    ): Boolean {
        // A null context returns false without checking anything; an empty perms array returns
        // true because nothing fails. The loop stops at the first permission PermissionX reports
        // as not granted.
        context?.let {
            for (perm in perms) {
                if (!PermissionX.isGranted(it, perm))
                    return false
            }
            return true
        }
        return false
    }

    /**
     * Java callers get overloads that leave out the trailing callbacks, which then default to
     * null.
     */
    @JvmStatic
    @JvmOverloads
    /**
     * 请求权限并提供回调
     */
    fun requestPermissions(
        activity: FragmentActivity,
        @Size(min = 1) vararg perms: String,
        onGranted: Function0<Unit>? = null,
        onDenied: Function0<Unit>? = null
    ) {
        // The activity path shows no explanation dialogs; PermissionX's result goes straight to
        // onRequestResult.
        PermissionX.init(activity)
            .permissions(*perms)
            .request { allGranted, grantedList, deniedList ->
                onRequestResult(activity, onGranted, onDenied, allGranted, grantedList, deniedList)
            }
    }

    /**
     * Asks for [perms] from a fragment, explaining first with [rationale] and, once they are denied
     * for good, pointing to the app's settings with [settingRationale].
     */
    @JvmStatic
    fun request(
        fragment: Fragment,
        rationale: String,
        settingRationale: CharSequence,
        @Size(min = 1) vararg perms: String,
        onGranted: Function0<Unit>? = null,
        onDenied: Function0<Unit>? = null
    ) {
        // requireContext throws if the fragment is detached; the same context supplies the dialog
        // button labels and the preferences file used for the result.
        val context = fragment.requireContext()
        requestWithReasons(PermissionX.init(fragment).permissions(*perms), rationale, settingRationale.toString(), context)
            .request { allGranted, grantedList, deniedList ->
                onRequestResult(context, onGranted, onDenied, allGranted, grantedList, deniedList)
            }
    }

    /**
     * Both dialogs receive PermissionX's current denied list; the first uses the plain rationale,
     * the second the settings text, each with a button label from a string resource.
     */
    private fun requestWithReasons(builder: PermissionBuilder, rationale: String, settingRationale: String, context: Context) =
        builder
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, rationale, context.getString(R.string.permission_rationale_action))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, settingRationale, context.getString(R.string.permission_forward_action))
            }

    /** Whether the fragment should explain why it asks for any of [perms] before asking again. */
    @JvmStatic
    fun shouldQuestPermission(fragment: Fragment, perms: Array<String>): Boolean =
        perms.any { fragment.shouldShowRequestPermissionRationale(it) }

    /** Whether the user has turned down any of [perms] before. */
    @JvmStatic
    fun hasDenied(context: Context, perms: Array<String>): Boolean {
        val records = context.getSharedPreferences(DENIED_PREFS, Context.MODE_PRIVATE)
        return perms.any { records.getBoolean(it, false) }
    }

    /**
     * 请求结果
     */
    private fun onRequestResult(
        context: Context,
        onGranted: Function0<Unit>?,
        onDenied: Function0<Unit>?,
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        val msg =
            "fragment: requestPermission: allGranted: $allGranted, grantedList: $grantedList, deniedList: $deniedList"
        // Logging happens only when DebugConfig reports a debug build.
        if (DebugConfig.isDebug()) {
            Logger.tag("")
            val threadName = Thread.currentThread().name.toString()
            val text = "" + msg
            Logger.log("" + threadName + "" + text)
        }
        // Example: denied [READ_CALENDAR] and granted [WRITE_CALENDAR] store READ_CALENDAR=true
        // and remove WRITE_CALENDAR, so a later grant clears an earlier denial. The edit is
        // written asynchronously by apply.
        context.getSharedPreferences(DENIED_PREFS, Context.MODE_PRIVATE).edit().apply {
            deniedList.forEach { putBoolean(it, true) }
            grantedList.forEach { remove(it) }
        }.apply()
        // Exactly one callback is chosen by allGranted, so a partial grant counts as a denial; a
        // null callback is skipped.
        if (allGranted) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke()
        }
    }
}
