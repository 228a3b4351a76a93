/*
 * Runs the splash and consent screen: a returning user who has accepted the privacy policy is
 * routed straight on, and anyone else sees a panel of permission tiles for phone, contacts,
 * notifications (API 33+) and draw-over-other-apps. Tile taps either request runtime permissions
 * through kpermissions or open system settings through activity result launchers. After each
 * result the tiles are refreshed, and the screen moves on once every required permission, the
 * overlay grant and policy acceptance all hold. Continue stores acceptance, asks for everything at
 * once, then goes through the overlay flow, which watches the overlay app-op and relaunches this
 * activity when it changes. Routing then picks the overlay screen, PermissionActivity,
 * LanguageSelectActivity or HomeActivity from stored counters, flags and install age.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.Constants
import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.beVisible
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.boldColor
import com.zentarel.manager.backup.merger.common.extensions.checkPermissions
import com.zentarel.manager.backup.merger.common.extensions.isTiramisuPlus
import com.zentarel.manager.backup.merger.common.extensions.openSystemPermissionActivity
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivitySplashBinding
import com.zentarel.manager.backup.merger.databinding.LayoutAttentionBinding
import com.zentarel.manager.backup.merger.databinding.LayoutSplashPermissionBinding
import com.zentarel.manager.backup.merger.databinding.LayoutSystemSettingPermissionPreviewBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Persisted settings read and written here: isPrivacyPolicyAccepted,
     * overlayPermissionAskCount, locationConsentShowCount and isLanguageSelected.
     */
    @Inject
    lateinit var config: Config
    @Inject
    lateinit var permissionManager: PermissionManager
    @Inject
    lateinit var admobAdManager: AdmobAdManager
    /**
     * Lazy, so the layout is inflated on first access in setActivity, just before setContentView.
     */
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    /**
     * Receives the return from the app's system settings page opened from the bottom sheet, and
     * advances only when everything is granted.
     */
    private lateinit var permissionsLauncher: ActivityResultLauncher<Intent>
    /**
     * Used by the overlay tile; advances only when every other condition also holds.
     */
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * Used after Continue; advances whether or not overlay was granted.
     */
    private lateinit var overlayPermissionWithNextScreenLauncher: ActivityResultLauncher<Intent>

    /**
     * Both are set only in startNextScreenWithOverlayPermission, which is why onDestroy checks
     * isInitialized before unregistering.
     */
    private lateinit var opChangeListener: AppOpsManager.OnOpChangedListener
    private lateinit var appOpsManager: AppOpsManager

    private var isOnForeground = false
    /**
     * Gates the jump to HomeActivity in onResume.
     */
    private var isDelayCompleted = false

    /**
     * The launchers are registered here during onCreate, because the Activity Result API requires
     * registration before the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivity()
        setUpLauncher()
        // Dispatchers.Main, not Main.immediate, so this block is posted and runs after onCreate
        // returns.
        lifecycleScope.launch(Dispatchers.Main) {
            initializeViews()
            setClickListener()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun setActivity() {
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)
        // Portrait is locked on every API level except 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Process-wide flags in Constants, marking that the splash is active and the intro
        // interstitial is not shown.
        Constants.run {
            IS_INTRO_INTERSTITIAL_SHOW = false
            IS_SPLASH_SCREEN = true
        }
    }

    private fun setUpLauncher() {
        // All four tiles are refreshed because the user may have changed any permission in
        // settings.
        permissionsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            updatePhoneCallPermissionView()
            updateContactPermissionView()
            updateNotificationPermissionView()
            updateOverlayPermissionView()
            if (checkPermissions(getRequiredPermissions())
                && permissionManager.hasOverlayPermission()
                && config.isPrivacyPolicyAccepted
            ) {
                startNextScreen()
            }
        }

        overlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // true makes the "required" hint appear if overlay is still denied.
            updateOverlayPermissionView(true)
            if (checkPermissions(getRequiredPermissions())
                && permissionManager.hasOverlayPermission()
                && config.isPrivacyPolicyAccepted
            ) {
                startNextScreen()
            }
        }

        overlayPermissionWithNextScreenLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            updateOverlayPermissionView(true)
            startNextScreen()
        }
    }

    private fun initializeViews() {
        // A user who already accepted never sees the panel; passing false lets startNextScreen
        // insert the overlay screen.
        if (config.isPrivacyPolicyAccepted) {
            binding.groupPermissionData.beGone()
            startNextScreen(false)
        } else {
            binding.groupPermissionData.beVisible()
            updatePhoneCallPermissionView()
            updateContactPermissionView()
            updateNotificationPermissionView()
            updateOverlayPermissionView()
            //Set Click Action
            binding.clPhoneCallPermission.setOnClickListener {
                onPhoneCallPermissionClick(
                    this
                )
            }
            binding.clContactPermission.setOnClickListener {
                onContactPermissionClick(
                    this
                )
            }
            binding.clOverlayPermission.setOnClickListener {
                onOverlayPermissionClick(
                    this
                )
            }
            binding.clNotificationPermission.setOnClickListener {
                onNotificationPermissionClick(
                    this
                )
            }
            //Set Click Listener on privacy policy text view
            binding.tvPrivacyPolicy.apply {
                setLinkTextColor(ResourcesCompat.getColor(resources, R.color.primary_color, theme))
                // Builds two anchors from the privacy and terms URL resources; LinkMovementMethod
                // makes them tappable.
                text = Html.fromHtml(
                    ("By clicking Get started button, you agree our <a href='" + getString(R.string.privacy_policy_url) + "'> Privacy Policy</a> and <a href='" + getString(
                        R.string.term_condition_url
                    ) + "'>Term of Service.</a>"),
                    Html.FROM_HTML_MODE_COMPACT
                )
                movementMethod = LinkMovementMethod.getInstance()
            }
            //For preview attention dialog
            this@SplashActivity.onBackPressedDispatcher.addCallback { showBackPressAttentionDialog() }
        }
    }

    /**
     * The overlay screen can only be chosen when wasDirectlyLaunched is false, i.e. from
     * initializeViews. Example: overlay not granted and count 1 gives OverlayPermissionActivity
     * and a count of 2. The next launch with count 2 falls through to getNextActivity.
     */
    private fun startNextScreen(wasDirectlyLaunched: Boolean = true) {
        lifecycleScope.launch {
            val nextScreen = if (!Settings.canDrawOverlays(this@SplashActivity) && !wasDirectlyLaunched) {
                if (config.overlayPermissionAskCount < 2) {
                    config.overlayPermissionAskCount++
                    OverlayPermissionActivity::class.java
                } else getNextActivity()
            } else getNextActivity()
            startActivity(Intent(this@SplashActivity, nextScreen))
            // Clears this task's activities so Back from the next screen does not return to the
            // splash.
            finishAffinity()
        }
    }

    private fun setClickListener() = binding.btnContinue.setOnClickListener {
        onContinueClick(this)
    }

    /**
     * Example: installed three days ago, no location permission and locationConsentShowCount 0
     * gives PermissionActivity. Installed two hours ago gives HomeActivity, whatever the flags
     * say.
     */
    private fun getNextActivity(): Class<out FullScreenActivity> {
        val installedDaysAgo = isAppInstalledOneDayAgo(this)
        return if (installedDaysAgo) {
            // The location count is only read here; this method never increments it.
            if (!permissionManager.hasLocationPermission() && config.locationConsentShowCount < 2) PermissionActivity::class.java
            else if (!config.isLanguageSelected) LanguageSelectActivity::class.java
            else HomeActivity::class.java
        } else HomeActivity::class.java
    }

    //Checks whether the app was first installed at least one day ago
    private fun isAppInstalledOneDayAgo(context: Context): Boolean {
        return try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val installationTimeInMillis = packageInfo.firstInstallTime
            val currentTimeInMills = System.currentTimeMillis()
            // Elapsed wall-clock time since first install must reach 24 hours; at 23 hours the
            // result is false.
            currentTimeInMills - installationTimeInMillis >=  TimeUnit.DAYS.toMillis(1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // If the package lookup fails, the app counts as newly installed, which leads to
            // HomeActivity.
            false
        }
    }

    private fun askPermission() {
        val permissions = getRequiredPermissions()
        // The list always has at least five entries, so first() cannot throw; the builder takes
        // the first permission plus the rest as varargs.
        permissionsBuilder(permissions.first(), *permissions.drop(1).toTypedArray()).build().send { result ->
            if (result.allGranted() || result.allPermanentlyDenied()) {
                startNextScreenWithOverlayPermission()
            } else {
                val permissionsBinding = LayoutSplashPermissionBinding.inflate(layoutInflater)
                val alert = MaterialAlertDialogBuilder(
                    this,
                    R.style.MaterialAlertDialogStyle
                )
                    .setView(permissionsBinding.root)
                    .show()
                permissionsBinding.btnEnableNow.setOnClickListener {
                    alert.dismiss()
                    askPermission()
                }
                permissionsBinding.tvLater.setOnClickListener {
                    startNextScreenWithOverlayPermission()
                    alert.dismiss()
                }
            }
        }
    }

    /**
     * There are three outcomes: overlay already allowed per Settings, allowed per the app-op
     * check, or neither, in which case the op is watched and settings are opened.
     */
    fun startNextScreenWithOverlayPermission() {
        if (Settings.canDrawOverlays(this)) {
            startNextScreen()
            return
        }

        // This second check reads the SYSTEM_ALERT_WINDOW app-op mode for this uid and package
        // directly.
        appOpsManager =
            getSystemService(APP_OPS_SERVICE) as AppOpsManager
        if (appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(), packageName
            ) == AppOpsManager.MODE_ALLOWED
        ) {
            startNextScreen()
            return
        }

        // The listener unregisters itself on the first change. If the activity is still alive, it
        // restarts this activity with flags that clear the task and skip animations. Because
        // acceptance is already stored, the new instance's initializeViews goes straight to
        // startNextScreen(false).
        opChangeListener = AppOpsManager.OnOpChangedListener { op: String?, packageName: String? ->
            appOpsManager.stopWatchingMode(opChangeListener)
            if (!this@SplashActivity.isFinishing && !this@SplashActivity.isDestroyed) {
                // App-op callbacks may arrive off the main thread, so activity and intent work is
                // posted to the UI thread.
                this@SplashActivity.runOnUiThread {
                    this@SplashActivity.overridePendingTransition(0, 0)
                    this@SplashActivity.intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    this@SplashActivity.finish()
                    this@SplashActivity.overridePendingTransition(0, 0)
                    startActivity(this@SplashActivity.intent)
                }
            }
        }
        // Watching starts before settings open, so toggling the switch there triggers the
        // listener.
        appOpsManager.startWatchingMode(
            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
            packageName, opChangeListener
        )
        // Returning from settings also fires overlayPermissionWithNextScreenLauncher's callback,
        // which advances regardless.
        overlayPermissionWithNextScreenLauncher.launch(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")
            )
        )
    }

    /**
     * Five base permissions, plus POST_NOTIFICATIONS on API 33+; askPermission and the grant
     * checks in the launcher callbacks use this list.
     */
    private fun getRequiredPermissions(): MutableList<String> {
        val permissions = mutableListOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE
        )
        if (isTiramisuPlus()) permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        return permissions
    }

    //Update Permission View

    fun updatePhoneCallPermissionView(isAllowClick: Boolean = false) {
        // The tile counts as granted only if both CALL_PHONE and READ_PHONE_STATE are held. A
        // granted tile is disabled and dimmed and its hint hidden. A denied tile is enabled, and
        // its hint is shown only when isAllowClick is true, that is after a user attempt.
        val phoneCallPermission =
            permissionManager.hasCallPhonePermission() && permissionManager.hasReadPhoneStatePermission()
        binding.clPhoneCallPermission.isEnabled = !phoneCallPermission
        setAlphaAccordingToPermission(phoneCallPermission, binding.clPhoneCallPermission)
        if (phoneCallPermission) {
            binding.tvPhoneCallRequire.beGone()
        } else {
            if (isAllowClick) binding.tvPhoneCallRequire.beVisible()
        }

    }

    fun updateContactPermissionView(isAllowClick: Boolean = false) {
        val contactPermission = permissionManager.hasContactPermission()
        binding.clContactPermission.isEnabled = !contactPermission
        setAlphaAccordingToPermission(contactPermission, binding.clContactPermission)
        if (contactPermission) {
            binding.tvContactRequire.beGone()
        } else {
            if (isAllowClick) binding.tvContactRequire.beVisible()
        }
    }

    fun updateNotificationPermissionView(isAllowClick: Boolean = false) {
        // Below API 33 the notification tile is hidden and left untouched.
        binding.clNotificationPermission.beVisibleIf(isTiramisuPlus())
        if (isTiramisuPlus()) {
            val notificationPermission = permissionManager.hasNotificationPermission()
            binding.clNotificationPermission.isEnabled = !notificationPermission
            setAlphaAccordingToPermission(
                notificationPermission,
                binding.clNotificationPermission
            )
            if (notificationPermission) {
                binding.tvNotificationRequire.beGone()
            } else {
                if (isAllowClick) binding.tvNotificationRequire.beVisible()
            }
        }
    }

    private fun updateOverlayPermissionView(isAllowClick: Boolean = false) {
        val overlayPermission = permissionManager.hasOverlayPermission()
        binding.clOverlayPermission.isEnabled = !overlayPermission
        setAlphaAccordingToPermission(overlayPermission, binding.clOverlayPermission)
        if (overlayPermission) {
            binding.tvOverlayRequire.beGone()
        } else {
            if (isAllowClick) binding.tvOverlayRequire.beVisible()
        }
    }

    private fun setAlphaAccordingToPermission(hasPermission: Boolean, view: ConstraintLayout) {
        // A dimmed tile (half alpha) marks a permission already granted.
        view.alpha = if (hasPermission) 0.5f else 1f
    }

    private fun showBackPressAttentionDialog() {
        val attentionBinding = LayoutAttentionBinding.inflate(layoutInflater)
        // OK only dismisses, so the user stays on the consent panel.
        val alert = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogStyle)
            .setView(attentionBinding.root)
            .setBackground(ContextCompat.getDrawable(this, R.drawable.bg_dialog))
            .show()
        attentionBinding.tvInformation.text = getString(R.string.privacy_policy_back_press_information)
        attentionBinding.btnOk.setOnClickListener {
            alert.dismiss()
        }
    }

    private fun openSystemPermissionBottomSheetDialog() {
        val sheetBinding = LayoutSystemSettingPermissionPreviewBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(sheetBinding.root)
        // Shown when every permission in a tile's request is permanently denied; it explains how
        // to grant them manually in settings.
        bottomSheetDialog.show()
        //allow text set color and bold
        sheetBinding.tvPermissionAllowSteps.text = SpannableStringBuilder()
            .append("1. Open settings\n")
            .append("2. Tap Permissions\n")
            .append("3. Find ")
            .boldColor("Phone calls, Contacts", ContextCompat.getColor(this, R.color.title_color))
            .append(" and ")
            .boldColor(
                if (isTiramisuPlus()) "Notification\n" else "Display over other apps\n",
                ContextCompat.getColor(this, R.color.title_color)
            )
            .append("4. Choose ")
            .boldColor(
                "\"Allow\"",
                ContextCompat.getColor(this, R.color.title_color)
            )
        //manage button click action
        sheetBinding.btnOpenSetting.setOnClickListener {
            onOpenSettingsClick(this, bottomSheetDialog)
        }
    }

    /**
     * Used only from onResume when isDelayCompleted is true; finishAffinity keeps the splash off
     * the back stack.
     */
    private fun callHomeScreen() {
        startActivity(
            Intent(this, HomeActivity::class.java)
        )
        finishAffinity()
    }

    override fun onDestroy() {
        // Both lateinit fields must be set, or the watch was never started.
        if (::appOpsManager.isInitialized && ::opChangeListener.isInitialized) appOpsManager.stopWatchingMode(
            opChangeListener
        )
        super.onDestroy()
    }

    override fun onStop() {
        isOnForeground = false
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        isOnForeground = true
        // isOnForeground is set before this check.
        if (isDelayCompleted) callHomeScreen()
    }

    /**
     * The click handlers take the activity explicitly; being in the companion, they can reach its
     * private members and launchers.
     */
    companion object {
        @JvmStatic fun onPhoneCallPermissionClick(activity: SplashActivity) {
            activity.permissionsBuilder(
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE
            ).build().send { result ->
                activity.updatePhoneCallPermissionView(true)
                // allPermanentlyDenied needs both phone permissions permanently denied before the
                // settings sheet appears.
                if (result.allPermanentlyDenied()) activity.openSystemPermissionBottomSheetDialog()
            }
        }

        @JvmStatic fun onContactPermissionClick(activity: SplashActivity) {
            activity.permissionsBuilder(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS
            ).build().send { result ->
                activity.updateContactPermissionView(true)
                // All three contact permissions must be permanently denied for the sheet to
                // appear.
                if (result.allPermanentlyDenied()) activity.openSystemPermissionBottomSheetDialog()
            }
        }

        @JvmStatic fun onNotificationPermissionClick(activity: SplashActivity) {
            // Below API 33 only the view is refreshed, and that method hides the tile there.
            if (isTiramisuPlus()) {
                activity.permissionsBuilder(Manifest.permission.POST_NOTIFICATIONS).build().send { result ->
                    activity.updateNotificationPermissionView(true)
                    if (result.allPermanentlyDenied()) activity.openSystemPermissionBottomSheetDialog()
                }
            } else activity.updateNotificationPermissionView(true)
        }

        @JvmStatic fun onOverlayPermissionClick(activity: SplashActivity) {
            // Opens overlay settings for this package; overlayPermissionLauncher refreshes the
            // tile on return.
            activity.overlayPermissionLauncher.launch(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.packageName)
                )
            )
        }

        @JvmStatic fun onContinueClick(activity: SplashActivity) {
            // Acceptance is stored before asking, so later launcher checks and the app-op relaunch
            // see it as true.
            activity.config.isPrivacyPolicyAccepted = true
            activity.askPermission()
        }

        private fun onOpenSettingsClick(activity: SplashActivity, bottomSheetDialog: BottomSheetDialog) {
            // The settings result comes back through permissionsLauncher, which re-checks all
            // tiles.
            activity.openSystemPermissionActivity(activity.permissionsLauncher)
            bottomSheetDialog.dismiss()
        }
    }
}
