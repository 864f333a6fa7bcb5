/*
 * Declares an abstract holder for a set of permissions, a name and rationale texts.
 */
package com.elrivel.lithe.settings

abstract class PermissionRequestInfo(
    val permissions: Array<String>,
    val name: CharSequence,
    val rationale: CharSequence,
    val settingRationale: CharSequence,
)
