package com.example.onboardingsdk.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.example.onboardingsdk.utils.EventTracker

/**
 * Step shown after a skip on the phone-permission screen: it records the skip (the name of a
 * [SkippingEnum] value) once, then hosts the screen the onboarding goes on with. A skip reported
 * from the phone-permission screen itself goes on with the overlay screen, as its own skip button
 * does.
 */
class SkipTracking(
    // The defaults give the no-argument constructor that the fragment manager recreates it with;
    // a recreated instance restores its child and logs nothing, so it never reads them.
    private val fragment: Fragment = Fragment(),
    private val skipping: String = "",
) : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            EventTracker(requireContext()).logEventOnce("skip_" + skipping.lowercase())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val next = if (fragment is PhonePermissionFragment) {
                OnboardingFragment().apply {
                    arguments = Bundle().also { it.putBoolean("isFromSkip", true) }
                }
            } else {
                fragment
            }
            childFragmentManager.beginTransaction().replace(view.id, next).commit()
        }
    }
}
