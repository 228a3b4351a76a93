/*
 * Runs the phone-call permission step of onboarding. It brands the screen from PermissionUtils and
 * sends the user on once the step is settled. Tapping allow either requests CALL_PHONE with
 * request code 1000 or, if it is already granted, goes straight to checkOverlayPermission. The
 * system's answer arrives in onRequestPermissionsResult, which on denial may show a dialog that
 * leads to the app settings page or to a skip screen. checkOverlayPermission records the phone
 * status in the activity-scoped PermissionViewModel and picks the next fragment from the overlay
 * and location checks. The view model and EventTracker are lateinit fields: onCreateView assigns
 * them, and the other two entry points create them again if they are unset.
 */
package com.example.onboardingsdk.fragments

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.onboardingsdk.R
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.databinding.PhonePermissionBinding
import com.example.onboardingsdk.utils.EventTracker
import com.example.onboardingsdk.utils.PermissionUtils
import com.example.onboardingsdk.viewmodels.PermissionViewModel
import java.util.Locale

/**
 * Decisions made here are written to PermissionViewModel, which is scoped to the activity, so it
 * outlives this fragment and is the same instance for any fragment of that activity that asks
 * ViewModelProvider for it.
 */
class PhonePermissionFragment : Fragment() {

    lateinit var permissionViewModel: PermissionViewModel
    /**
     * Set to false just before the system request or after a denial in the fallback dialog, and
     * set to true when the permission was already granted at tap time.
     */
    var permissionRequested: Boolean = false
    /**
     * Besides logging events, its preferences hold the first-impression flag read in onCreateView.
     */
    private lateinit var appTrackingManager: EventTracker

