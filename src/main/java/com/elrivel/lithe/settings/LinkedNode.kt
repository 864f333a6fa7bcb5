package com.elrivel.lithe.settings

/** A node of a doubly linked list of waiters. */
abstract class LinkedNode {
    @Volatile
    var next: LinkedNode? = null

    @Volatile
    var prev: LinkedNode? = null

    /** A change prepared on [affected] that is completed once decided. */
    class PrepareStep(@JvmField val affected: LinkedNode, @JvmField val next: LinkedNode?)
}

/** The node that marks a closed list; [closeCause] is why. */
class ClosedNode<in E>(@JvmField val closeCause: Throwable?) : LinkedNode()

/** Proof that a waiter was resumed. */
class ResumeToken
