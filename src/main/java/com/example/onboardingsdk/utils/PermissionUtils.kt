package com.example.onboardingsdk.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.location.LocationManagerCompat

/**
 * Settings the host app fills in before any onboarding screen starts (see ContactApp.onCreate),
 * and the permission checks the onboarding screens share.
 */
object PermissionUtils {
    /** App name shown on the onboarding screens and in the overlay pop-up. */
    var programName: String = ""

    /** Address opened by the privacy-policy link. */
    @JvmField
    var url: String = ""

    var privacyPolicyUrl: String
        get() = url
        set(value) {
            url = value
        }

    /** Class names of the screens that follow onboarding: language selection first, then the main one. */
    var clsName1: String = ""

    var clsName2: String = ""

    /** App icon shown on the onboarding screens. */
    var programLogo: Drawable? = null

    /** The app's own colour; buttons, links and highlights are tinted with it. */
    var statusBarColor: Int = Color.BLACK

    var requestImmediately: Boolean = false

    var keepAskingPermissions: Boolean = false

    var allowPrivacyScroll: Boolean = true

    var darkStatusBarText: Boolean = false

    var darkActionBarText: Boolean = false

    /** Address opened by the usage-analytics phrase on the location screen; none unless the app sets one. */
    var usageAnalyticsLink: String = ""

    /** Which rows the permission overview sheet lists. */
    var showPhone: Boolean = true

    var showLocation: Boolean = true

    var showNotification: Boolean = true

    var showOverlay: Boolean = true

    var showStorage: Boolean = true

    // The screens read the settings above under these names.
    val appName: String get() = programName
    val title: String get() = programName
    val appIcon: Drawable? get() = programLogo
    val accentColor: Int get() = statusBarColor
    val languageActivityClassName: String get() = clsName1
    val mainActivityClassName: String get() = clsName2

    /** A light shade of the accent colour, for the backgrounds behind text. */
    fun tintFor(context: Context): Int = ColorUtils.setAlphaComponent(accentColor, 0x1F)

    /** Whether the phone-call permission the phone screen asks for is granted. */
    fun isGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
            PackageManager.PERMISSION_GRANTED

    /** Whether location is switched on in the device settings. */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /** Whether the device locates with both GPS and the network (the high-accuracy mode). */
    fun hasHighAccuracy(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
