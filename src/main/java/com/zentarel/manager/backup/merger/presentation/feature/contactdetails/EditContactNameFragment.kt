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
import contacts.core.entities.E0
import contacts.core.entities.F0
import contacts.core.entities.N0
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Dialog to add or edit a structured name. As with the event dialog, the callback lives only in
 * the constructor.
 */
@AndroidEntryPoint
class EditContactNameFragment(
    private val callback: ((F0) -> Unit)? = null,
) : DialogFragment() {

    private val binding by lazy {
        FragmentEditContactNameBinding.inflate(layoutInflater)
    }

    private var name: F0? = null
    private lateinit var fragmentActivity: FragmentActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.custom_dialog)
        name = arguments?.getParcelizeData("contact_name", F0::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // An N0 is treated as a new name and gets "Add"; otherwise the button reads "Edit".
        binding.btnEdit.text = fragmentActivity.getString(
            if (name is N0) R.string.add else R.string.edit,
        )
        // Fields are prefilled only when a name was passed in the arguments.
        name?.run {
            binding.etPrefix.setText(v0())
            binding.etFirstName.setText(getGivenName())
            binding.etMiddleName.setText(i0())
            binding.etLastName.setText(getFamilyName())
            binding.etNameSuffix.setText(K0())
        }
        binding.btnEdit.setOnClickListener {
            when (name) {
                is E0 -> {
                    (name as E0).B()
                        .also {
                            // A null field becomes "". Every value is trimmed.
                            it.j = binding.etPrefix.text?.trim()?.toString() ?: ""
                            it.k_2 = binding.etNameSuffix.text?.trim()?.toString() ?: ""
                            it.g = binding.etFirstName.text?.trim()?.toString() ?: ""
                            it.h = binding.etMiddleName.text?.trim()?.toString() ?: ""
                            it.i = binding.etLastName.text?.trim()?.toString() ?: ""
                            // f joins given and middle name with one space. "Ann" and "Lee" give
                            // "Ann Lee", and an empty middle name gives "Ann ".
                            it.f = "${it.g} ${it.h}"
                        }
                        .also(callback ?: {})
                }

                is N0 -> {
                    (name as N0).also {
                        it.e = binding.etPrefix.text?.trim()?.toString() ?: ""
                        it.f = binding.etNameSuffix.text?.trim()?.toString() ?: ""
                        it.b_3 = binding.etFirstName.text?.trim()?.toString() ?: ""
                        it.c = binding.etMiddleName.text?.trim()?.toString() ?: ""
                        it.d = binding.etLastName.text?.trim()?.toString() ?: ""
                        it.a_4 = "${it.b_3} ${it.c}"
                    }.also(callback ?: {})
                }

                else -> {
                    // Other name types deliver nothing, but the dialog is still dismissed.
                    Timber.i(null as String?)
                }
            }
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Running in lifecycleScope cancels the delayed focus if the fragment is destroyed within
        // the 250 ms. tryCatch keeps a failure here out of the UI.
        lifecycleScope.launch {
            delay(250)
            tryCatch {
                fragmentActivity.showKeyboard(binding.etPrefix)
                // This puts the cursor after any existing prefix, for example at index 2 for "Dr".
                binding.etPrefix.setSelection((binding.etPrefix.text?.toString() ?: "").length)
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(name: F0, callback: (F0) -> Unit): EditContactNameFragment {
            val fragment = EditContactNameFragment(callback)
            fragment.arguments = bundleOf("contact_name" to name)
            return fragment
        }
    }
}
