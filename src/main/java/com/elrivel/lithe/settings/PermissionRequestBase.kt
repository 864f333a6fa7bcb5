package com.elrivel.lithe.settings

/** One step of a permission request chain: asks for its permissions, then hands on to [next]. */
abstract class PermissionRequestBase {
    var next: PermissionRequestBase? = null

    /** Asks for this step's permissions; a step with nothing to ask finishes at once. */
    open fun request() = finish()

    /** This step is done: the next one asks. */
    open fun finish() {
        next?.request()
    }
}
