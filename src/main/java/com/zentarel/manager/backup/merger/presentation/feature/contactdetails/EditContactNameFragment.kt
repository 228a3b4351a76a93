/*
 * Shows a dialog for editing the parts of a contact's name and reports the result through a
 * callback. newInstance stores the name in the arguments, onCreate reads it back, and onCreateView
 * copies its prefix, given, middle, family and suffix parts into text fields. On confirm, the
 * trimmed fields are written to a mutable copy of a Name, or straight into a NewName, along with a
 * rebuilt displayName. The entity then goes to the callback and the dialog closes. About 250 ms
 * after the view is built, the keyboard opens on the prefix field.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.getParcelizeData
import com.zentarel.manager.backup.merger.common.extensions.showKeyboard
import com.zentarel.manager.backup.merger.common.extensions.tryCatch
import com.zentarel.manager.backup.merger.databinding.FragmentEditContactNameBinding
import contacts.core.entities.Name
import contacts.core.entities.NameEntity
import contacts.core.entities.NewName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt entry point; the class extends the generated Hilt_EditContactNameFragment base.
 */
@AndroidEntryPoint
class EditContactNameFragment(
    private val callback: ((NameEntity) -> Unit)? = null,
) : Hilt_EditContactNameFragment() {

    /**
     * Inflated on first use and kept, so every onCreateView returns the same root view.
     */
    private val binding by lazy {
        FragmentEditContactNameBinding.inflate(layoutInflater)
    }

    private var name: NameEntity? = null
    /**
     * Set in onAttach and again in onCreate; onCreateView needs it for the button text and the
     * keyboard call.
     */
    private lateinit var fragmentActivity: FragmentActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity, otherwise this cast throws ClassCastException.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (callback == null) dismiss()
        activity?.let { fragmentActivity = it }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.custom_dialog)
        // This key must match the one newInstance writes.
        name = arguments?.getParcelizeData("contact_name", NameEntity::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A NewName is treated as a new name and gets "Add"; otherwise the button reads "Edit".
        binding.btnEdit.text = fragmentActivity.getString(
            if (name is NewName) R.string.add else R.string.edit,
        )
        // With no name, the fields keep whatever the layout gives them.
        name?.run {
            binding.etPrefix.setText(prefix)
            binding.etFirstName.setText(givenName)
            binding.etMiddleName.setText(middleName)
            binding.etLastName.setText(familyName)
            binding.etNameSuffix.setText(suffix)
        }
        binding.btnEdit.setOnClickListener {
            // name is a mutable property, so Kotlin cannot smart-cast it, which is why each branch
            // casts explicitly; when callback is null, an empty lambda is used instead.
            when (name) {
                is Name -> {
                    (name as Name).mutableCopy()
                        .also {
                            // Each field is trimmed, and null text becomes an empty string.
                            it.prefix = binding.etPrefix.text?.trim()?.toString() ?: ""
                            it.suffix = binding.etNameSuffix.text?.trim()?.toString() ?: ""
                            it.givenName = binding.etFirstName.text?.trim()?.toString() ?: ""
                            it.middleName = binding.etMiddleName.text?.trim()?.toString() ?: ""
                            it.familyName = binding.etLastName.text?.trim()?.toString() ?: ""
                            // displayName joins the given, middle and family names that are not
                            // blank with one space: "Ann", "", "Lee" give "Ann Lee".
                            it.displayName = joinNames(it.givenName, it.middleName, it.familyName)
                        }
                        .also(callback ?: {})
                }

                is NewName -> {
                    (name as NewName).also {
                        it.prefix = binding.etPrefix.text?.trim()?.toString() ?: ""
                        it.suffix = binding.etNameSuffix.text?.trim()?.toString() ?: ""
                        it.givenName = binding.etFirstName.text?.trim()?.toString() ?: ""
                        it.middleName = binding.etMiddleName.text?.trim()?.toString() ?: ""
                        it.familyName = binding.etLastName.text?.trim()?.toString() ?: ""
                        it.displayName = joinNames(it.givenName, it.middleName, it.familyName)
                    }.also(callback ?: {})
                }

                else -> {
                    // A name that is neither a Name nor a NewName is only logged, and the dialog
                    // still closes below.
                    Timber.i(null as String?)
                }
            }
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The launch is tied to the fragment's lifecycleScope and is cancelled if the fragment is
        // destroyed during the delay.
        lifecycleScope.launch {
            delay(250)
            tryCatch {
                fragmentActivity.showKeyboard(binding.etPrefix)
                // Puts the cursor after the last character of the prefix.
                binding.etPrefix.setSelection((binding.etPrefix.text?.toString() ?: "").length)
            }
        }
        return binding.root
    }

    /**
     * Null and blank parts are dropped before joining, so all-blank input yields an empty string.
     */
    private fun joinNames(vararg names: String?) = names.filterNot { it.isNullOrBlank() }.joinToString(" ")

    companion object {
        @JvmStatic
        fun newInstance(name: NameEntity, callback: (NameEntity) -> Unit): EditContactNameFragment {
            // Only the constructor gets the callback; the name goes into the arguments under the
            // key that onCreate reads.
            val fragment = EditContactNameFragment(callback)
            fragment.arguments = bundleOf("contact_name" to name)
            return fragment
        }
    }
}
