/*
 * Requires the draw-over-other-apps permission before routing to the next screen. If the
 * permission is already granted, onCreate moves on straight away. Otherwise it registers the
 * settings launcher, wires the two buttons and turns back into an attention dialog. Asking for the
 * permission checks Settings and AppOps, starts an AppOps watch that restarts this activity once
 * the mode changes, and opens the system overlay settings page. afterOverlayPermissionGranted
 * chooses the destination from install age, location permission and the language flag, then clears
 * the task.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivityOverlayPermissionBinding
import com.zentarel.manager.backup.merger.databinding.LayoutAttentionBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class OverlayPermissionActivity : Hilt_OverlayPermissionActivity() {

    private val binding by lazy {
        ActivityOverlayPermissionBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * These are kept as fields so onDestroy can stop the watch that askOverlayPermissionIfRequired
     * started.
     */
    private var appOpsManager: AppOpsManager? = null
    private var opChangeListener: AppOpsManager.OnOpChangedListener? = null
    /**
     * This is only initialized in the not-granted branch of onCreate.
     * askOverlayPermissionIfRequired is reached from the click listeners, which are wired in that
     * same branch after the launcher.
     */
    private lateinit var overlayLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity()

        if (Settings.canDrawOverlays(this)) {
            afterOverlayPermissionGranted()
        } else {
            setLaunchers()
            setClickListeners()
            // While the permission is missing, back does not leave the screen; it only shows an
            // attention dialog that can be dismissed.
            onBackPressedDispatcher.addCallback {
                val dialogBinding = LayoutAttentionBinding.inflate(layoutInflater)
                val dialog = MaterialAlertDialogBuilder( this@OverlayPermissionActivity, R.style.MaterialAlertDialogStyle)
                    .setView(dialogBinding.root)
                    .setBackground(ContextCompat.getDrawable(this@OverlayPermissionActivity, R.drawable.bg_dialog))
                    .show()

                dialogBinding.btnOk.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    private fun setUpActivity() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setLocale()
        setContentView(binding.root)
    }

    private fun setClickListeners() {
        binding.imgPermissionPreview.setOnClickListener { askOverlayPermissionIfRequired() }
        binding.btnAllowPermission.setOnClickListener { askOverlayPermissionIfRequired() }
    }

    private fun setLaunchers() {
        // Registration has to happen during onCreate, before the activity is started. The result
        // code is not read, so coming back from settings always continues to
        // afterOverlayPermissionGranted.
        overlayLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { afterOverlayPermissionGranted() }
    }

    fun askOverlayPermissionIfRequired() {
        // If already granted, continue immediately
        if (Settings.canDrawOverlays(this)) {
            afterOverlayPermissionGranted()
            return
        }

        // Check the overlay permission via AppOps
        appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow returns the mode instead of throwing, so an AppOps grant that
        // canDrawOverlays did not report still skips the settings page.
        val mode = (appOpsManager ?: return).checkOpNoThrow(
            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
            Process.myUid(),
            packageName
        )
        if (mode == AppOpsManager.MODE_ALLOWED) {
            afterOverlayPermissionGranted()
            return
        }

        // Watch for mode change (e.g., when user enables it in Settings) and restart this screen
        opChangeListener = object : AppOpsManager.OnOpChangedListener {
            @SuppressLint("UnsafeIntentLaunch")
            override fun onOpChanged(op: String?, packageName: String?) {
                // The listener unregisters itself first, so one change restarts the screen only
                // once. The isFinishing and isDestroyed check keeps a late callback from
                // restarting a screen that is already closing.
                appOpsManager?.stopWatchingMode(this)
                if (!isFinishing && !isDestroyed) {
                    // The AppOps callback may arrive off the main thread, so the restart is posted
                    // to the UI thread.
                    runOnUiThread {
                        overridePendingTransition(0, 0)
                        // Reusing the launching intent with clear-task flags and no animation
                        // replaces this activity with a fresh copy, whose onCreate then sees the
                        // new permission state.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        finish()
                        overridePendingTransition(0, 0)
                        startActivity(intent)
                    }
                }
            }
        }
        (appOpsManager ?: return).startWatchingMode(
            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
            packageName,
            opChangeListener ?: return
        )

        // Launch the settings activity for SYSTEM_ALERT_WINDOW
        overlayLauncher.launch(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                "package:$packageName".toUri()
            )
        )
    }

    private fun afterOverlayPermissionGranted() {
        // For example, an app installed 25 hours ago with location permission but no language
        // chosen goes to LanguageSelectActivity. One installed two hours ago always goes to
        // HomeActivity.
        val nextClass = if (isAppInstalledOneDayAgo(this)) {
            if (permissionManager.hasLocationPermission()) {
                if (config.isLanguageSelected) HomeActivity::class.java
                else LanguageSelectActivity::class.java
            } else PermissionActivity::class.java
        } else HomeActivity::class.java

        startActivity(Intent(this, nextClass))
        // finishAffinity closes this activity and those below it in the task, so back cannot
        // return to the permission screen.
        finishAffinity()
    }

    override fun onDestroy() {
        appOpsManager?.let { mgr ->
            val listener = opChangeListener
            if (listener != null) mgr.stopWatchingMode(listener)
        }
        super.onDestroy()
    }

    /**
     * Compares the first install time with the current time; 24 hours or more counts as a day. A
     * failed package lookup counts as not a day old.
     */
    private fun isAppInstalledOneDayAgo(context: Context): Boolean {
        val packageName = context.packageName
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val installTime = packageInfo.firstInstallTime
            val now = System.currentTimeMillis()
            val oneDayMillis = TimeUnit.DAYS.toMillis(1)
            now - installTime >= oneDayMillis
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }
}
