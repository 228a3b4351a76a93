/*
 * Shows a choice between grid and list previews, preselected from the injected Config, and writes
 * the choice back to Config only when the okay button is pressed, then closes itself with
 * dismiss().
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.FragmentContactPreviewModeSelectorBinding
import com.zentarel.manager.backup.merger.domain.enums.ListPreviewType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactPreviewModeSelectorFragment : Hilt_ContactPreviewModeSelectorFragment() {

    private var fragmentActivity: FragmentActivity? = null
    /**
     * Inflated from the fragment's own layoutInflater on first access in onCreateView; every later
     * access returns that same binding.
     */
    private val binding by lazy {
        FragmentContactPreviewModeSelectorBinding.inflate(
            layoutInflater
        )
    }

    @Inject
    lateinit var config: Config

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            fragmentActivity = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The when covers both Grid and List, so each stored type maps to exactly one radio
        // button.
        binding.rgListType.check(
            when (config.listPreviewType) {
                ListPreviewType.Grid -> R.id.rb_grid
                ListPreviewType.List -> R.id.rb_list
            }
        )
        binding.btnOkay.setOnClickListener {
            // Any checked id other than rb_grid, including -1 when nothing is checked, is saved as
            // List.
            config.listPreviewType = if (binding.rgListType.checkedRadioButtonId == R.id.rb_grid) {
                ListPreviewType.Grid
            } else {
                ListPreviewType.List
            }
            dismiss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContactPreviewModeSelectorFragment =
            ContactPreviewModeSelectorFragment()
    }
}