    fun checkOverlayPermission() {
        // Reading an unassigned lateinit property throws UninitializedPropertyAccessException, so
        // both fields are created here if this runs before onCreateView has set them.
        if (!this::permissionViewModel.isInitialized) {
            permissionViewModel = ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
        }
        if (!this::appTrackingManager.isInitialized) {
            appTrackingManager = EventTracker(requireContext())
        }
        // If overlays are allowed, the phone status is stored as true and routing continues: a
        // missing location permission leads to LocationPermissionFragment, otherwise the activity
        // moves to its next screen.
        if (Settings.canDrawOverlays(requireContext())) {
            permissionViewModel.setPhoneStatus(true)
            if (!this::permissionViewModel.isInitialized) {
                permissionViewModel = ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
            }
            if (!this::appTrackingManager.isInitialized) {
                appTrackingManager = EventTracker(requireContext())
            }

            // -- CHECK OVERLAY
            if (!Settings.canDrawOverlays(requireActivity())) {
                OnboardingFragment.isFromOverlay = false
                (requireActivity() as OnboardingActivity).showFragment(
                    OnboardingFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("isFromOverlay", false)
                        }
                    }
                )
            } else {
                // -- CHECK LOCATION
                if (!permissionViewModel.hasLocationPermission(requireActivity())) {
                    (requireActivity() as OnboardingActivity).showFragment(LocationPermissionFragment())
                } else {
                    (requireActivity() as OnboardingActivity).navigateToNextScreen()
                }
            }
        } else {
            // If overlays are not allowed, the phone status is stored as false and
            // OnboardingFragment replaces this screen, with isFromOverlay false in both its static
            // flag and its arguments.
            permissionViewModel.setPhoneStatus(false)
            OnboardingFragment.isFromOverlay = false
            val fragment = OnboardingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromOverlay", false)
                }
            }
            // The transaction goes on the back stack, so Back returns to this screen.
            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state, but such a transaction is not restored if the activity is recreated.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, null)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty callback uses this fragment as lifecycle owner, so while the fragment is
        // started, Back is consumed and does nothing on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            //nothing
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The status bar is painted white each time the view is created, and it keeps that color
        // after leaving this screen unless another screen changes it.
        val statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        requireActivity().window.statusBarColor = statusBarColor
        val binding = PhonePermissionBinding.bind(inflater.inflate(R.layout.phone_permission, container, false))

        // -- CHECK APP ICON AND TEXT
        appTrackingManager = EventTracker(requireContext())
        permissionViewModel = ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
        // The tick icon appears when either the phone check or the overlay check passes. Only when
        // both fail does the unchecked circle appear.
        if (PermissionUtils.isGranted(requireContext()) && Settings.canDrawOverlays(requireContext())) {
            binding.iconImage.setImageResource(R.drawable.ic_tick_new_active)
        } else if (!PermissionUtils.isGranted(requireContext()) && Settings.canDrawOverlays(requireContext())) {
            binding.iconImage.setImageResource(R.drawable.ic_tick_new_active)
        } else if (PermissionUtils.isGranted(requireContext()) && !Settings.canDrawOverlays(requireContext())) {
            binding.iconImage.setImageResource(R.drawable.ic_tick_new_active)
        } else {
            binding.iconImage.setImageResource(R.drawable.circle_checkbox_unchecked)
        }
        // Title, icon and tints come from PermissionUtils. getDrawable may return null, in which
        // case the safe call leaves that background unset.
        binding.containerTV.text = PermissionUtils.title
        binding.appIcon.setImageDrawable(PermissionUtils.appIcon)
        binding.allowBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.button)?.apply {
            setTint(PermissionUtils.accentColor)
        }
        binding.textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.oval_background)?.apply {
            setTint(PermissionUtils.tintFor(requireContext()))
        }
        binding.skipBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.oval_background)?.apply {
            setTint(PermissionUtils.tintFor(requireContext()))
        }

        // -- START
        val fullText = resources.getString(R.string.phone_permission_description)
        val spannable = SpannableString(fullText)
        val clickableText = resources.getString(R.string.read_our_privacy_policy)
        // Both strings are lowercased only to find the phrase, so a match ignores case. For
        // example, "Tap to Read our privacy policy." with "read our privacy policy" gives start 7
        // and end 7 + 23 = 30.
        val start = fullText.lowercase(Locale.ROOT).indexOf(clickableText.lowercase(Locale.ROOT))
        val end = start + clickableText.length
        // If the phrase is absent, start is -1 and the text is shown with no spans at all.
        if (start != -1) {
            spannable.setSpan(
                ExpandableTextSpan(this, binding),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(PermissionUtils.accentColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textView.text = spannable
        // LinkMovementMethod routes taps on the text to any ClickableSpan in it. The text must be
        // set for the spans to be present.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        // -- END

        // -- IMPRESSION
        val isFirstTime = appTrackingManager.preferences.getBoolean(
            "is_first_time_privacy_policy", true
        )
        // The first impression logs view_policy_accepted through logEventOnce and flips the flag
        // to false. Every later view logs view_policy_accepted_repeat instead.
        if (isFirstTime) {
            appTrackingManager.logEventOnce(
                "view_policy_accepted"
            )
            appTrackingManager.preferences.edit().putBoolean("is_first_time_privacy_policy", false).apply()
        } else {
            appTrackingManager.logEvent("view_policy_accepted_repeat")
        }

        // -- SUCCESS
        binding.allowBtn.setOnClickListener {
            // -- TRACKING
            if (!PermissionUtils.isGranted(requireContext())) {
                appTrackingManager.logEventOnce("dialog_phone_call_permission_allow")
            }

            // -- CHECK PHONE
            if (!PermissionUtils.isGranted(requireContext())) {
                permissionRequested = false
                val permissions = arrayOf(Manifest.permission.CALL_PHONE)
                // The answer to this request arrives in onRequestPermissionsResult, which handles
                // only request code 1000.
                requestPermissions(permissions, 1000)
            } else {
                // If the permission is already granted, no system dialog is shown and routing
                // depends on the overlay check directly.
                permissionRequested = true
                checkOverlayPermission()
            }
        }

        // -- SKIP
        binding.binTV.setOnClickListener {
            // Skip uses parentFragmentManager, not the activity's manager used in
            // checkOverlayPermission. It wraps an OnboardingFragment flagged isFromSkip in
            // SkipTracking with the PHONE_PERMISSION_SELECTED name.
            parentFragmentManager.beginTransaction().apply {
                this.replace(R.id.fragment_container, SkipTracking(OnboardingFragment().apply {
                    arguments = Bundle().also {
                        it.putBoolean("isFromSkip", true)
                    }
                }, SkippingEnum.PHONE_PERMISSION_SELECTED.name), null)
                this.addToBackStack(null)
            }.commitAllowingStateLoss()
        }
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results with any other request code are ignored. The fields are created again here
        // because this callback can run after the fragment is recreated.
        if (requestCode == 1000) {
            if (!this::permissionViewModel.isInitialized) {
                permissionViewModel = ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
            }
            if (!this::appTrackingManager.isInitialized) {
                appTrackingManager = EventTracker(requireContext())
            }

            // An empty grantResults array means the request was interrupted, and it falls into the
            // denial branch. A grant resets the counter, stores the granted-once flag and sets
            // locationStatus to true, but it does not navigate, so the next allow tap takes the
            // already-granted path.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionViewModel.resetCount("phone_permission_granted")
                permissionViewModel.preferences.edit().putBoolean("phone_permission_granted_once", true).apply()
                permissionViewModel.locationStatus.setValue(true)
                appTrackingManager.logEventOnce("dialog_phone_call_permission_allow")
            } else {
                // If hasPhonePermission reports true despite the denied result, notification
                // status is set to true, location status to false, and routing continues through
                // the overlay check without a dialog.
                if (permissionViewModel.hasPhonePermission(requireActivity())) {
                    permissionViewModel.setNotificationStatus(true)
                    permissionViewModel.locationStatus.setValue(false)
                    appTrackingManager.logEventOnce("dialog_phone_call_permission_deny")
                    checkOverlayPermission()
                } else {
                    // The dialog cannot be dismissed by Back or by an outside tap, so one of its
                    // two buttons must end it. A transparent window background lets the layout's
                    // own shape show.
                    val request = Dialog(requireContext()).apply {
                        window?.requestFeature(Window.FEATURE_NO_TITLE)
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        setContentView(R.layout.request_phone_dialog_box)
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        window?.setGravity(Gravity.CENTER)
                    }

                    // The width is 92% of the screen, truncated. For example, 1080 px * 0.92 =
                    // 993.6, which becomes 993, and the height wraps the content.
                    request.window?.setLayout((resources.displayMetrics.widthPixels * 0.92).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

                    val allow = request.findViewById<TextView>(R.id.allowButtonTV)
                    val deny = request.findViewById<TextView>(R.id.cancelButtonTV)
                    allow.background = ContextCompat.getDrawable(requireContext(), R.drawable.button)?.apply {
                        setTint(PermissionUtils.accentColor)
                    }

                    allow.setOnClickListener {
                        //-- TRACKING
                        appTrackingManager.logEventOnce("dialog_enable_phone_permission_ok")

                        //-- DISMISS
                        request.dismiss()

                        //-- SUCCESS
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // A package: URI with this app's package name opens its app details screen
                        // in Settings, where the permission can be granted by hand. Nothing here
                        // checks the result when the user returns.
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.setData(uri)
                        requireActivity().startActivity(intent)
                    }

                    // replaced by the listener set right below
                    deny.setOnClickListener {
                        request.dismiss()
                    }

                    // LiveData.setValue updates value synchronously on the main thread, so the
                    // when below sees locationStatus as false.
                    deny.setOnClickListener {
                        appTrackingManager.logEventOnce("dialog_phone_call_permission_deny")

                        request.dismiss()

                        permissionRequested = false
                        permissionViewModel.setNotificationStatus(false)
                        permissionViewModel.locationStatus.setValue(false)

                        // -- CHECK SKIP
                        when {
                            // The branches go from most to least specific and the first match
                            // wins. A missing phone permission with both statuses false gives
                            // EVERYTHING. If only notification status is also false, the result is
                            // PHONE_NOTIFICATION. If the phone permission alone is missing, the
                            // result is PHONE_PERMISSION.
                            permissionViewModel.hasPhonePermission(requireActivity()).not() && permissionViewModel.notificationStatus.value == false && permissionViewModel.locationStatus.value == false -> {
                                (requireActivity() as OnboardingActivity).showFragment(SkipTracking(
                                    this@PhonePermissionFragment,
                                    SkippingEnum.EVERYTHING.name
                                ))
                            }
                            permissionViewModel.hasPhonePermission(requireActivity()).not() && permissionViewModel.notificationStatus.value == false -> {
                                (requireActivity() as OnboardingActivity).showFragment(SkipTracking(
                                    this@PhonePermissionFragment,
                                    SkippingEnum.PHONE_NOTIFICATION.name
                                ))
                            }
                            permissionViewModel.hasPhonePermission(requireActivity()).not() -> {
                                (requireActivity() as OnboardingActivity).showFragment(SkipTracking(
                                    this@PhonePermissionFragment,
                                    SkippingEnum.PHONE_PERMISSION.name
                                ))
                            }
                            else -> {
                                // This is reached only when hasPhonePermission returns true, and
                                // then routing continues as on a grant found at tap time.
                                checkOverlayPermission()
                            }
                        }
                    }
                    request.show()
                }
            }
        }
    }
}
