/*
 * Shows a dialog with camera, gallery and, optionally, remove-current rows for a contact's profile
 * image, and reports the chosen ImagePickOption through the constructor callback before closing.
 * newInstance puts the remove flag into the arguments. onCreate reads it back and closes a dialog
 * that has no callback. onCreateView sets the remove row's visibility from that flag and sends
 * each of the three row clicks to selectPickType.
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
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.databinding.FragmentEditContactProfileImageBinding
import com.zentarel.manager.backup.merger.domain.enums.ImagePickOption

/**
 * The callback is held only by this instance. A dialog re-created through the no-argument
 * constructor has it null and closes as it is created.
 */
class EditContactProfileImageFragment(private val imagePickCallback: ((ImagePickOption?) -> Unit)? = null): DialogFragment() {

    companion object {
        private const val isShowRemoveOption = "is_show_remove_option"

        @JvmStatic
        fun newInstance(isShowRemove : Boolean,imagePickCallback: (ImagePickOption?) -> Unit) = EditContactProfileImageFragment(imagePickCallback).apply {
            // Companion is needed here because the instance field isShowRemoveOption has the same
            // name as the key constant and would otherwise shadow it.
            arguments = bundleOf(Pair(Companion.isShowRemoveOption, isShowRemove))
        }
    }

    private lateinit var fragmentActivity: FragmentActivity
    private var isShowRemoveOption = false

    private val binding by lazy { FragmentEditContactProfileImageBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (imagePickCallback == null) dismiss()
        if(activity != null) fragmentActivity = requireActivity()
        setStyle(STYLE_NORMAL, R.style.custom_dialog)
        // Null arguments, or a Bundle without the key, both give false, so the remove row stays
        // hidden unless newInstance stored true.
        isShowRemoveOption = arguments?.getBoolean(Companion.isShowRemoveOption) == true
        if (imagePickCallback == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The remove row's visibility follows the flag read in onCreate, so onCreate has to run
        // before this.
        binding.clPickRemove.beVisibleIf(isShowRemoveOption)

        binding.clPickCamera.setOnClickListener{ onCameraClick(it) }
        binding.clPickGallery.setOnClickListener{ onGalleryClick(it) }
        binding.clPickRemove.setOnClickListener { onRemoveClick(it) }

        return binding.root

    }

    fun onGalleryClick(view : View) {
        selectPickType(ImagePickOption.GALLERY)
    }

    fun onRemoveClick(view : View) {
        selectPickType(ImagePickOption.REMOVE_CURRENT)
    }

    fun onCameraClick(view: View) {
        selectPickType(ImagePickOption.CAMERA)
    }

    /**
     * The callback gets the choice before dismiss() closes the dialog. With a null callback a
     * click only closes the dialog.
     */
    private fun selectPickType(imagePickOption: ImagePickOption?){
        imagePickCallback?.invoke(imagePickOption)
        dismiss()
    }


}
