/*
 * A full-screen, transparent-backed rationale dialog for PermissionX. It inflates a shared
 * permission layout and shows the caller-set message under a fixed action label. It offers only a
 * positive button, which is the layout's action button, and reports the permissions list as the
 * ones to request. Set message and permissions before showing the dialog.
 */
package com.pelvivel.superpower.common.core.ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.pelvivel.superpower.databinding.DialogCommonPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.elrivel.lithe.settings.R

class CustomRationaleDialogFragment : RationaleDialogFragment() {

    /**
     * Assigned in onCreateView; calling getPositiveButton before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCommonPermissionBinding
    /**
     * Copied into the view once, in onViewCreated; later changes are not shown.
     */
    var message: CharSequence = ""
    /** The permissions this rationale is about. */
    var permissions: List<String> = emptyList()

    // What PermissionX asks of a rationale dialog: its buttons and the permissions it is about.
    override fun getPositiveButton(): View = binding.actionButton
    /**
     * Returning null gives the dialog no negative button.
     */
    override fun getNegativeButton(): View? = null
    override fun getPermissionsToRequest(): List<String> = permissions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The transparent background plus MATCH_PARENT layout lets the inflated layout fill the
        // whole window.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateText()
    }

    private fun updateText() {
        binding.actionButton.setText(R.string.permission_rationale_action)
        binding.contentText.text = message
    }
}
