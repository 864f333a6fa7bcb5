/*
 * Shows a contact screen whose only behavior is a back button that finishes the activity; the
 * lazily inflated binding becomes the content before the status bar is styled.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityContactUsBinding
import com.elrivel.lithe.settings.StatusBarHelper
@BindStatusBar
open class ContactUsActivity : BaseActivity() {
    val binding: ActivityContactUsBinding by lazy { ActivityContactUsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)

        binding.back.setOnClickListener { finish() }


    }

}
