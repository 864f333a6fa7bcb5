/*
 * Base for the app's dialog fragments whose content comes from a view binding. onCreateView takes
 * the inflater from a chain of overridable members, keeps the result in binding and returns its
 * root. show re-adds the fragment through showFragment and records it in DialogRegistry; dismiss
 * removes it again. Subclasses annotated with BindEventBus join the event bus in onCreate and
 * leave it in onDestroy.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.elrivel.lithe.settings.DialogRegistry
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.StringDecoder
import java.lang.reflect.Field
import com.elrivel.lithe.settings.StatusBarHelper

/**
 * 创建弹窗基类
 */
abstract class BaseCommonDialog<VB : ViewBinding> : AppCompatDialogFragment() {
    /**
     * Taken from the runtime class, so each subclass reports its own simple name unless it
     * overrides this.
     */
    open val className = javaClass.simpleName

    /** The tag the dialogs log under. */
    val logTag: String get() = className
    fun logTag(): String = logTag

    /**
     * Assigned in onCreateView; reading it or any alias below before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** Subclasses supply the inflater under one of these four names; each falls back to the next. */
    open val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB get() = bindingInflater()
    /**
     * Whichever of the four a subclass overrides ends the chain there; if none is overridden,
     * onCreateView reaches bindingFactory and throws IllegalStateException.
     */
    open fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB = inflateBinding()
    open fun inflateBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB = bindingFactory()
    open fun bindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> VB =
        throw IllegalStateException("$className supplies no binding inflater")

    /** The binding, as subclasses read it under other names. */
    fun binding(): VB = binding
    fun vb(): VB = binding
    fun requireBinding(): VB = binding
    val mBinding: VB get() = binding

    /**
     * 显示对话框
     */

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing first keeps a repeated show from adding the same fragment twice; both
            // commits allow state loss, so they do not throw after the activity has saved its
            // state.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            showFragment(manager, tag)
            // Written only if showFragment did not throw; any exception is printed, and the dialog
            // may then not appear.
            DialogRegistry.dialogs().put(this, true)
            DialogRegistry.end()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 强制显示对话框(忽略Activity生命周期状态校验)
     */
    fun showFragment(manager: FragmentManager, tag: String?) {
        try {
            // Sets two private boolean fields of DialogFragment by reflection, one false and one
            // true, with names from StringDecoder; a missing or inaccessible field is printed and
            // skipped, and the add below still runs.
            val declaredField: Field = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            declaredField.isAccessible = true
            declaredField[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val declaredField: Field = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            declaredField.isAccessible = true
            declaredField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val transaction = manager.beginTransaction()
        // 优先使用Fragment自身的tag
        val fragmentTag = this.tag
        // The fragment's existing tag wins over the argument, so a dialog shown again keeps its
        // first tag.
        if (fragmentTag != null) {
            transaction.add(this, fragmentTag)
        } else {
            transaction.add(this, tag)
        }
        transaction.commitAllowingStateLoss()
    }

    final override fun dismiss() {
        with(DialogRegistry) {
            // If dismissAllowingStateLoss throws IllegalStateException, the remove is skipped and
            // the dialog stays in the registry.
            begin()
            try {
                dismissAllowingStateLoss()
                dialogs().remove(this@BaseCommonDialog)
            } catch (e: IllegalStateException) {
                val message = StringDecoder.decode("") + className + StringDecoder.decode("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 带BindEventBus注解时注册EventBus
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.register(this)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system attaches the returned view itself.
        binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDimAmount(0.7f)
    }

    /**
     * 设置背景昏暗度
     *
     * @param dimAmount 黑暗度
     */
    open fun setDimAmount(dimAmount: Float) {
        // Does nothing when there is no dialog or window, for example when the fragment is not
        // shown as a dialog.
        val window = dialog?.window ?: return
        val params = window.attributes
        params.dimAmount = dimAmount
        window.attributes = params
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same annotation check as onCreate, so registration and unregistration pair up.
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusHelper.unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            try {
                StatusBarHelper.forDialog(this).destroy()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

}
