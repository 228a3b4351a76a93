/*
 * Shows a frameless Material dialog asking the user to approve location permission use, and
 * reports the answer once through the constructor callback. Title and button texts come from the
 * arguments set by newInstance. The description is either the supplied text or, when that is
 * empty, a built string whose privacy policy part is a link that opens WebActivity. onAttach and
 * onCreate record the host FragmentActivity, which the link and dialog builder use later, so they
 * must run before onCreateDialog.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.databinding.LocationPermissionDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationPermissionDialog(
    private val callback: ((approved: Boolean) -> Unit)? = null,
) : Hilt_LocationPermissionDialog() {

    private lateinit var fragmentActivity: FragmentActivity
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var negativeText: String
    private lateinit var positiveText: String
    /**
     * Inflated on first access, in onCreateDialog, and that same view is then handed to setView.
     */
    private val binding by lazy { createBinding() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity; any other context makes this cast throw.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (callback == null) dismiss()
        activity?.let {
            fragmentActivity = it
        }
        setStyle(STYLE_NO_FRAME, R.style.custom_dialog)
        // A missing bundle or key yields an empty string, so every lateinit text is set before
        // onCreateDialog reads it.
        title = arguments?.getString("title", "") ?: ""
        description = arguments?.getString("description", "") ?: ""
        negativeText = arguments?.getString("negative_text", "") ?: ""
        positiveText = arguments?.getString("positive_text", "") ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val locationPermissionInfo = resources.getString(R.string.location_permission_info)
        val privacyPolicyText = resources.getString(R.string.privacy_policy)
        // The single space keeps the two texts apart, so the link span starts right after it.
        val string = (locationPermissionInfo + " " + privacyPolicyText)

        var description = SpannableString(string)

        // indexOf returns the first match. For example, with a 40-character info text the policy
        // text starts at index 41, and the span covers 41 up to 41 plus the policy text's length.
        description.indexOf(privacyPolicyText)
            .let { start ->
                description.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            WebActivity.openWebActivity(
                                fragmentActivity, getString(R.string.privacy_policy_url),
                                getString(R.string.privacy_policy)
                            )
                        }

                        // Draws the link underlined in the app's primary color.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                            ds.color = ContextCompat.getColor(
                                requireContext(),
                                R.color.app_primary
                            )
                        }
                    },
                    start, start + privacyPolicyText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                Unit
            }

        binding.apply {
            tvTitle.text = title
            // The bundle description is shadowed by the local spannable, so this@ is needed to
            // read the field; an empty supplied text falls back to the privacy policy text.
            tvDescription.text = if (this@LocationPermissionDialog.description.isNotEmpty()) this@LocationPermissionDialog.description else description
            // Without a LinkMovementMethod, taps never reach the ClickableSpan.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            btnKeep.setOnClickListener(::onAgreeClicked)
            tvProcess.setOnClickListener(::onDeclineClicked)
            tvTitle.text = title
            tvProcess.text = negativeText
            btnKeep.text = positiveText
            tvProcess.setOnClickListener(::onCancelClicked)
            btnKeep.setOnClickListener(::onAcceptClicked)
        }

        return MaterialAlertDialogBuilder(
            fragmentActivity,
            0
        ).apply {
            setView(binding.root)
            // Replaces the builder's default dialog background with the app's drawable.
            setBackground(
                ContextCompat.getDrawable(
                    fragmentActivity,
                    R.drawable.bg_dialog
                )
            )
        }.create()
    }

    /**
     * Each handler reports its answer before dismissing; a null callback only dismisses.
     */
    fun onDeclineClicked(view: View) {
        callback?.invoke(false)
        dismiss()
    }

    fun onAgreeClicked(view: View) {
        callback?.invoke(true)
        dismiss()
    }

    fun onCancelClicked(view: View) {
        callback?.invoke(false)
        dismiss()
    }

    fun onAcceptClicked(view: View) {
        callback?.invoke(true)
        dismiss()
    }

    private fun createBinding(): LocationPermissionDialogBinding {
        return LocationPermissionDialogBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(
            title: String,
            description: String,
            negativeText: String,
            positiveText: String,
            callback: (approved: Boolean) -> Unit
        ): LocationPermissionDialog {
            // The texts go into arguments, so the system can restore them when it recreates the
            // fragment. The callback is held only by this instance, and a recreated dialog gets
            // the default null callback and closes.
            return LocationPermissionDialog(callback).apply {
                arguments = bundleOf(
                    "title" to title,
                    "description" to description,
                    "negative_text" to negativeText,
                    "positive_text" to positiveText
                )
            }
        }
    }
}
