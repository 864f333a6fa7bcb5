/*
 * Hands out slots from a shared array that starts with two entries and doubles when full, reusing
 * entries that freeSlot cleared. Both operations run under the object's lock.
 */
package com.elrivel.lithe.settings

/** A stream that gives each of its collectors a slot of type S. */
abstract class SlotFlow<S : Any> {
    @Volatile
    protected var slots: Array<S?>? = null
        private set

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        val current = slots ?: createSlotArray(2).also { slots = it }
        val index = current.indexOfFirst { it == null }
        // When there is no free entry, the array is doubled, copied and published, and the new
        // slot goes at the old size. For example, a full array of 2 becomes 4 with the slot at
        // index 2.
        val array = if (index >= 0) current else createSlotArray(current.size * 2).also {
            current.copyInto(it)
            slots = it
        }
        val slot = createSlot()
        array[if (index >= 0) index else current.size] = slot
        slot
    }

    protected fun freeSlot(slot: S) = synchronized(this) {
        // Matches by identity and only nulls the entry, so the array never shrinks. A slot that is
        // not found is ignored.
        slots?.let { array -> array.indexOfFirst { it === slot }.takeIf { it >= 0 }?.let { array[it] = null } }
        Unit
    }
}
