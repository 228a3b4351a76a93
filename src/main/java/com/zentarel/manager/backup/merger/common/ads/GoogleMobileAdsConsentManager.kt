package com.zentarel.manager.backup.merger.common.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** Class to handle consent from update to Google's Consent SDK. */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    // Interface definition for a callback to be invoked when consent gathering is complete.
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    // Helper variable to determine if the app can request ads.
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    // Helper variable to determine if the privacy options form is required.
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.getPrivacyOptionsRequirementStatus() ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Only refreshes consent state through the caller's listeners. Unlike gatherConsent, it never
     * loads or shows a form.
     */
    fun checkConsentInfo(
        activity: Activity,
        successListener: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        failureListener: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {
        val params = ConsentRequestParameters.Builder().build()
        // Requesting an update to consent information should be called on every app launch.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            successListener,
            failureListener
        )
    }

    /** Helper method to call the UMP SDK methods to request consent information and load/show a
     * consent form if necessary.  */
    @SuppressLint("HardwareIds")
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // Default parameters, with no debug geography and no under-age tag set.
        val params = ConsentRequestParameters.Builder().build()

        // MUST call this method on every app launch by calling
        // `requestConsentInfoUpdate`. It determines whether a user is required to give consent as
        // well as caches policy and configuration information used by the SDK.
        //
        // It won't actually request a user's consent until `loadAndShowConsentFormIfRequired` is
        // called.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener { // The consent information state was updated.
                // Load and show the consent form if one is required.
                loadConsentForm(activity, onConsentGatheringCompleteListener)
            }

        ) { requestConsentError ->
            // Handle the error.
            onConsentInfoUpdated(onConsentGatheringCompleteListener, requestConsentError)
        }
    }

    /** Helper method to call the UMP SDK method to show the privacy options form.  */
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes, always 32 characters. Each byte is masked
     * with 0xFF so negative bytes don't sign-extend, then padded to two digits; for example, 0x0A
     * becomes "0a". Returns "" if MD5 is unavailable.
     */
    fun md5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(Charsets.UTF_8))
            val messageDigest = digest.digest()
            val hexString = StringBuffer()
            for (i in messageDigest.indices) {
                var h = Integer.toHexString(0xFF and messageDigest[i].toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            Log.e("TAG", "error :")
        }
        return ""
    }

    companion object {
        /**
         * Both paths end in the same listener, so each gatherConsent produces exactly one
         * consentGatheringComplete. The error is a form error or request error, or null on
         * success.
         */
        private fun loadConsentForm(
            activity: Activity,
            onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
        ) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity
            ) { formError -> onConsentFormDismissed(onConsentGatheringCompleteListener, formError) }
        }

        private fun onConsentFormDismissed(
            onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener,
            formError: FormError?
        ) {
            onConsentGatheringCompleteListener.consentGatheringComplete(formError)
        }

        private fun onConsentInfoUpdated(
            onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener,
            formError: FormError?
        ) {
            onConsentGatheringCompleteListener.consentGatheringComplete(formError)
        }

        /**
         * Volatile so that other threads see the instance once it has been assigned.
         */
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking builds one instance. The context is used only while constructing
         * it, and later calls ignore their argument.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            return instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also {
                    instance = it
                }
            }
        }
    }
}
