/*
 * Fragment base that splits onResume into three hooks: onFirstVisible once per instance,
 * onViewLoaded once per created view, and onVisible on every resume.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View

abstract class BaseLayFragment : BaseFragment() {
    private var firstVisibleDone = false
    private var viewLoaded = false
    final override fun onResume() {
        super.onResume()
        if (!firstVisibleDone) {
            onFirstVisible()
            firstVisibleDone = true
        }
        if (!viewLoaded) {
            onViewLoaded()
            viewLoaded = true
        }
        onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the flag makes the next resume call onViewLoaded again for a recreated view,
        // while onFirstVisible does not run again.
        viewLoaded = false
    }

    open fun onVisible() {}
}
