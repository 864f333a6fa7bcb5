package com.elrivel.lithe.settings

/** A step of a request that [builder] describes; the user answers it outside the app's dialogs. */
abstract class PermissionRequest(@JvmField val builder: PermissionBuilder) : PermissionRequestBase() {

    /** The user came back from answering [permissions]. */
    abstract fun onRequestFinished(permissions: List<String?>)

    /** What the builder's callbacks get to go on with this step. */
    fun callbackRequest(): PermissionRequest = this
}
