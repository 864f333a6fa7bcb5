/*
 * Fragment base that calls onFirstLoad on the first onResume only, onLazyLoad on the first
 * onResume after each view creation, and onEveryResume on every resume. onResume is final, so
 * subclasses cannot bypass this order.
 */
package com.dravitro.common.base

import android.os.Bundle
import android.view.View

/**
 *
 * desc: Fragment基类
 */

abstract class BaseLayFragment : BaseFragment() {
    private var initialized = false
    private var lazyLoaded = false

    final override fun onResume() {
        super.onResume()
        if (!initialized) {
            onFirstLoad()
            initialized = true
        }

        if (!lazyLoaded) {
            onLazyLoad()
            lazyLoaded = true
        }

        onEveryResume()
    }


    /**
     * 视图重建后，在下次onResume时重新触发懒加载
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoaded = false
    }

    open fun onEveryResume() {

    }
}
