package com.example.onboardingsdk.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.example.onboardingsdk.R
import com.example.onboardingsdk.databinding.LayoutSplashScreenBinding
import com.example.onboardingsdk.fragments.OnboardingFragment
import com.example.onboardingsdk.fragments.PhonePermissionFragment
import com.example.onboardingsdk.utils.PermissionUtils
import com.example.onboardingsdk.viewmodels.PermissionViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

/**
 * Activity that handles the onboarding process, guiding the user through various steps
 * including permissions and setup of the app. This activity manages the display of different
 *
 * `fragments` related to onboarding, such as phone permission and overlay permission.
 * It forwards permission results from the Android system to the current fragment.
 */
class OnboardingActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any routing runs. Calling checkPermissionsAndRoute or
     * navigateToNextScreen before that throws UninitializedPropertyAccessException.
     */
    lateinit var permissionViewModel: PermissionViewModel

    /**
     * Held in the companion, so it is shared by every instance for the life of the process. While
     * it is true, routing skips the phone-permission screen entirely.
     */
    companion object {
        // Static variable to keep track of permissions check
        var permissionsChecked = false
    }

    /**
     * Called when the activity is created. Initializes the view, sets up ViewModels,
     * and observes LiveData from ViewModels. It determines which screen to show first
     * based on the permissions granted.
     *
     * @param savedInstanceState A Bundle containing the activity's previously saved state.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        val configuration = resources.configuration
        // Uses the device language when the language code is empty
        if ("".trim().isEmpty()) {
            // This runs before super.onCreate and setContentView so the inflated layout picks up
            // the default locale and layout direction.
            try {
                val language = configuration.locale.language
                val locale = Locale(language.lowercase(Locale.getDefault()))
                Locale.setDefault(locale)
                val newConfiguration = resources.configuration
                newConfiguration.setLocale(locale)
                configuration.setLayoutDirection(locale)
                resources.updateConfiguration(newConfiguration, resources.displayMetrics)
            } catch (e: Exception) {
                // A failure is only printed, so onboarding continues with the locale it already
                // had.
                e.printStackTrace()
            }
        } else {
            val locale = Locale("".lowercase(Locale.getDefault()))
            Locale.setDefault(locale)
            val newConfiguration = resources.configuration
            newConfiguration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(newConfiguration, resources.displayMetrics)
        }
        super.onCreate(savedInstanceState)
        /**Color of statusBar Ui will be controlled**/
        window.statusBarColor = ContextCompat.getColor(this, R.color.subscription_status_bar_color)

        val binding = LayoutSplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize the ViewModel with the activity's default factory
        permissionViewModel = ViewModelProvider(this).get(PermissionViewModel::class.java)

        // An already granted phone permission resets its counter and records that it was granted
        // at least once. That flag stays true even if the permission is revoked later.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            permissionViewModel.resetCount("phone_permission_granted")
            permissionViewModel.preferences.edit()
                .putBoolean("phone_permission_granted_once", true).apply()
        }

        // Check if the location permissions are granted, then use the ViewModel to reset the count
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Both fine and coarse location must be granted. Either one alone does not reset the
            // count.
            permissionViewModel.resetCount("location_permission_granted")
        }

        // Observe changes in notification status
        permissionViewModel.notificationStatus.observe(this, Observer { status ->
            if (status) {
                Log.e("OnboardingActivity", "onCreate: overlay granted done")
            } else {
                Log.e("OnboardingActivity", "onCreate: overlay not granted")
            }
        })

        permissionViewModel.locationStatus.observe(this, Observer { status ->
            if (status) {
                Log.e("OnboardingActivity", "onCreate: location granted done")
            } else {
                Log.e("OnboardingActivity", "onCreate: location not granted")
            }
        })

        // Check if phone permissions are granted and decide which screen to show
        checkPermissionsAndRoute()
    }

    /**
     * Checks which permissions need to be granted (Phone, Overlay) and routes the user
     * to the appropriate fragment/screen for granting these permissions.
     * If all necessary permissions are granted, navigates to the next app screen.
     */
    fun checkPermissionsAndRoute() {
        // The routing order is: phone permission screen first, then the overlay screen, then the
        // next activity. Each branch that shows a fragment returns, so only one screen is shown
        // per call.
        if (!permissionsChecked) {
            if (!permissionViewModel.hasPhonePermission(this)) {
                showFragment(PhonePermissionFragment())
                return // Stop further execution
            }
        }

        // Proceed to check the overlay permission after the phone permission is granted
        if (!Settings.canDrawOverlays(this)) {
            // The static flag and the fragment argument always carry the same value here and
            // below, so change them together.
            OnboardingFragment.isFromOverlay = false
            showFragment(OnboardingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "isFromOverlay",
                        false
                    ) // Adding the boolean value to bundle
                }
            })
        } else {
            // Check if the intent is from the overlay screen and the current app state/context
            val isFromOverlayScreen =
                intent.getBooleanExtra("is_from_overlay", false)

            // When coming back from the overlay screen with phone permission granted, the fragment
            // is shown again in overlay mode instead of leaving onboarding.
            if (intent != null && isFromOverlayScreen) {
                // Ensure the phone permission is granted before showing the fragment
                if (permissionViewModel.hasPhonePermission(this)) {
                    OnboardingFragment.isFromOverlay = true
                    showFragment(OnboardingFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean(
                                "isFromOverlay",
                                true
                            ) // Adding the boolean value to bundle
                        }
                    })
                    return
                }
            }

            // Check if the READ_PHONE_STATE permission is NOT granted
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Check conditions required before showing the full-flow fragment
                if (permissionViewModel.hasPhonePermission(this) &&
                    Settings.canDrawOverlays(this)) {
                    OnboardingFragment.isFromOverlay = true
                    showFragment(OnboardingFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean(
                                "isFromOverlay",
                                true
                            ) // Adding the boolean value to bundle
                        }
                    })
                    return
                }
            }
            // This is reached only when overlays are allowed and no fragment was shown above.
            navigateToNextScreen()
        }
    }

    /**
     * Navigates to the next screen after all necessary permissions and onboarding steps are completed.
     * This could be the language selection screen or the main activity of the app.
     */
    fun navigateToNextScreen() {
        // The notification status is cleared before leaving, so observers see false once
        // onboarding ends.
        permissionViewModel.setNotificationStatus(false)
        val sharedPreferences = getSharedPreferences("tracking_preferences", Context.MODE_PRIVATE)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Determine the next activity based on whether the language has been selected
        if (!sharedPreferences.getBoolean(
                "is_language_selected", false
            )
        ) {
            // The target activities are resolved by class name at runtime. A name that does not
            // resolve throws ClassNotFoundException here. The language screen comes first until
            // "is_language_selected" is stored as true.
            val languageActivityClass = Class.forName(PermissionUtils.languageActivityClassName)
            startActivity(Intent(this, languageActivityClass))
        } else {
            val mainActivityClass = Class.forName(PermissionUtils.mainActivityClassName)
            val intent = Intent(this, mainActivityClass)
            // Open the main screen without a transition animation
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
        // Finishing removes onboarding from the back stack, so Back does not return here.
        finish()
    }

    /**
     * Shows the specified fragment within the activity.
     *
     * @param fragment The fragment to be displayed.
     */
    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward the result to the fragment currently shown in the container
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // This is a no-op when the container holds no fragment.
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
