/*
 * Runs a language picker screen: a ViewModel flow feeds the list into an injected adapter, and
 * tapping a row sends the chosen code back to the ViewModel, which re-emits the list with that row
 * marked. Both the check button and back navigation end in selectLanguage, which records that a
 * language was chosen, reapplies the locale and picks the next screen. A native ad loads only when
 * online, and clicking it shows a popup that dims the window until the popup is dismissed.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.Constants
import com.zentarel.manager.backup.merger.common.ads.AdEventListener
import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.isInternetAvailable
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivityLanguageSelectBinding
import com.zentarel.manager.backup.merger.databinding.LayoutTapToContinueBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LanguageSelectActivity : Hilt_LanguageSelectActivity() {
    private val binding by lazy { ActivityLanguageSelectBinding.inflate(layoutInflater) }
    val viewModel by viewModels<LanguageViewModel>()

    @Inject
    lateinit var config: Config
    @Inject
    lateinit var languageAdapter: LanguageAdapter
    @Inject
    lateinit var permissionManager: PermissionManager
    @Inject
    lateinit var admobAdManager: AdmobAdManager
    private var tapToContinuePopup: PopupWindow? = null

    /**
     * setLocale runs before setContentView, so the inflated layout already uses the stored locale.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)
        loadLanguageNativeAd()
        // The flag is the inverse of the ViewModel's saved-state value, so it is true unless the
        // screen was opened from settings.
        Constants.IS_SPLASH_SCREEN = !viewModel.isFromSetting
        // The ViewModel's flow replays its last list, so this collector gets the current marked
        // list even if the emission came before collection started.
        viewModel.languageListFlow.onEach {
            languageAdapter.differ.submitList(it)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // Row taps only update the ViewModel's selection; nothing is saved until
        // selectLanguage(true) runs.
        languageAdapter.languageSelectCallback = { language ->
            viewModel.updateLanguageList(language.languageCode)
        }
        binding.rvLanguage.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = languageAdapter
        }
        binding.imgCheck.setOnClickListener { selectLanguage(true) }
        // The back arrow goes through the dispatcher so that it reaches the callback below, the
        // same as the system back gesture.
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // This callback takes over back handling, so back calls selectLanguage(false), which keeps
        // the previously saved language code but still marks a language as selected.
        onBackPressedDispatcher.addCallback { selectLanguage(false) }
    }

    private fun loadLanguageNativeAd() {
        if (isInternetAvailable()) {
            admobAdManager.loadNativeAd(
                context = this,
                nativeAdId = getString(R.string.admob_native_id),
                callback = object : AdEventListener {
                    override fun onAdLoaded(nativeAd: Any?) {
                        admobAdManager.populateUnifiedLanguageNativeAdView(
                            this@LanguageSelectActivity,
                            binding.frameAd,
                            nativeAd as NativeAd
                        )
                    }

                    override fun onAdClicked() {
                        showTapToContinuePopup()
                    }

                    override fun onAdClosed() {}
                    override fun onLoadError(errorMessage: String?) {}
                }
            )
        } else {
            // With no connection the ad container is hidden rather than left empty.
            binding.frameAd.beGone()
        }
    }

    fun selectLanguage(fromButton: Boolean) {
        val sharedPref = getSharedPreferences("tracking_preferences", MODE_PRIVATE)
        FirebaseAnalytics.getInstance(this)
        sharedPref.edit().putBoolean("is_language_selected", true).apply()
        if (fromButton) {
            config.selectedLanguage = viewModel.selectedLanguageCode
        }
        config.isLanguageSelected = true
        setLocale()
        // The check button, or a screen with nothing beneath it in the task, opens Home and clears
        // the task. Otherwise the screen just closes and returns to the caller.
        if (isTaskRoot || fromButton) {
            startActivity(Intent(this, HomeActivity::class.java))
            finishAffinity()
        } else {
            finish()
        }
    }

    /**
     * The popup sits 20 px above the check button's bottom edge. Because it is outside-touchable,
     * tapping elsewhere dismisses it.
     */
    private fun showTapToContinuePopup() {
        val popupBinding = LayoutTapToContinueBinding.inflate(layoutInflater)
        val popup = PopupWindow(this).apply {
            contentView = popupBinding.root
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            showAsDropDown(binding.imgCheck, 0, -20, Gravity.BOTTOM)
        }
        tapToContinuePopup = popup
        val window = (binding.imgCheck.context as Activity).window
        val params = window.attributes

        // The window is dimmed to half opacity, and the dismiss listener below sets it back to
        // full.
        params.alpha = 0.5f
        window.attributes = params

        popup.setOnDismissListener {
            params.alpha = 1.0f
            window.attributes = params
        }
    }

    /**
     * Dismissing here also fires the dismiss listener, so the window's alpha is restored before
     * destruction.
     */
    override fun onDestroy() {
        tapToContinuePopup?.dismiss()
        tapToContinuePopup = null
        super.onDestroy()
    }

    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.frameAd.width.toFloat()
        // A width of zero means the container has not been laid out yet, so the screen width is
        // used instead. For example, with 1080 px, a 40 px margin and density 2.5, the result is
        // (1080 − 40) / 2.5 = 416 dp.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Ad width in dp: container (or screen) width minus a dimension resource margin
        val adWidth = ((adWidthPixels - resources.getDimensionPixelSize(2131165321)) / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
}
