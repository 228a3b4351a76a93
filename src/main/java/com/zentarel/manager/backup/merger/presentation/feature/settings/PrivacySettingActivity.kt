/*
 * Lets the user turn location sharing on or off through a chain of confirmation dialogs, keeping
 * four things in step: the on-screen switch, the PreferencesManager flag, the Config location
 * switch and the partner SDKs run by LocationSDK. Only touches on the switch start a flow. Turning
 * it on shows a consent dialog and then, if needed, a runtime permission request. Turning it off
 * needs two refusals in a row. Each dialog hands its answer to a companion function that acts on
 * the activity's injected permissionManager, config and locationSDK. onResume rebuilds the switch
 * from the permission state and Config, so changes made in system settings show up when the user
 * comes back.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.Constants
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivityPrivacySettingBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.example.mylibrary.calling.Common.CallPreferences
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.locationSDK.PreferencesManager
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacySettingActivity : Hilt_PrivacySettingActivity() {

    private val binding by lazy { ActivityPrivacySettingBinding.inflate(layoutInflater) }
    /**
     * Holds the location-on flag that enableSwitchAndSDKs checks before starting the SDKs and that
     * disableSwitchAndSDKs clears.
     */
    private val preferencesManager: PreferencesManager by lazy { PreferencesManager(this) }
    
    @Inject
    lateinit var permissionManager: PermissionManager
    
    @Inject
    lateinit var config: Config
    
    /**
     * Leaves the Config switch untouched, so a later onResume can still turn location back on.
     * Callers that mean a lasting turn-off also call setLocationSwitch(false). The isChecked
     * change here does not reopen a dialog, because onLocationSwitchChanged ignores changes the
     * user did not press.
     */
    private fun disableSwitchAndSDKs() {
        binding.switchLocation.isChecked = false
        preferencesManager.putLocationOn(false)
        locationSDK.disableThirdPartySDKsSafely()
    }

    @Inject
    lateinit var locationSDK: LocationSDK

    /**
     * The switch always reads on afterwards. The SDKs are started, and the choice stored for the
     * next app start (LocationSDK.init reads it), only while the stored flag reads off, so they
     * are not started twice.
     */
    private fun enableSwitchAndSDKs() {
        binding.switchLocation.isChecked = true
        if (!preferencesManager.getLocationOn()) {
            preferencesManager.putLocationOn(true)
            locationSDK.initializeAllSDKsSafely()
        }
    }

    private fun init() {
        with(binding) {
            imgBack.setOnClickListener {
                handleBackClick(this@PrivacySettingActivity, it)
            }
            switchLocation.setOnCheckedChangeListener { switch, isChecked ->
                onLocationSwitchChanged(this@PrivacySettingActivity, switch, isChecked)
            }
        }

    }

    /**
     * Asks for consent before location is turned on; the answer goes to onTurnOnLocationResult.
     */
    private fun onTurnOnLocation() {
        val info = resources.getString(R.string.location_permission_info)
        val privacyPolicy = resources.getString(R.string.privacy_policy)
        val fullText = "$info $privacyPolicy"

        val spannableString = SpannableString(fullText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.openWebActivity(
                    this@PrivacySettingActivity,
                    getString(R.string.privacy_policy_url),
                    getString(R.string.privacy_policy)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@PrivacySettingActivity, R.color.purple)
            }
        }
        // The span starts at the first place the policy text occurs. For example, a 30-character
        // info string puts it at index 31, just after the joining space, and the span ends
        // privacyPolicy.length characters later.
        val startIndex = fullText.indexOf(privacyPolicy)
        spannableString.setSpan(
            clickableSpan, startIndex, startIndex + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val locationPermissionDialog = LocationPermissionDialog.newInstance(
            getString(R.string.location_permission),
            "",
            getString(R.string.cancel),
            getString(R.string.okay),
            { isAccept -> onTurnOnLocationResult(this, isAccept) }
        )
        // Not cancelable, so a back press or an outside touch cannot dismiss the dialog without an
        // answer.
        locationPermissionDialog.isCancelable = false
        locationPermissionDialog.show(supportFragmentManager, null)
    }


    /**
     * Shown after a permanent denial, when the system will no longer show the permission prompt;
     * accepting leads to the app's details page.
     */
    private fun showGotoSettingDialog() {
        val locationPermissionDialog = LocationPermissionDialog.newInstance(
            getString(R.string.location_permission),
            getString(R.string.enable_location),
            getString(R.string.proceed),
            getString(R.string.keep_it),
            { isAccept -> onGotoSettingsResult(this, isAccept) }
        )
        locationPermissionDialog.isCancelable = false
        locationPermissionDialog.show(supportFragmentManager, null)
    }


    /**
     * First step of turning location off: accepting keeps it on, declining leads to a second
     * confirmation in showTurnOffLocation.
     */
    private fun showLocationInfoDialog() {
        val locationPermissionDialog = LocationPermissionDialog.newInstance(
            getString(R.string.location_permission),
            getString(R.string.location_dialog_info),
            getString(R.string.proceed),
            getString(R.string.keep_it),
            { isAccept -> onLocationInfoResult(this, isAccept) }
        )
        locationPermissionDialog.isCancelable = false
        locationPermissionDialog.show(supportFragmentManager, null)
    }

    private fun showTurnOffLocation() {
        val locationPermissionDialog = LocationPermissionDialog.newInstance(
            getString(R.string.location_turn_off_title),
            getString(R.string.location_turn_off_info),
            getString(R.string.proceed),
            getString(R.string.keep_it),
            { isAccept -> onTurnOffLocationResult(this, isAccept) }
        )
        locationPermissionDialog.isCancelable = false
        locationPermissionDialog.show(supportFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Constants.IS_SPLASH_SCREEN = true
        init()
    }

    override fun onResume() {
        super.onResume()
        // Location counts as on only when both the permission is held and Config's switch is set.
        // If the permission was revoked in system settings, the switch shows off here, but the
        // stored flag and the SDKs are left as they are.
        val isLocationOn = permissionManager.hasLocationPermission() && config.isLocationSwitch()
        binding.switchLocation.isChecked = isLocationOn
        if (isLocationOn) {
            // Re-running this is harmless: per its own rule it starts the SDKs only while the
            // stored flag reads off.
            enableSwitchAndSDKs()
        }
    }

    companion object {
        private fun handleBackClick(activity: PrivacySettingActivity, view: View) {
            activity.onBackPressed()
        }
        
        private fun onLocationSwitchChanged(activity: PrivacySettingActivity, switch: CompoundButton, isChecked: Boolean) {
            // Setting isChecked from code also fires this listener, for example in onResume or
            // disableSwitchAndSDKs. The isPressed check keeps those calls from opening dialogs.
            if (switch.isPressed) {
                if (!isChecked) {
                    activity.showLocationInfoDialog()
                } else {
                    activity.onTurnOnLocation()
                }
            }
        }
        
        /**
         * On acceptance, an already granted permission turns everything on at once. Otherwise fine
         * and coarse location are requested together, and the result decides. On refusal, location
         * goes off for now, while Config keeps its value.
         */
        @JvmStatic fun onTurnOnLocationResult(activity: PrivacySettingActivity, isAccept: Boolean) {
            if (isAccept) {
                if (activity.permissionManager.hasLocationPermission()) {
                    activity.enableSwitchAndSDKs()
                    activity.config.setLocationSwitch(true)
                } else {
                    val mRequest = activity.permissionsBuilder(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ).build()

                    mRequest.addListener(object : PermissionRequest.Listener {
                        override fun onPermissionsResult(result: List<PermissionStatus>) {
                            // Both permissions must be granted. If the user grants only coarse
                            // location and refuses fine location, this branch is skipped and the
                            // switch goes off.
                            if (result.allGranted()) {
                                activity.config.setLocationSwitch(true)
                                activity.enableSwitchAndSDKs()
                            } else {
                                // disableSwitchAndSDKs still runs after the settings dialog opens,
                                // so the switch is already off while that dialog is showing.
                                if (result.anyPermanentlyDenied()) {
                                    activity.showGotoSettingDialog()
                                }
                                activity.disableSwitchAndSDKs()
                            }
                            // The listener is only needed for this single request
                            mRequest.removeListener(this)
                        }
                    })

                    // Sent only after the listener is attached, so the result is not missed.
                    mRequest.send()
                }
            } else {
                activity.disableSwitchAndSDKs()
            }
        }
        
        /**
         * Accepting opens this package's app details page in system settings. When the user
         * returns, onResume reads the permission again and updates the switch.
         */
        @JvmStatic fun onGotoSettingsResult(activity: PrivacySettingActivity, isAccept: Boolean) {
            if (isAccept) {
                CallPreferences.getInstance()
                val myIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                myIntent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivityForResult(myIntent, 1024)
            } else {
                activity.disableSwitchAndSDKs()
            }
        }
        
        /**
         * First turn-off confirmation: accepting keeps everything on, declining asks once more.
         */
        @JvmStatic fun onLocationInfoResult(activity: PrivacySettingActivity, isAccept: Boolean) {
            if (isAccept) {
                activity.enableSwitchAndSDKs()
            } else {
                activity.showTurnOffLocation()
            }
        }
        
        @JvmStatic fun onTurnOffLocationResult(activity: PrivacySettingActivity, isAccept: Boolean) {
            if (isAccept) {
                activity.enableSwitchAndSDKs()
            } else {
                // Confirmed twice: the switch, the stored choice and the partner SDKs go off.
                activity.config.setLocationSwitch(false)
                activity.disableSwitchAndSDKs()
            }
        }
    }
}
