/*
 * Abstract linked-node base declaring the slot hooks subclasses implement; releaseSlot defaults to
 * doing nothing.
 */
package com.elrivel.lithe.settings

abstract class SharedSlot : LinkedNode() {

    abstract fun bindSlot(node: ClosedNode<*>)

    abstract fun createSlotRequest(request: LinkedNode.PrepareStep?): ResumeToken?

    abstract fun getSlotValue(): Any?

    abstract fun prepareSlot()

    open fun releaseSlot() {}
}
