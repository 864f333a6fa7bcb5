/*
 * Send channel interface accepting T contravariantly, adding no members.
 */
package com.elrivel.lithe.settings

import kotlinx.coroutines.channels.SendChannel

public interface Producer<in T> : SendChannel<T>{

}
