package com.example.onboardingsdk.fragments

/**
 * What the user passed over on the phone-permission screen: the skip button, or a denial that
 * leaves the phone permission, the notification status or everything not granted.
 */
enum class SkippingEnum {
    PHONE_PERMISSION_SELECTED,
    PHONE_PERMISSION,
    PHONE_NOTIFICATION,
    EVERYTHING
}
