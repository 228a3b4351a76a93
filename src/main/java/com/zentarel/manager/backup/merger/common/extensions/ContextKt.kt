/*
 * Extension helpers on Android Context and Activity that check runtime permissions, launch call,
 * dial, SMS, share, settings and instant-messaging intents, test connectivity, copy text, read
 * theme values and log analytics events. The list and vararg forms of checkPermissions both end in
 * the single-permission check, and the two permission summaries build fixed lists on top of them,
 * adding the overlay check. Most intent launchers catch exceptions and log them through Timber, so
 * callers get no failure signal; shareText and openInternetOnSetting let exceptions reach the
 * caller. The SDK gates at the end pick branches, for example the notification permission on
 * Android 13 and later.
 */
package com.zentarel.manager.backup.merger.common.extensions

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.Config
import com.google.firebase.analytics.FirebaseAnalytics
import contacts.core.entities.ImEntity
import me.saket.cascade.CascadePopupMenu
import timber.log.Timber

/**
 * Counts the granted permissions and compares that count with the input size, so it is true only
 * when every entry is granted. An empty list gives 0 == 0 and returns true.
 */
fun Context.checkPermissions(permissions : List<String>) : Boolean {
    val filteredPermissions = mutableListOf<String>()
    permissions.forEach { if (checkPermission(it)) filteredPermissions.add(it) }
    return filteredPermissions.size == permissions.size
}

fun Context.checkPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PERMISSION_GRANTED
}

/**
 * Copies the varargs into a list so the list overload does the work; calling it with no arguments
 * returns true.
 */
fun Context.checkPermissions(vararg permissions: String): Boolean {
    var filteredPermissions = mutableListOf<String>()
    permissions.forEach { filteredPermissions.add(it) }
    return checkPermissions(filteredPermissions)
}

/**
 * ACTION_CALL places the call directly and needs the CALL_PHONE permission. Without it,
 * startActivity throws a SecurityException, and the catch below opens the dialer instead.
 */
fun Context.callNumber(phoneNumber: String) {
    try {
        val intent =
            Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:${phoneNumber}")
            }

        val telecomManager = getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
        val defaultDialer = telecomManager?.defaultDialerPackage
        // The package is pinned only when the default dialer has a launch intent; otherwise the
        // system resolves the handler.
        if (!defaultDialer.isNullOrBlank() && packageManager.getLaunchIntentForPackage(defaultDialer) != null) {
            // Only restrict to default dialer if it's valid
            intent.`package` = defaultDialer
        }

        startActivity(intent)
    } catch (e: Exception) {
        // Fallback: open dialer
        openDialer(phoneNumber)
        // Logging runs after the fallback, so this message is recorded whether or not openDialer
        // itself succeeds.
        Timber.e(e.localizedMessage)
    }
}

/**
 * ACTION_DIAL only prefills the number and needs no permission; a failure such as having no
 * handler is logged and not rethrown.
 */
fun Context.openDialer(phoneNumber: String) {
    try {
        val intent =
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${phoneNumber}")
            }
        startActivity(intent)
    } catch (e: Exception) {
        Timber.e(e.localizedMessage)
    }
}

/**
 * The callback runs only when the receiver is a live Activity, so with an application or service
 * context it is silently skipped.
 */
fun Context.ensureActivityNotDestroyed(callback: () -> Unit) {
    val context = this as? Activity
    if (context != null && !context.isFinishing && !context.isDestroyed) {
        callback()
    }
}

/**
 * Only Exception subclasses are caught and logged; Errors still propagate.
 */
fun tryCatch(callback: () -> Unit) {
    try {
        callback()
    } catch (e: Exception) {
        Timber.e(e.localizedMessage)
    }
}

fun Context.isInternetAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // True when an active network exists and the system returns a capabilities object for it; the
    // capabilities themselves are not inspected.
    val network =
        connectivityManager.activeNetwork != null &&
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) !=
                null
    return network
}

fun Context.openInternetOnSetting() {
    // On Android 10 and later this opens the connectivity settings panel, and on older versions
    // the Wi-Fi settings screen.
    val panelAction =
        if (isQPlus()) {
            Settings.Panel.ACTION_INTERNET_CONNECTIVITY
        } else {
            Settings.ACTION_WIFI_SETTINGS
        }
    startActivity(Intent(panelAction))
}

/**
 * Same as isAppRequiredPermissionGranted, except that on Android 13 and later POST_NOTIFICATIONS
 * must also be granted.
 */
fun Context.isAppAllPermissionGranted(): Boolean {
    val permissions = mutableListOf<String>()
    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    permissions.add(Manifest.permission.READ_PHONE_STATE)
    if (isTiramisuPlus()) {
        permissions.add(Manifest.permission.POST_NOTIFICATIONS)
    }
    return checkPermissions(permissions) && Settings.canDrawOverlays(this)
}

