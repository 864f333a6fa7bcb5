package com.elrivel.lithe.settings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Resolver of drawable attributes.
 */
internal object DrawableResolver {
    /**
     * Resolve drawable resource or unprefixed attribute.
     * @param context the context
     * @param attrs the attribute set to read from
     * @param attrChain the attributes to read as pairs (namespace, name)
     * @return the resolved drawable, or null if none was found
     */
    fun resolveDrawable(
        context: Context,
        attrs: AttributeSet,
        attrChain: List<Pair<String, String>>,
    ): Drawable? {
        // 首先尝试完整的属性链
        for (pair in attrChain) {
            resolveDrawableAttr(context, attrs, pair)?.let { return it }
        }

        // 如果失败，尝试每个属性的unprefixed名称
        return findDrawableByNames(
            context = context,
            attrs = attrs,
            names = attrChain.map { it.second }
        )
    }

    /**
     * Find a drawable resource by a specific attribute name.
     * @param context the context
     * @param attrs the attribute set
     * @param attrName the unprefixed attribute name
     * @return the drawable, or null if not found
     */
    private fun findDrawableByAttrName(
        context: Context,
        attrs: AttributeSet,
        attrName: String,
    ): Drawable? {
        val attrCount = attrs.attributeCount
        if (attrCount <= 0) return null

        var attrIndex = 0
        while (true) {
            val curAttrName = attrs.getAttributeName(attrIndex)
            val attrValue = attrs.getAttributeResourceValue(attrIndex, 0)
            if (curAttrName == attrName) {
                return loadDrawableResource(context, attrValue)
            }
            if (++attrIndex >= attrCount) break
        }
        return null
    }

    /**
     * Find a drawable resource by any of the given attribute names.
     * @param context the context
     * @param attrs the attribute set
     * @param names the list of unprefixed attribute names to check
     * @return the drawable, or null if not found
     */
    private fun findDrawableByNames(
        context: Context,
        attrs: AttributeSet,
        names: List<String>,
    ): Drawable? {
        val attrCount = attrs.attributeCount
        if (attrCount <= 0) return null

        var attrIndex = 0
        while (true) {
            val curAttrName = attrs.getAttributeName(attrIndex)
            val attrValue = attrs.getAttributeResourceValue(attrIndex, 0)
            if (curAttrName in names) {
                return loadDrawableResource(context, attrValue)
            }
            if (++attrIndex >= attrCount) break
        }
        return null
    }

    /**
     * Resolve drawable resource or unprefixed attribute.
     * @param context the context
     * @param attrs the attribute set to read from
     * @param attr the attribute to read as a pair (namespace, name)
     * @return the resolved drawable, or null if none was found
     */
    private fun resolveDrawableAttr(
        context: Context,
        attrs: AttributeSet,
        attr: Pair<String, String>,
    ): Drawable? {
        val drawableId = attrs.getAttributeResourceValue(attr.first, attr.second, 0)
        return loadDrawableResource(context, drawableId)
            ?: findDrawableByAttrName(context, attrs, attr.second)
    }


    /**
     * Load a drawable resource.
     * @param context the context
     * @param drawableId the resource ID
     * @return the drawable, or null if failed to load
     */
    private fun loadDrawableResource(context: Context, drawableId: Int): Drawable? {
        if (drawableId == 0) return null
        val type = context.resources.getResourceTypeName(drawableId)
        return if (type == "drawable" || type == "mipmap") {
            if (drawableId > 0) {
                ResourcesCompat.getDrawable(context.resources, drawableId, null)
            } else null
        } else null
    }


    /**
     * 应用 Drawable 到视图
     * @param context 上下文
     * @param view 要应用 Drawable 的视图
     * @param attrs 属性集
     */
    fun applyDrawables(
        context: Context,
        view: View?,
        attrs: AttributeSet?
    ) {
        if (attrs == null || view == null) return

        // 处理基本背景
        applyBackground(context, view, attrs)

        // 如果是 ImageView，处理源图像
        if (view is ImageView) {
            applyImageSource(context, view, attrs)
        }

        // 如果是 TextView，处理文本属性和复合 Drawable
        if (view is TextView) {
            applyTextAttributes(context, view, attrs)
            applyCompoundDrawables(context, view, attrs)
        }
    }

