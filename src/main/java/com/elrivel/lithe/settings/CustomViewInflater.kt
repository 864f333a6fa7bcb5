/*
 * Acts as a LayoutInflater.Factory2 that builds views whose tag names contain a dot. It loads each
 * class through the context's class loader and calls its (Context, AttributeSet) constructor
 * reflectively. Constructors are cached per class name in a map shared by all instances. A cached
 * constructor is dropped when its class loader is neither LayoutInflater's nor in the context
 * loader's parent chain. Each new view goes through DrawableResolver.applyDrawables, and any
 * failure yields null, so the system inflates that view itself.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub

import java.lang.reflect.Constructor

internal class CustomViewInflater constructor(layoutInflater: LayoutInflater): LayoutInflater.Factory2 {

    private val inflater: LayoutInflater
    /**
     * Reused argument array for the constructor call: slot 0 holds the context and slot 1 the
     * attributes.
     */
    private val constructorArgs =  arrayOfNulls<Any>(2)
    private val constructorTypes: Array<Class<*>> = arrayOf(Context::class.java, AttributeSet::class.java)

    init {
        inflater = layoutInflater
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return null  // 由系统自行创建
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        var view: View? = null
        // Names without a dot, such as TextView, are left to the system, and exceptions from
        // createView also yield null.
        if (name.contains(".")) {
            try {
                view = createView(name, context, attrs)
            } catch (ignore: Exception) {
            }

        }
        return view
    }

    private fun createView(name: String, context: Context, attrs: AttributeSet): View? {
        var constructor = constructorCache[name]
        var view: View? = null
        if (constructor != null && !isLoadableBy(context, constructor)) {
            constructorCache.remove(name)
            constructor = null
        }
        // Slot 0 is saved here and restored in finally, so a context set during this call does not
        // carry over to later calls.
        val lastContext = constructorArgs[0]
        try {
            if (null == constructor) {
                val clazz = context.classLoader.loadClass(name).asSubclass(View::class.java)
                constructor = clazz.getConstructor(*constructorTypes)
                constructor?.isAccessible = true
                constructorCache[name] = constructor
            }
            val constructorArgs = constructorArgs
            if (null == constructorArgs[0]) constructorArgs[0] = context
            constructorArgs[1] = attrs
            val newView = constructor!!.newInstance(*constructorArgs)
            if (newView is ViewStub) { // always use ourselves when inflating ViewStub later
                val viewStub = newView
                viewStub.layoutInflater = inflater.cloneInContext(constructorArgs[0] as Context)
            }
            DrawableResolver.applyDrawables(context, newView, attrs)
            view = newView
        } catch (ignore: Exception) {
        } finally {
            constructorArgs[0] = lastContext
        }
        return view
    }

    private fun isLoadableBy(context: Context, constructor: Constructor<out View>?): Boolean {
        var loader: ClassLoader? = null
        if (constructor?.declaringClass != null) loader = constructor.declaringClass.classLoader

        // Classes loaded by LayoutInflater's own loader count as loadable; otherwise the loop
        // walks from the context loader up through its parents.
        if (loader == inflaterLoader) return true

        var classLoader = context.classLoader
        do {
            if (loader == classLoader) return true
            classLoader = classLoader!!.parent
        } while (classLoader != null)

        return false
    }

    companion object {

        private val constructorCache = HashMap<String, Constructor<out View>>()
        private val inflaterLoader = LayoutInflater::class.java.classLoader

        init {
            listOf(
                // AppCompatTextView
                "androidx.appcompat.widget.AppCompatTextView",
                // AppCompatRadioButton
                "androidx.appcompat.widget.AppCompatRadioButton",
                // RadiusTextView
                "com.aries.ui.view.radius.RadiusTextView"
            )
        }
    }
}
