/*
 * Replaces the host activity's fragment_container with a new LocationPermissionFragment, adds it
 * to the back stack, and commits even after state was saved.
 */
package com.example.onboardingsdk.fragments

suspend fun showFragmentCoroutine(onboardingFragment: OnboardingFragment) {
    val supportFragmentManager = onboardingFragment.requireActivity().supportFragmentManager

    val beginTransaction = supportFragmentManager.beginTransaction()
    beginTransaction.replace(
        com.example.onboardingsdk.R.id.fragment_container,
        LocationPermissionFragment()
    )
    beginTransaction.addToBackStack(null)
    beginTransaction.commitAllowingStateLoss()
}
