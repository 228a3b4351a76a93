/*
 * Shows the location-permission onboarding screen. It blocks Back, picks an icon from a
 * first-visit preference and the current location state, and renders two description texts whose
 * key phrases become tappable LinkSpans. The action button and the options of the settings sheet
 * delegate to ClickListener with integer codes. The activity-scoped PermissionViewModel,
 * EventTracker and PreferencesManager are set during view creation and reused by the permission
 * callback. When the request with code 1002 returns, the answer is logged, a grant is stored and
 * starts the location SDK, and OnboardingActivity moves on whether or not permission was given.
 */
package com.example.onboardingsdk.fragments

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.onboardingsdk.R
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.databinding.LocationPermissionBinding
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.locationSDK.PreferencesManager
import com.example.onboardingsdk.utils.EventTracker
import com.example.onboardingsdk.utils.PermissionUtils
import com.example.onboardingsdk.viewmodels.PermissionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

class LocationPermissionFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading one of these earlier throws
     * UninitializedPropertyAccessException. Only binding is not re-created by the permission
     * callback.
     */
    lateinit var permissionViewModel: PermissionViewModel
    lateinit var binding: LocationPermissionBinding
    lateinit var appTrackingManager: EventTracker
    lateinit var preferencesManager: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the empty callback takes effect
        // only while the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back does nothing while this screen is shown.
            override fun handleOnBackPressed() {
            }
        })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This sets the status bar of the whole window, not only of this fragment's view.
        requireActivity().getWindow().statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.white)
        // Scoped to the activity, so any fragment asking the same activity's ViewModelProvider
        // gets this same PermissionViewModel instance.
        permissionViewModel = ViewModelProvider(requireActivity()).get(PermissionViewModel::class.java)
        val inflate = inflater.inflate(R.layout.location_permission, container, false)

        // Every view of the layout is required; a missing one aborts with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            inflate.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))

        val icon = findRequiredView<ImageView>(R.id.phonePermissionGrantedIcon)
        val actionButton = findRequiredView<TextView>(R.id.actionButton)
        // The title is looked up only so that inflation fails early when it is missing; the result
        // is not kept.
        findRequiredView<TextView>(R.id.title)
        val linkText = findRequiredView<TextView>(R.id.linkText)
        val secondLinkText = findRequiredView<TextView>(R.id.secondLinkText)
        val subtitle = findRequiredView<TextView>(R.id.subtitle)

        // The binding wraps the view that was just checked, so its fields point to the same view
        // objects found above.
        this.binding = LocationPermissionBinding.bind(inflate)
        appTrackingManager = EventTracker(requireContext())

        // The preference defaults to true. The first visit therefore logs view_enable_location
        // through logEventOnce, writes false, and shows the plain location icon. Every later visit
        // takes the else branch.
        if (appTrackingManager.preferences.getBoolean(
                "is_first_time_location_permission_activity", true
            )
        ) {
            appTrackingManager.logEventOnce("view_enable_location")
            appTrackingManager.preferences.edit()
                .putBoolean("is_first_time_location_permission_activity", false).apply()
            (binding.phonePermissionGrantedIcon as ImageView).setImageResource(R.drawable.location)
        } else {
            appTrackingManager.logEvent("view_enable_location_repeat")
            // On repeat visits the icon depends on the live location state. Enabled location with
            // high accuracy shows location_granted, enabled location where the inner
            // hasHighAccuracy check returns false also shows location_granted, and disabled
            // location shows the plain location icon.
            if (PermissionUtils.isLocationEnabled(requireContext()) && PermissionUtils.hasHighAccuracy(
                    requireContext()
                )
            ) {
                (binding.phonePermissionGrantedIcon as ImageView).setImageResource(R.drawable.location_granted)
            } else {
                if (PermissionUtils.isLocationEnabled(requireContext())) {
                    if (!PermissionUtils.hasHighAccuracy(requireContext())) {
                        (binding.phonePermissionGrantedIcon as ImageView).setImageResource(R.drawable.location_granted)
                    } else {
                        (binding.phonePermissionGrantedIcon as ImageView).setImageResource(R.drawable.location)
                    }
                } else {
                    (binding.phonePermissionGrantedIcon as ImageView).setImageResource(R.drawable.location)
                }

            }
        }

        // The action button gets the same accent-tinted button drawable as the bottom-sheet ok
        // button. A null drawable clears the background.
        val color = PermissionUtils.accentColor
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.button)
        drawable?.setTint(color)
        (binding.actionButton as TextView).setBackground(drawable)
        // Created here so that onRequestPermissionsResult can store the location state without
        // building it again.
        preferencesManager = PreferencesManager(requireContext())
        (binding.actionButton as TextView).setOnClickListener(
            ClickListener(this, 0)
        )
        (binding.subtitle as TextView).setTextColor(PermissionUtils.accentColor)
        // The header text gets two link phrases found inside it. Each matched range gets an
        // underline, an unchanged size (RelativeSizeSpan 1.0f), a LinkSpan and the black1 color.
        val fullText = this.getString(R.string.location_header_desc)

        // टेक्स्ट को दो भागों में बाँटें
        val linkablePart1 = this.getString(R.string.software_src)
        val linkablePart2 = this.getString(R.string.device_action)

        // SpannableString keeps the text fixed and only adds styling ranges, so the start and end
        // values must be offsets into fullText itself.
        val ssb = SpannableString(fullText)

        // --- पहला लिंक सेट करें (linkablePart1) ---
        val start1 = fullText.indexOf(linkablePart1)
        val end1 = start1 + linkablePart1.length
        // indexOf returns -1 when the phrase is absent, and then no span is set. Example: in "Read
        // the Terms now", the part "Terms" gives start1 = 9 and end1 = 14. The first search is
        // case-sensitive.
        if (start1 >= 0) {
            ssb.setSpan(UnderlineSpan(), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(RelativeSizeSpan(1.0f), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Each tappable phrase gets a LinkSpan with a different integer: 0 here, 1 for the
            // second phrase and 2 in the second text.
            ssb.setSpan(LinkSpan(this, 0), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val linkColor1 = ContextCompat.getColor(requireContext(), R.color.black1)
            ssb.setSpan(ForegroundColorSpan(linkColor1), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // --- दूसरा लिंक सेट करें (linkablePart2) ---
        val start2 = fullText.lowercase(Locale.ROOT).indexOf(linkablePart2.lowercase(Locale.ROOT))
        // The second phrase is searched with both strings lowercased in the root locale, so
        // "Allow" in the text matches "allow". The end offset is then taken from the length of the
        // phrase as written.
        val end2 = start2 + linkablePart2.length
        if (start2 >= 0) {
            ssb.setSpan(UnderlineSpan(), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(RelativeSizeSpan(1.0f), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(LinkSpan(this, 1), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val linkColor2 = ContextCompat.getColor(requireContext(), R.color.black1)
            ssb.setSpan(ForegroundColorSpan(linkColor2), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (binding.linkText as TextView).movementMethod = LinkMovementMethod.getInstance()
        (binding.linkText as TextView).highlightColor = Color.TRANSPARENT
        (binding.linkText as TextView).text = ssb


        // The second text view follows the same pattern with one phrase. It is matched
        // case-insensitively, and its range length comes from contactPerm as written.
        val description = this.getString(R.string.health_vault_desc)

        val permissionSpannable = SpannableString(description)
        val contactPerm = this.getString(R.string.contact_perm)
        val phrase = contactPerm.lowercase(Locale.ROOT)

        val phraseIndex = this.getString(R.string.health_vault_desc).lowercase(Locale.ROOT).indexOf(phrase)

        // When the phrase is absent, the plain description is shown with no link.
        if (phraseIndex != -1) {
            permissionSpannable.setSpan(
                LinkSpan(this, 2),
                phraseIndex,
                phraseIndex + contactPerm.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            permissionSpannable.setSpan(
                RelativeSizeSpan(1.0f),
                phraseIndex,
                phraseIndex + contactPerm.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val color = ContextCompat.getColor(requireContext(), R.color.black1)

            permissionSpannable.setSpan(
                ForegroundColorSpan(color),
                phraseIndex,
                phraseIndex + contactPerm.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        (binding.secondLinkText as TextView).text = permissionSpannable
        (binding.secondLinkText as TextView).highlightColor = Color.TRANSPARENT
        (binding.secondLinkText as TextView).movementMethod = LinkMovementMethod.getInstance()


        // The cast requires the root of the layout to be a LinearLayout, or it throws
        // ClassCastException.
        return binding.root as LinearLayout
    }


    /**
     * The lateinit fields used here are set when onCreateView has not yet assigned them, so this
     * handler does not throw on first access.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Initialize lateinit properties if needed
        if (!this::permissionViewModel.isInitialized) {
            permissionViewModel = ViewModelProvider(requireActivity()).get(PermissionViewModel::class.java)
        }
        if (!this::appTrackingManager.isInitialized) {
            appTrackingManager = EventTracker(requireContext())
        }
        if (!this::preferencesManager.isInitialized) {
            preferencesManager = PreferencesManager(requireContext())
        }
        // Only request code 1002 is handled; results for any other code are ignored after the
        // lateinit checks.
        when(requestCode)
        {
            1002 -> {
                // Only the first result is checked. An empty grantResults array, which comes back
                // when the request is interrupted, is treated the same as a denial. After either
                // branch the activity's navigateToNextScreen runs.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    appTrackingManager.logEventOnce("dialog_location_permission_allow")
                    // The grant is written through PreferencesManager before the location SDK is
                    // started on the host activity.
                    preferencesManager.putLocationOn(true)
                    appTrackingManager.logEvent("data_sdk_location")

                    // Initialize your location SDK
                    LocationSDK(requireActivity()).initializeAllSDKsSafely()

                    permissionViewModel.resetCount("location_permission_granted")
                } else {
                    appTrackingManager.logEvent("dialog_location_permission_deny")
                }

                (requireActivity() as OnboardingActivity).navigateToNextScreen()


            }
        }
    }

    companion object {
        /**
         * Builds and shows a settings bottom sheet tied to the given fragment's context. Every
         * option view must exist in layout_permission_intro, because a missing id yields null and
         * the first use of it throws.
         */
        fun showSettingsSheet(locationPermissionFragment: LocationPermissionFragment) {
            val bottomSheetDialog = BottomSheetDialog(locationPermissionFragment.requireContext(), R.style.SheetDialog)
            val sheetView = LayoutInflater.from(locationPermissionFragment.requireContext())
                .inflate(R.layout.layout_permission_intro, null)
            bottomSheetDialog.setContentView(sheetView)
            val phoneOption = sheetView.findViewById<LinearLayout>(R.id.phone_layout)
            val locationOption = sheetView.findViewById<LinearLayout>(R.id.location_layout)
            val notificationOption = sheetView.findViewById<LinearLayout>(R.id.notification_layout)
            val overlayOption = sheetView.findViewById<LinearLayout>(R.id.overlay_layout)
            val filesOption = sheetView.findViewById<LinearLayout>(R.id.files_layout)
            val contactsOption = sheetView.findViewById<LinearLayout>(R.id.contacts_layout)
            val callsOption = sheetView.findViewById<LinearLayout>(R.id.calls_layout)
            val cancelBtn = sheetView.findViewById<LinearLayout>(R.id.cancel_button)
            val enableBtn = sheetView.findViewById<LinearLayout>(R.id.enable)
            val dFinish = sheetView.findViewById<LinearLayout>(R.id.d_finish)

            // Each option whose PermissionUtils flag is false is hidden with GONE. The contacts
            // and calls options have no such flag and always stay visible.
            if (!PermissionUtils.showPhone) {
                phoneOption.visibility = View.GONE
            }
            if (!PermissionUtils.showLocation) {
                locationOption.visibility = View.GONE
            }
            if (!PermissionUtils.showNotification) {
                notificationOption.visibility = View.GONE
            }
            if (!PermissionUtils.showOverlay) {
                overlayOption.visibility = View.GONE
            }
            if (!PermissionUtils.showStorage) {
                filesOption.visibility = View.GONE
            }


            // The options and buttons map to ClickListener codes: contacts 1, calls 2, cancel 3,
            // enable 4 and finish 5.
            contactsOption.setOnClickListener(ClickListener(locationPermissionFragment, 1))
            callsOption.setOnClickListener(ClickListener(locationPermissionFragment, 2))
            cancelBtn.setOnClickListener(ClickListener(locationPermissionFragment, 3))
            enableBtn.setOnClickListener(ClickListener(locationPermissionFragment, 4))
            dFinish.setOnClickListener(ClickListener(locationPermissionFragment, 5))

            bottomSheetDialog.show()
        }
    }
}