fun Context.isAppRequiredPermissionGranted(): Boolean {
    val listOf = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE,
    )
    return checkPermissions(listOf) && Settings.canDrawOverlays(this)
}

fun Context.shareLocation(latitude: Double?, longitude: Double?, placeName: String) {
    // The coordinates are joined as text; for example, latitude 1.5 and longitude 2.0 give
    // "?q=1.5,2.0".
    shareText("Use ${getString(R.string.app_name)} to drive to $placeName :\n" + "https://www.google.com/maps/?q=" + latitude + "," + longitude)
}

/**
 * The send intent is started directly, with no chooser wrapper and no catch.
 */
fun Context.shareText(text: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.type = "text/plain"
    startActivity(intent)
}

fun Context.copyToClipboard(text: String) {
    // "Copied" is the clip's label, not its content.
    val clip = ClipData.newPlainText("Copied", text)
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(clip)
}

fun Context.getConfig(): Config {
    // Always passes the application context, so the Config never holds the calling Activity.
    return Config.newInstance(applicationContext)
}

fun Context.getAttributeColor(attr: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs set to true follows attribute references to the final value; if the attribute is
    // not found, data keeps the TypedValue default of 0.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun Context.getCascadeMenuStyler(): CascadePopupMenu.Styler {
    // Only the background is styled, with the dialog drawable; the other two styling lambdas do
    // nothing.
    return CascadePopupMenu.Styler(
        { ContextCompat.getDrawable(this, R.drawable.bg_dialog) },
        { },
        { },
    )
}

/**
 * Logs one event named by tag, carrying a single string parameter key to value.
 */
fun Context.initFirebaseAnalytics(key: String, value: String, tag: String, firebaseAnalytics: FirebaseAnalytics) {
    val params = Bundle()
    params.putString(key, value)
    firebaseAnalytics.logEvent(tag, params)
}

fun Context.isNightMode() : Boolean {
    // Masks uiMode down to its night bits; an undefined night mode counts as not night.
    return when(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        else -> false
    }
}

fun isValidUrl(url: String): Boolean {
    return try {
        val uri = Uri.parse(url)
        // Check if scheme exists and if it is http or https
        val isSchemePresent = listOf("http", "https").contains(uri.scheme)
        // Check if host is present and not empty
        val isHostPresent = !uri.host.isNullOrEmpty()
        isSchemePresent && isHostPresent
    } catch (e: Exception) {
        false
    }
}

fun Activity.openIMApp(
    mStatus: ImEntity.Protocol?,
    type: String?,
    account: String?,
) {
    try {
        // A null protocol or account shows a toast and returns before any intent is built.
        if (mStatus == null || account == null) {
            toast("IM app not installed")
            return
        }
        val imApp: String
        // Protocols are matched by their declaration order in the enum
        if (mStatus.ordinal == 0) {
            imApp = "aim:goim?screenname=$account"
        } else if (mStatus.ordinal == 1) {
            imApp = "msnim:chat?contact=$account"
        } else if (mStatus.ordinal == 2) {
            imApp = "ymsgr:sendIM?$account"
        } else if (mStatus.ordinal == 3) {
            imApp = "skype:$account?chat"
        } else if (mStatus.ordinal == 4) {
            imApp = "mqqwpa://im/chat?chat_type=wpa&uin=$account"
        } else if (mStatus.ordinal == 5) {
            imApp = "gtalk:chat?jid=$account"
        } else if (mStatus.ordinal == 6) {
            imApp = "icq:$account"
        } else if (mStatus.ordinal == 7) {
            imApp = "xmpp:$account?message"
        } else if (type == "whatsapp") {
            imApp = "https://api.whatsapp.com/send?phone=$account"
        } else if (type == "telegram") {
            imApp = "https://t.me/$account"
        } else if (type == "skype") {
            imApp = "skype:$account?chat"
        } else {
            imApp = "imto://$account"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(imApp))
        // If no activity resolves the URI, a toast is shown instead of starting it.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            toast(getString(R.string.im_app_is_not_installed))
        }
    } catch (exception: Exception) {
        Timber.i(exception.localizedMessage)
    }
}

/**
 * phoneNumber comes after a defaulted parameter, so a call that omits message must name
 * phoneNumber. The smsto URI selects the recipient, and sms_body prefills the text.
 */
fun Context.sendMessage(
    message: String = "",
    phoneNumber: String,
) {
    try {
        val sendIntent: Intent =
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("smsto:$phoneNumber")
                putExtra("sms_body", message)
            }
        startActivity(sendIntent)
    } catch (e: Exception) {
        Timber.tag("TAG").i("Unable to send message")
    }
}

/**
 * Each gate compares the running SDK_INT with the named version code, so it is true on that
 * release and every later one.
 */
fun isVanillaIceCreamPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
}

fun isUpsideDownCakePlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}

fun isTiramisuPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

fun isSPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

fun isQPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

fun isRPlus(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
