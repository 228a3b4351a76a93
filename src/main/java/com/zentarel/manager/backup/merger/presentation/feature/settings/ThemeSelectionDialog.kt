/*
 * Lets the user pick a light, dark or system theme. The stored Config.appTheme value preselects a
 * radio button. The okay button maps the checked button back to an AppCompatDelegate night mode,
 * saves it to config, applies it with setDefaultNightMode and then dismisses. Config must be
 * injected before onCreateView runs, because both steps read or write it.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.FragmentThemeSelectionDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemeSelectionDialog : Hilt_ThemeSelectionDialog() {

    @Inject
    lateinit var config: Config

    private var fragmentActivity: FragmentActivity? = null

    private val binding by lazy {
        FragmentThemeSelectionDialogBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let { fragmentActivity = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only MODE_NIGHT_NO and MODE_NIGHT_YES have buttons of their own, so any other stored
        // value, such as MODE_NIGHT_FOLLOW_SYSTEM, preselects the system option.
        binding.rgThemeTypes.check(
            when (config.appTheme) {
                AppCompatDelegate.MODE_NIGHT_NO -> R.id.rb_light_theme
                AppCompatDelegate.MODE_NIGHT_YES -> R.id.rb_dark_theme
                else -> R.id.rb_system_theme
            }
        )

        binding.btnOkay.setOnClickListener {
            val radioGroup = binding.rgThemeTypes
            // checkedRadioButtonId is -1 when nothing is checked, which lands in the else branch
            // and falls back to light mode.
            val theme = when(radioGroup.checkedRadioButtonId){
                R.id.rb_light_theme -> AppCompatDelegate.MODE_NIGHT_NO
                R.id.rb_dark_theme -> AppCompatDelegate.MODE_NIGHT_YES
                R.id.rb_system_theme -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
            // The value is saved before it is applied, so the stored mode matches the one the app
            // switches to. setDefaultNightMode recreates started activities, so the choice shows
            // at once.
            config.appTheme = theme
            AppCompatDelegate.setDefaultNightMode(theme)
            dismiss()
        }
        
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): ThemeSelectionDialog = ThemeSelectionDialog()
    }
}