    /**
     * 应用背景 Drawable
     */
    private fun applyBackground(
        context: Context,
        view: View?,
        attrs: AttributeSet?
    ) {
        if (attrs == null || view == null) return
        val bgDrawable = resolveDrawableAttr(
            context = context,
            attrs = attrs,
            attr = Pair("http://schemas.android.com/apk/res/android", "background")
        )
        if (bgDrawable != null) view.background = bgDrawable
    }


    /**
     * 应用复合 Drawable
     */
    private fun applyCompoundDrawables(
        context: Context,
        view: TextView?,
        attrs: AttributeSet?
    ) {
        if (attrs == null || view == null) return
        // 处理关键复合 Drawable
        val start = resolveDrawable(
            context = context,
            attrs = attrs,
            attrChain = listOf(
                Pair("http://schemas.android.com/apk/res/android", "drawableStart"),
                Pair("http://schemas.android.com/apk/res/android", "drawableLeft"),
                Pair("http://schemas.android.com/apk/res-auto", "drawableStartCompat"),
                Pair("http://schemas.android.com/apk/res-auto", "drawableLeftCompat")
            )
        )
        val end = resolveDrawable(
            context = context,
            attrs = attrs,
            attrChain = listOf(
                Pair("http://schemas.android.com/apk/res/android", "drawableEnd"),
                Pair("http://schemas.android.com/apk/res/android", "drawableRight"),
                Pair("http://schemas.android.com/apk/res-auto", "drawableEndCompat"),
                Pair("http://schemas.android.com/apk/res-auto", "drawableRightCompat"),
            )
        )
        val top = resolveDrawable(
            context = context,
            attrs = attrs,
            attrChain = listOf(
                Pair("http://schemas.android.com/apk/res/android", "drawableTop"),
                Pair("http://schemas.android.com/apk/res-auto", "drawableTopCompat")
            )
        )
        val bottom = resolveDrawable(
            context = context,
            attrs = attrs,
            attrChain = listOf(
                Pair("http://schemas.android.com/apk/res/android", "drawableBottom"),
                Pair("http://schemas.android.com/apk/res-auto", "drawableBottomCompat")
            )
        )

        if (start != null || end != null || top != null || bottom != null)
            view.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
    }

    /**
     * 应用图像源
     */
    private fun applyImageSource(
        context: Context,
        view: ImageView?,
        attrs: AttributeSet?
    ) {
        if (attrs == null || view == null) return
        val imageDrawable = resolveDrawable(
            context = context,
            attrs = attrs,
            attrChain = listOf(
                Pair("http://schemas.android.com/apk/res/android", "src"),
                Pair("http://schemas.android.com/apk/res-auto", "srcCompat")
            )
        )
        if (imageDrawable != null) view.setImageDrawable(imageDrawable)
    }

    /**
     * 应用文本属性
     */
    @SuppressLint("ResourceType")
    private fun applyTextAttributes(context: Context, view: TextView?, attrs: AttributeSet?) {
        if (attrs == null || view == null) return
        // 获取 text 属性
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.text, android.R.attr.hint)
        )

        // 获取文本内容
        val textResId = typedArray.getResourceId(0, 0)
        val text = if (textResId > 0) {
            context.resources.getString(textResId)
        } else {
            typedArray.getText(0)
        }

        // 获取 hint 属性
        val hintResId = typedArray.getResourceId(1, 0)
        val hint = if (hintResId > 0) {
            context.resources.getString(hintResId)
        } else {
            typedArray.getText(1)
        }

        typedArray.recycle()

        // 设置文本和 hint
        text?.let { view.text = it }
        hint?.let { view.hint = it }
    }


}
