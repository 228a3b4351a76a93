/*
 * Application entry point that starts the app-wide services once Hilt has injected its fields: the
 * app-open ad manager, analytics, push and session-recording SDKs, and the location SDK. It
 * applies the saved night mode and fills PermissionUtils' static settings, which the permission
 * flow reads later. It also gives WorkManager a Hilt worker factory through an entry point, so
 * workers can receive injected dependencies.
 */
package com.zentarel.manager.backup.merger.common.utils

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.ads.AppOpenManagerNew
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.utils.PermissionUtils
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.onesignal.OneSignal
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

@HiltAndroidApp
class ContactApp : Hilt_ContactApp(), Configuration.Provider {

    @Inject
    lateinit var locationSDK: LocationSDK

    @Inject
    lateinit var config: Config

    override fun onCreate() {
        // Hilt injects locationSDK and config during super.onCreate(), so no line below may move
        // above it.
        super.onCreate()
        AppOpenManagerNew(this@ContactApp)
        initializeSDK()
        // Uses the stored theme, which is -1 (follow system) until the user picks one.
        AppCompatDelegate.setDefaultNightMode(config.appTheme)
        val moneyDataKey = resources.getString(R.string.moneDataKey)

        // The key is read from string resources and passed straight to the location SDK's init.
        locationSDK.init(this, moneyDataKey)

        val uri = resources.getString(R.string.privacy_policy_url)
        val firstPermissionActivity = PermissionActivity::class.java.name
        val secondPermissionActivity = PermissionActivity::class.java.name
        val icon = ContextCompat.getDrawable(this, R.drawable.img_app_icon)
        val color = ContextCompat.getColor(this@ContactApp, R.color.primary_color)
        val programName = getString(R.string.app_name)

        // These static fields configure the permission and privacy screens of the onboarding SDK.
        // Both class names point at PermissionActivity.
        PermissionUtils.programName = programName
        PermissionUtils.privacyPolicyUrl = uri
        PermissionUtils.clsName1 = firstPermissionActivity
        PermissionUtils.clsName2 = secondPermissionActivity
        // getDrawable can return null, in which case programLogo keeps whatever value it had.
        icon?.run { PermissionUtils.programLogo = this }
        PermissionUtils.statusBarColor = color
        PermissionUtils.requestImmediately = true
        PermissionUtils.keepAskingPermissions = true
        PermissionUtils.allowPrivacyScroll = false
        PermissionUtils.darkStatusBarText = true
        PermissionUtils.darkActionBarText = true
    }

    /**
     * Called from onCreate before the theme is applied. Each SDK reads its key from a string
     * resource.
     */
    private fun initializeSDK() {
        appMetrica()
        oneSignal()
        clarity()
    }

    private fun appMetrica() {
        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_key)).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun clarity() {
        val config = ClarityConfig(getString(R.string.clarity_key))
        Clarity.initialize(applicationContext, config)
    }

    private fun oneSignal() {
        OneSignal.initWithContext(this, getString(R.string.one_signal_key))
    }

    /**
     * The getter builds a new Configuration on every access. Each one uses the singleton
     * HiltWorkerFactory fetched from the application's component.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(
                EntryPointAccessors.fromApplication(
                    this,
                    HiltWorkerFactoryEntryPoint::class.java
                ).workerFactory()
            )
            .build()

    /**
     * This entry point exposes the HiltWorkerFactory from the singleton component, so the
     * configuration getter can fetch it without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltWorkerFactoryEntryPoint {
        fun workerFactory(): HiltWorkerFactory
    }
}
