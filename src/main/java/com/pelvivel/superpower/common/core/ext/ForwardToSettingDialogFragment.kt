/*
 * A full-screen PermissionX rationale dialog that sends the user to another screen and then
 * continues the permission flow. Tapping the action button launches an intent built from
 * StringDecoder values through an activity-result launcher. When that screen returns, the result
 * callback clicks the confirm button, which is the dialog's positive button. That click lets
 * PermissionX proceed as if the user had confirmed. The permissions list and title come in through
 * the constructor.
 */
package com.pelvivel.superpower.common.core.ext

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvivel.superpower.databinding.DialogCommonPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.StringDecoder

class ForwardToSettingDialogFragment constructor(
    val permissionList: List<String> = emptyList(),
    val title: CharSequence = ""
) : RationaleDialogFragment() {

    private lateinit var binding: DialogCommonPermissionBinding

    /**
     * Both accessors read the lateinit binding, so they work only after onCreateView.
     */
    fun getImageView(): View? = binding.imageView
    fun getConfirmButton(): View = binding.confirmButton

    // What PermissionX asks of a rationale dialog: its buttons and the permissions it is about.
    override fun getPositiveButton(): View = getConfirmButton()
    override fun getNegativeButton(): View? = null
    override fun getPermissionsToRequest(): List<String> = permissionList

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
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action button and the confirm button are different views: the action button starts
        // the launch, and the confirm button is the one PermissionX sees as positive.
        binding.actionButton.setText(R.string.permission_forward_action)
        binding.contentText.text = title
        binding.actionButton.setOnClickListener {
            // Without an attached context the launch is skipped, and the click does nothing.
            if (context != null) {
                launchIntent()
            }
        }
    }

    //  step  1  startActivityForResult
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // back from the launched screen: click the confirm button through the view's message queue
            binding.root.post {
                // The result code and data are ignored; any return from the launched screen
                // triggers the confirm click.
                binding.confirmButton.performClick()
            }
        }

    private fun launchIntent() {
        // The intent action, URI scheme and scheme-specific part all come from
        // StringDecoder.decode; Uri.fromParts builds an opaque URI with no fragment.
        val intent = Intent(StringDecoder.decode(""))
        intent.data = Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null)
        resultLauncher.launch(intent)
    }
}
