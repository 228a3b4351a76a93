package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.showKeyboard
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.common.extensions.tryCatch
import com.zentarel.manager.backup.merger.databinding.FragmentCreateGroupBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dialog that asks for the name of a new contact group and hands it to the callback. As with the
 * other edit dialogs, the callback lives only in the constructor, so a dialog re-created through
 * the no-argument constructor closes as it is created.
 */
class CreateGroupFragment(private val callback: ((String) -> Unit)? = null) : DialogFragment() {

    private lateinit var fragmentActivity: FragmentActivity
    private val binding by lazy { createBinding() }

    companion object {
        @JvmStatic
        fun newInstance(callback: (String) -> Unit) = CreateGroupFragment(callback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (callback == null) dismiss()
        activity?.let { fragmentActivity = it }
        setStyle(STYLE_NORMAL, R.style.custom_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding.tvTitle.text = fragmentActivity.getString(R.string.create_group)
        binding.etGroupName.hint = fragmentActivity.getString(R.string.enter_group_name)
        binding.btnEdit.text = fragmentActivity.getString(R.string.create)
        binding.btnEdit.setOnClickListener { onEditClick(it) }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
        // Focus the name field and open the keyboard shortly after the dialog appears
        lifecycleScope.launch {
            delay(250)
            tryCatch { focusGroupName() }
        }
        return binding.root
    }

    fun focusGroupName() {
        fragmentActivity.showKeyboard(binding.etGroupName)
    }

    /**
     * A blank name keeps the dialog open; otherwise the trimmed name goes to the callback.
     */
    fun onEditClick(view: View) {
        val groupName = binding.etGroupName.text?.trim()?.toString()
        if (groupName.isNullOrBlank()) {
            binding.etGroupName.requestFocus()
            fragmentActivity.toast(getString(R.string.please_enter_data_to_proceed))
            return
        }
        callback?.invoke(groupName)
        dismiss()
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun createBinding(): FragmentCreateGroupBinding =
        FragmentCreateGroupBinding.inflate(layoutInflater)
}
