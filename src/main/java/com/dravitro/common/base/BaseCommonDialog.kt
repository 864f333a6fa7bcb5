/*
 * A base for view-bound dialog fragments. onCreateView builds the binding from the subclass's
 * inflater, and onViewCreated dims the window to 0.7. A class marked BindEventBus is registered
 * with the event bus from onCreate until onDestroy. show and dismiss both tolerate state loss:
 * show queues a removal of this fragment and then re-adds it through addToManager, and dismiss
 * turns the exception for a detached fragment into a debug log line.
 */
package com.dravitro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dravitro.common.base.annotation.BindEventBus
import com.dravitro.common.base.annotation.BindStatusBar
import com.elrivel.lithe.settings.DebugConfig
import com.elrivel.lithe.settings.Logger
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.EventBusHelper

abstract class BaseCommonDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    /**
     * Names this dialog in the dismiss log lines and in the missing-inflater error. It defaults to
     * the runtime class's simple name.
     */
    open val tagName: String = javaClass.simpleName

    lateinit var binding: VB
    /** Subclasses supply the inflater as this property or as the function of the same name. */
    open val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB get() = bindingInflater()
    /**
     * This is reached only when a subclass overrides neither the property nor this function, and
     * then onCreateView fails with IllegalStateException.
     */
    open fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB =
        throw IllegalStateException("$tagName supplies no binding inflater")

    /**
     * Reads the lateinit binding, so a call before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    fun requireBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        // A new binding replaces the old one on each onCreateView.
        binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDimAmount(.7f)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this.javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        try {
            // An IllegalArgumentException from the status bar helper is only printed, so onDestroy
            // still returns normally.
            if (this.javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
                StatusBarHelper.forDialog(this).destroy()
            }
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
        }

    }

    open fun setDimAmount(dimAmount: Float) {
        val window = dialog?.window
        if (window != null) {
            // Assigning the attributes back through the setter is what makes the window apply the
            // new dim. With no dialog or window, nothing changes.
            window.attributes = window.attributes.apply {
                this.dimAmount = dimAmount
            }
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // The remove and the add are separate transactions queued in that order, so showing an
            // instance that is already added does not add it twice. Any Exception is printed
            // rather than passed to the caller.
            ft.remove(this).commitAllowingStateLoss()
            addToManager(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 反射重置DialogFragment的状态字段后，以允许状态丢失的方式提交
     */
    fun addToManager(manager: FragmentManager, tag: String?) {
        try {
            // Clearing DialogFragment's private dismissed flag lets an instance dismissed earlier
            // be shown again. A missing or inaccessible field is printed, and the add still goes
            // ahead.
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val mShownByMe = DialogFragment::class.java.getDeclaredField("")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        // A tag the fragment already holds wins over the one passed in: shown first as "a" and
        // later with "b", it keeps "a".
        if (getTag() != null) {
            ft.add(this, getTag())
        } else {
            ft.add(this, tag)
        }
        // Allowing state loss lets the add go through after the host has saved its state, though
        // the add is then not part of the saved state.
        ft.commitAllowingStateLoss()
    }

    final override fun dismiss() {
        try {
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
            // Per the catch below, this throws IllegalStateException when the fragment has no
            // fragment manager. That case is only logged, and only in debug builds.
            dismissAllowingStateLoss()
            val message = "dismiss dialog $tagName."
            val logTag = tagName
            if (DebugConfig.isDebug()) {
                Logger.tag("")
                // The line reads like "[main][MyDialog] dismiss dialog MyDialog.", with the thread
                // name and then tagName.
                val threadName = Thread.currentThread().name
                Logger.info("[$threadName][$logTag] $message")
            }
        } catch (ex: IllegalStateException) {
            val message = "Fragment $tagName not associated with a fragment manager."
            val logTag = tagName
            if (DebugConfig.isDebug()) {
                Logger.tag("")
                val threadName = Thread.currentThread().name
                Logger.info("[$threadName][$logTag] $message")
            }
        }

    }
}
