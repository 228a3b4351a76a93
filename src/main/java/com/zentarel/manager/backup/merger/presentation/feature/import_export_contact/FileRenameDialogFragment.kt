/*
 * Shows a dialog where the user edits a file name, and passes the trimmed result to a callback.
 * newInstance stores the starting name in the arguments bundle, and onCreate copies it into
 * currentFileName. A text watcher then keeps currentFileName in step with the input field and
 * enables Save only when the name is not blank. Save hands currentFileName to the callback and
 * dismisses the dialog. The callback is held only in the constructor field, not in the arguments,
 * so an instance built without one closes itself as soon as its view is created.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.showKeyboard
import com.zentarel.manager.backup.merger.databinding.FragmentFileRenameDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FileRenameDialogFragment(private val callback: ((String) -> Unit)? = null) : DialogFragment() {

    companion object {
        private const val KEY_FILE_NAME = "file_name"

        @JvmStatic
        fun newInstance(currentFileName: String, callback: (String) -> Unit): FileRenameDialogFragment {
            return FileRenameDialogFragment(callback).apply {
                arguments = bundleOf(KEY_FILE_NAME to currentFileName)
            }
        }
    }

    private lateinit var fragmentActivity: FragmentActivity
    private lateinit var currentFileName: String

    private val binding by lazy {
        FragmentFileRenameDialogBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be a FragmentActivity, or this cast throws a ClassCastException.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        setStyle(STYLE_NO_FRAME, R.style.custom_dialog)
        // If the key is missing, this yields an empty name, so Save starts disabled once the field
        // is filled below.
        currentFileName = arguments?.getString(KEY_FILE_NAME).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog is dismissed, but the view is still built and returned.
        if (callback == null) {
            dismiss()
        }
        binding.etFileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, replacement: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, replacement: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The value is trimmed, so " backup.vcf " becomes "backup.vcf", and a name of only
                // spaces becomes empty.
                currentFileName = editable.toString().trim()
                binding.btnSave.isEnabled = currentFileName.isNotEmpty()

            }
        })
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            callback?.invoke(currentFileName)
            dismiss()
        }
        // This runs after the watcher is attached, so setting the text also sets Save's initial
        // enabled state.
        binding.etFileName.setText(currentFileName)
        // The cursor goes after the last character, so for "backup.vcf" it lands at index 10.
        binding.etFileName.setSelection(currentFileName.length)
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed before the 200 ms delay ends.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            fragmentActivity.showKeyboard(binding.etFileName)
        }
        return binding.root
    }
}
