/*
 * Settings screen that shows the current theme and language and links out to language, theme,
 * sharing, rating, feedback, privacy and web pages. It registers itself as a listener on
 * config.prefs while it is alive, so the theme and language labels refresh whenever the
 * "app_theme_type" or "selected_language" key changes. The after-call switch reads and writes
 * "isShowAfterCallDialog" in a separate "APP_PREF" preferences file. The click handlers are
 * companion functions that receive the activity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setSafeOnClickListener
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.extensions.shareApp
import com.zentarel.manager.backup.merger.common.extensions.rateApp
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivitySettingsBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    private val binding: ActivitySettingsBinding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var config: Config
    @Inject
    lateinit var permissionManager: PermissionManager

    private fun initializeViews() {
        // Paired with the unregister call in onDestroy, so the activity stops getting preference
        // callbacks once it is destroyed.
        config.prefs.registerOnSharedPreferenceChangeListener(this)
        setAppThemeValue()
        setLanguageValue()

        // When the key has never been written, the switch starts checked, because the default is
        // true.
        binding.switchAfterCallStatus.apply {
            isChecked = getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).getBoolean(
                "isShowAfterCallDialog", true
            )
        }
        // The listener is attached after the initial isChecked is set, so loading the stored value
        // does not write it straight back.
        binding.switchAfterCallStatus.setOnCheckedChangeListener { _, isChecked ->
            getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit().putBoolean(
                "isShowAfterCallDialog", isChecked
            ).apply()
        }
    }

    /**
     * Theme codes map to labels: 1 is light and 2 is dark. Any other value, such as 0, shows the
     * system theme label.
     */
    private fun setAppThemeValue() {
        binding.tvThemeValue.text =
            getString(
                when (config.appTheme) {
                    1 -> R.string.light_theme
                    2 -> R.string.dark_theme
                    else -> R.string.system_theme
                }
            )
    }

    private fun setClickListeners() {
        with(binding) {
            clLanguage.setOnClickListener {
                onLanguageClicked(this@SettingsActivity, it)
            }
            clTheme.setSafeOnClickListener {
                onThemeClicked(this@SettingsActivity, it)
            }

            tvShareApp.setSafeOnClickListener {
                onShareClicked(this@SettingsActivity, it)
            }
            tvRateUs.setOnClickListener {
                onRateClicked(this@SettingsActivity, it)
            }
            tvFeedback.setOnClickListener {
                onFeedbackClicked(this@SettingsActivity, it)
            }
            tvPrivacySetting.setOnClickListener {
                onPrivacySettingClicked(this@SettingsActivity, it)
            }
            tvPrivacyPolicy.setOnClickListener {
                onPrivacyPolicyClicked(this@SettingsActivity, it)
            }
            tvTermsCondition.setOnClickListener {
                onTermsClicked(this@SettingsActivity, it)
            }
            toolbar.setNavigationOnClickListener {
                onBackNavigationClicked(this@SettingsActivity, it)
            }
        }
    }

    /**
     * Maps the stored language code to a display name. For example, "fr" shows French, while an
     * unknown or absent code falls back to English.
     */
    private fun setLanguageValue() {

        binding.tvLanguageValue.text =
            when (config.selectedLanguage) {
                "en" -> "English"
                "hi" -> "Hindi "
                "bn" -> "Bengali"
                "ar" -> "Arabic"
                "es" -> "Spanish "
                "pt" -> "Portuguese"
                "ru" -> "Russian"
                "ur" -> "Urdu"
                "fr" -> "French"
                "ja" -> "Japanese"
                "zh" -> "Chinese"
                "ms" -> "Malaysian"
                "de" -> "German"
                "it" -> "Italian"
                "fa" -> "Persian"
                else -> "English"
            }
    }

    /**
     * setLocale runs before setContentView, so the layout is inflated after the locale is applied.
     */
    private fun setUpActivity() {
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.setting_bg_color))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    /**
     * The layout is set before initializeViews fills in values, and listeners are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity()
        initializeViews()
        setClickListeners()
    }

    override fun onDestroy() {
        config.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    /**
     * Only the language and theme keys refresh the screen; any other key, or a null key, is
     * ignored.
     */
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?, key: String?
    ) {
        when (key) {
            "selected_language" -> {
                setLanguageValue()
            }

            "app_theme_type" -> {
                setAppThemeValue()
            }
        }
    }

    companion object {
        /**
         * The "is_from_setting" extra tells LanguageSelectActivity it was opened from here.
         */
        @JvmStatic fun onLanguageClicked(activity: SettingsActivity, view: View) {
            val intent = Intent(activity, LanguageSelectActivity::class.java).apply {
                putExtra("is_from_setting", true)
            }
            activity.startActivity(intent)
        }
        
        /**
         * Any theme change the dialog saves reaches this screen through onSharedPreferenceChanged,
         * which updates the label.
         */
        @JvmStatic fun onThemeClicked(activity: SettingsActivity, view: View) {
            ThemeSelectionDialog.newInstance().show(activity.supportFragmentManager, null)
        }
        
        @JvmStatic fun onShareClicked(activity: SettingsActivity, view: View) {
            activity.shareApp()
        }
        
        @JvmStatic fun onRateClicked(activity: SettingsActivity, view: View) {
            activity.rateApp()
        }
        
        @JvmStatic fun onFeedbackClicked(activity: SettingsActivity, view: View) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        
        @JvmStatic fun onPrivacySettingClicked(activity: SettingsActivity, view: View) {
            activity.startActivity(Intent(activity, PrivacySettingActivity::class.java))
        }
        
        @JvmStatic fun onPrivacyPolicyClicked(activity: SettingsActivity, view: View) {
            WebActivity.openWebActivity(
                activity,
                activity.getString(R.string.privacy_policy_url),
                activity.getString(R.string.privacy_policy)
            )
        }
        
        @JvmStatic fun onTermsClicked(activity: SettingsActivity, view: View) {
            WebActivity.openWebActivity(
                activity,
                activity.getString(R.string.term_condition_url),
                activity.getString(R.string.term_conditions)
            )
        }
        
        /**
         * Goes through the back dispatcher, so any registered back callbacks run before the
         * activity finishes.
         */
        @JvmStatic fun onBackNavigationClicked(activity: SettingsActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
