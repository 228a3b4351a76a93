package com.example.onboardingsdk.fragments

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.onboardingsdk.R
import com.example.onboardingsdk.activities.OnboardingActivity
import com.example.onboardingsdk.utils.EventTracker
import com.example.onboardingsdk.utils.PermissionUtils
import com.example.onboardingsdk.viewmodels.PermissionViewModel
import kotlinx.coroutines.launch

/**
 * Onboarding screen that asks for the overlay ("display over other apps") permission. Its button
 * opens the system overlay settings, shows the PopUpActivity guide over them and watches the
 * permission's app-op; a change restarts the host activity (AppOpsChangeListener,
 * OverlayPermissionRunnable). Shown with "isFromOverlay" true after that restart, the button moves
 * on to the location screen or past onboarding.
 */
class OnboardingFragment : Fragment() {
    lateinit var permissionViewModel: PermissionViewModel
    lateinit var appTrackingManager: EventTracker
    lateinit var appOps: AppOpsManager

    /** True until the overlay settings have been opened from this screen. */
    var isFirstTimeOverlay = true

    companion object {
        /** Whether the screen is shown on the return from the overlay settings. */
        var isFromOverlay = false

        /** Time for the settings screen to open before the guide pop-up is put over it. */
        private const val POPUP_DELAY_MS = 500L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back does nothing while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white)
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)
        permissionViewModel = ViewModelProvider(requireActivity())[PermissionViewModel::class.java]
        appTrackingManager = EventTracker(requireContext())
        appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        isFromOverlay = arguments?.getBoolean("isFromOverlay", isFromOverlay) ?: isFromOverlay

        val canDrawOverlays = Settings.canDrawOverlays(requireContext())
        view.findViewById<ImageView>(R.id.iconImage).setImageResource(
            if (canDrawOverlays) R.drawable.ic_tick_new_active else R.drawable.circle_checkbox_unchecked
        )
        view.findViewById<ImageView>(R.id.appIcon).setImageDrawable(PermissionUtils.appIcon)
        view.findViewById<TextView>(R.id.containerTV).text = PermissionUtils.title

        val allowBtn = view.findViewById<TextView>(R.id.allowBtn)
        allowBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.button)?.apply {
            setTint(PermissionUtils.accentColor)
        }
        if (isFromOverlay && canDrawOverlays) {
            allowBtn.setText(R.string.continue_)
            allowBtn.setOnClickListener { proceedToNextScreen() }
        } else {
            allowBtn.setOnClickListener(BottomSheetClickListener(this, 0))
        }
        return view
    }

    /**
     * Opens the overlay settings for this app and watches for the permission to change there.
     * With the permission already held, onboarding moves on instead.
     */
    fun requestOverlayPermission() {
        val activity = requireActivity()
        if (Settings.canDrawOverlays(activity)) {
            proceedToNextScreen()
            return
        }
        isFirstTimeOverlay = false
        appOps.startWatchingMode(
            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
            activity.packageName,
            AppOpsChangeListener(this, activity)
        )
        startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
        )
        Handler(Looper.getMainLooper()).postDelayed(
            OverlayPermissionRunnable(this, activity, 0), POPUP_DELAY_MS
        )
    }

    /**
     * The step after the overlay one: the location screen while location is not granted (and not
     * given up on), else the screen that follows onboarding.
     */
    fun proceedToNextScreen() {
        if (!permissionViewModel.hasLocationPermission(requireActivity())) {
            lifecycleScope.launch { showFragmentCoroutine(this@OnboardingFragment) }
        } else {
            (requireActivity() as OnboardingActivity).navigateToNextScreen()
        }
    }
}
