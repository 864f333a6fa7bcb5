package com.elrivel.lithe.settings

/**
 * The Java-side target of `app.bridge.NativeBridge.dispatch`. The protected code that answered these calls is not
 * in the sources and no opcode is known, so every call answers null.
 */
object NativeCallRouter {
    @JvmStatic
    fun route(opcode: Int, mode: Int, key: Long, ptr: String?, attr: Any?): Any? = null
}
