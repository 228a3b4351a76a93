/*
 * Extension helpers for any Activity that style the status bar, show or hide the soft keyboard,
 * apply the saved language and open other apps through intents. Status-bar styling calls
 * isColorDark to choose light or dark icons for the given colour. Most intent launchers catch
 * failures and show a toast or write a log instead of crashing. openSystemPermissionActivity and
 * rateApp go through an optional ActivityResultLauncher when one is passed. The selected language
 * and the rate-app flag are read from and written to getConfig().
 */
package com.zentarel.manager.backup.merger.common.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.util.Util
import com.zentarel.manager.backup.merger.R
import contacts.core.entities.EventDate
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Sets the status bar colour and flips only the light-status-bar bit in the existing
 * systemUiVisibility flags, so the other UI flags are kept; the flags are left unchanged when
 * there is no window or decor view.
 */
fun Activity.setStatusBarColor(color: Int) {
    val window = window
    val tempStatusBarColor = window?.decorView?.systemUiVisibility

    if (tempStatusBarColor != null) {
        // Dark backgrounds get light status bar icons, light backgrounds get dark ones
        if (isColorDark(color)) {
            window?.decorView?.systemUiVisibility = tempStatusBarColor.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        } else {
            window?.decorView?.systemUiVisibility = tempStatusBarColor.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    window?.statusBarColor = color
}

/**
 * Keyboard and focus calls must run on the UI thread, so calls from other threads are posted to
 * the main looper and run later.
 */
fun Activity.hideKeyboard() {
    if(Util.isOnMainThread()){
        hideKeyboardSync()

    }else{
        Handler(Looper.getMainLooper()).post {
            hideKeyboardSync()
        }

    }
}

fun Activity.hideKeyboardSync() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Falls back to a new View when nothing has focus, so there is still a view to take a window
    // token from.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    // Keeps the keyboard hidden when the window gets focus again, not only for this one call.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    currentFocus?.clearFocus()
}
fun Activity.showKeyboard(et: EditText) {
    et.requestFocus()
    val imm = getSystemService (Context.INPUT_METHOD_SERVICE)
        as InputMethodManager
    imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
}

@SuppressLint("InternalInsetResource")
fun Activity.getHardCodedStatusBarHeight(): Int? = try {
    val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        .takeIf { it > 0 }

    statusBarHeightId?.let { resources.getDimensionPixelSize(it) }
} catch (e: Exception) {
    null
}

/**
 * Builds the locale from the saved language code and sets it as the JVM default and in the
 * resources configuration; setLayoutDirection also switches right-to-left languages to an RTL
 * layout.
 */
fun Activity.setLocale() {
    val locale = Locale(getConfig().selectedLanguage)
    Locale.setDefault(locale)

    val resources = resources
    val configuration = resources.configuration
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)

    resources.updateConfiguration(configuration, resources.displayMetrics)
    createConfigurationContext(configuration)
}

fun Activity.openSystemPermissionActivity(launcher: ActivityResultLauncher<Intent>? = null) {
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        // Uses the launcher when one is given, so the caller gets a result on return; otherwise it
        // falls back to a plain startActivity.
        launcher?.launch(intent)?: startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun Activity.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
/**
 * Returns the Intent when the mail app opened, or Unit from the toast branch when starting the
 * activity threw.
 */
fun Activity.sendFeedback(): Any {
    return try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.feedback_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Regarding query in " + getString(R.string.app_name))
        intent.type = "text/html"
        intent.setPackage("com.google.android.gm")
        startActivity(intent)
        intent
    } catch (ignored: Exception) {
        Toast.makeText(this, "Not installed Gmail",Toast.LENGTH_SHORT).show()
    }
}
/**
 * Null subject or body values are put into the intent as null extras.
 */
fun Activity.openMail(emailAddress: String?, subject: String? = null,body: String? = null): Any {
    return try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.type = "text/html"
        intent.setPackage("com.google.android.gm")
        startActivity(intent)
        intent
    } catch (ignored: Exception) {
        Toast.makeText(this, "Not installed Gmail",Toast.LENGTH_SHORT).show()
    }
}
fun Activity.openMap(addressText: String){
    try {
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(addressText)))
        intent.setPackage("com.google.android.apps.maps")
        startActivity(intent)

    } catch (e: Exception) {
        toast(getString(R.string.you_need_to_install_a_maps_to_open_this_address))
    }

}

/**
 * Only the day, month and, if present, the year are set, so the time of day and any missing year
 * come from the current time.
 */
fun Activity.openCalendar(eventDate: EventDate) {
    try {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, eventDate.dayOfMonth)
        calendar.set(Calendar.MONTH, eventDate.month)
        if (eventDate.year != null) {
            calendar.set(Calendar.YEAR, eventDate.year!!.toInt())
        }
        val calUri =
            Uri.parse("content://com.android.calendar/time/" + calendar.getTimeInMillis())
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(calUri)
        startActivity(intent)
    } catch (e: Exception) {
        // Any failure is only logged as a warning and is not shown to the user.
        Timber.w(e.localizedMessage, *arrayOfNulls<Any>(0))
    }
}

fun Activity.openBrowser(url: String) {
    if (!isValidUrl(url)) {
        toast("The provided URL is invalid")
        return
    }

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // Checks that some app can handle the URL before starting it, so an ActivityNotFoundException
    // is never thrown here.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        toast("No application available to open the link")
    }
}
fun isColorDark(color: Int): Boolean {
    // Weighted luminance with 0.299/0.587/0.114: white gives darkness 0 (light), pure red gives 1
    // − 0.299 = 0.701 (dark), and grey 128 gives about 0.498, which is just under the 0.5 cutoff
    // and so counts as light.
    val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    return darkness >= 0.5
}
fun Activity.shareMediaFile(uriList: ArrayList<Uri>){
    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
    shareIntent.type = "*/*"
    // Grants read access so the receiving app can open the content URIs in EXTRA_STREAM.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
    startActivity(Intent.createChooser(shareIntent, "Share medias"))
}

fun Activity.shareApp() {
    try {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + this.packageName
        )
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    } catch (e: java.lang.Exception) {
        // Logs a fixed message and drops the exception details.
        Log.e("TAG", "onCreate:")
    }
}

/**
 * Tries the store app's market URI first and falls back to the https store page on
 * ActivityNotFoundException.
 */
fun Activity.rateApp(launcher: ActivityResultLauncher<Intent>? = null) {

    try {
        launcher?.launch(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                ), "Open with"
            )
        )?: startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                ), "Open with"
            )
        )

    } catch (e: ActivityNotFoundException) {
        launcher?.launch(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                ), "Open with"
            )
        )?: startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                ), "Open with"
            )
        )
    } finally {
        // Runs in finally, so isRateApp is set to true whether or not either launch succeeded,
        // including when the fallback throws.
        getConfig().isRateApp = true
    }
}
