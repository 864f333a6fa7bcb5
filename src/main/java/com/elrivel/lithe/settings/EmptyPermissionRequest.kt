/*
 * Permission request subclass that adds nothing, so all its behavior comes from
 * PermissionRequestBase.
 */
package com.elrivel.lithe.settings

internal class EmptyPermissionRequest : PermissionRequestBase()
