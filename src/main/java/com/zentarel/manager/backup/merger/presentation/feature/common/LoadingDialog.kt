/*
 * Shows a non-cancelable loading dialog whose title is a string resource. newInstance stores the
 * resource id in the arguments under TITLE, onCreate copies it into titleId, and onCreateView
 * resolves and shows it, so the title survives recreation.
 */
package com.zentarel.manager.backup.merger.presentation.feature.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.databinding.DialogLoadingBinding

class LoadingDialog : DialogFragment() {
    private lateinit var fragmentActivity: FragmentActivity

    private val binding: DialogLoadingBinding by lazy {
        DialogLoadingBinding.inflate(layoutInflater)
    }

    /**
     * When arguments are set, onCreate overwrites this, so assigning it directly only takes effect
     * on an instance made without arguments.
     */
    @StringRes
    var titleId = R.string.please_wait

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let { fragmentActivity = it }

        setStyle(STYLE_NORMAL, R.style.loading_dialog)

        // Back presses and outside taps do not close it; the caller has to dismiss it.
        isCancelable = false

        arguments?.let {
            titleId = it.getInt(TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.apply {
            // The title is read once when the view is built, so later changes to titleId are not
            // shown.
            title.text = fragmentActivity.getString(titleId)
        }

        return binding.root
    }


    companion object {

        const val TITLE = "TITLE"

        @JvmStatic
        fun newInstance(@StringRes titleId: Int = R.string.please_wait) = LoadingDialog().apply {
            arguments = bundleOf(
                TITLE to titleId,
            )
        }
    }
}
