/*
 * Runs a one-screen location consent flow. onCreate counts how often the screen has been shown,
 * wires two expand/collapse toggles and builds the linked policy and partner texts. The start
 * button asks for fine and coarse location permission. The result picks enableSwitchAndSDKs or
 * disableSwitchAndSDKs, both of which write the outcome to config and preferencesManager and then
 * start or stop the location SDKs. callNextScreen follows either way, so the screen is left
 * whether or not access is granted. bindInfo assembles the disclosure text, where three phrases
 * open PartnersDialogFragment with one of the lazy lists and one opens the privacy policy page.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.openBrowser
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivityPermissionBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity
import com.example.onboardingsdk.locationSDK.LocationSDK
import com.example.onboardingsdk.locationSDK.PreferencesManager
import com.example.onboardingsdk.utils.EventTracker
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var locationSDK: LocationSDK

    @Inject
    lateinit var config: Config
    private val binding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }
    private val preferencesManager by lazy {
        PreferencesManager(this@PermissionActivity)
    }
    private val appTrackingManager: EventTracker by lazy {
        EventTracker(this@PermissionActivity)
    }

    /**
     * Each list holds (display name, privacy page link) pairs. It is an ArrayList because
     * PartnersDialogFragment.newInstance takes that type to put it into the fragment's arguments.
     */
    private val reputedList by lazy {
        arrayListOf(
            Pair("Admob", "https://policies.google.com/privacy")
        )
    }

    private val analyticsList by lazy {
        arrayListOf(
            Pair("Firebase Analysis", "https://firebase.google.com/support/privacy"),
            Pair("App Metrica Analysis", "https://yandex.com/legal/confidential"),
            Pair(
                "Microsoft Clarity",
                "https://www.microsoft.com/en-gb/privacy/privacystatement"
            )
        )
    }

    private val partnersList by lazy {
        arrayListOf(
            Pair("Monedata & partners", "https://monedata.io/privacy"),
            Pair("HUQ & partners", "https://dashboard.huq.io/terms"),
            Pair("Complementics & partners", "https://www.complementics.com/privacy")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView and the getString calls below, so it runs ahead of any text
        // this screen reads.
        setLocale()

        setStatusBarColor(ContextCompat.getColor(this, R.color.setting_bg_color))
        setContentView(binding.root)

        // Incremented once per onCreate, so a recreation of the activity, such as after a
        // rotation, counts as another showing.
        config.locationConsentShowCount = config.locationConsentShowCount + 1

        // Each toggle flips its panel first and then rotates its arrow icon to 0 or 180 degrees,
        // based on isExpanded as read after the flip.
        binding.icExpand.setOnClickListener {
            if (binding.expandableLayout0.isExpanded) {
                binding.expandableLayout0.collapse()
            } else {
                binding.expandableLayout0.expand()
            }
            binding.icExpand.animate()
                .rotation(if (binding.expandableLayout0.isExpanded) 0F else 180F)
                .start()
        }
        binding.icPermissionExpand.setOnClickListener {
            if (binding.expandablePermission.isExpanded) {
                binding.expandablePermission.collapse()
            } else {
                binding.expandablePermission.expand()
            }
            binding.icPermissionExpand.animate()
                .rotation(if (binding.expandablePermission.isExpanded) 0F else 180F)
                .start()
        }

        val privacyPolicy = resources.getString(R.string.privacy_policy)
        val termAndCondition = SpannableString(
            resources.getString(R.string.policy_info) + " " + privacyPolicy
        )
        // The link covers only the trailing policy name. For example, a 30-character info text,
        // one space and a 14-character policy name give a 45-character string, so the span runs
        // from 31 to 45.
        val termAndConditionStart = (termAndCondition.length - privacyPolicy.length)
        termAndCondition.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openBrowser(getString(R.string.privacy_policy_url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(this@PermissionActivity, R.color.primary_color)
                }
            },
            termAndConditionStart,
            termAndConditionStart + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCondition.text = termAndCondition
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the text
        // would only be coloured and underlined.
        binding.tvCondition.movementMethod = LinkMovementMethod.getInstance()

        // The switch is set to true before the request is sent; the callback then overwrites it
        // with true or false according to the result.
        binding.btnGetStart.setOnClickListener {
            config.setLocationSwitch(true)
            val request =
                permissionsBuilder(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                    .build()

            // The callback runs once the user answers the system prompt. allGranted requires both
            // location permissions, so granting only coarse location takes the disable path.
            request.send { result ->
                if (result.allGranted()) {
                    enableSwitchAndSDKs()
                } else {
                    disableSwitchAndSDKs()
                }
                // Called after both branches, so the activity always finishes and moves on,
                // whatever the answer.
                callNextScreen()
            }
        }

        bindInfo()
    }

    private fun bindInfo() {
        // The text is built by appending plain resource strings and separately spanned pieces.
        // Each SpannableString gets its span over 0 to its length before being appended, and the
        // builder shifts that span to the right offset, so no index arithmetic is needed.
        val builder = SpannableStringBuilder()

        builder.append(getString(R.string.partner_info_1))
        builder.append(" ")

        val reputed = SpannableString("reputed partners")
        reputed.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Each tap builds a new dialog instance and passes it the matching resource
                    // description and list through newInstance.
                    PartnersDialogFragment.newInstance(
                        getString(R.string.partner_info_2),
                        reputedList
                    ).show(supportFragmentManager, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        this@PermissionActivity,
                        R.color.primary_color
                    ) // Change the color to your desired color
                    ds.isUnderlineText = true // Set `true` if you want to underline the text
                }
            },
            0, reputed.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(reputed)

        builder.append(getString(R.string.partner_info_3))

        val analytics = SpannableString("analytics tools")
        analytics.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PartnersDialogFragment.newInstance(
                        getString(R.string.partner_info_4),
                        analyticsList
                    ).show(supportFragmentManager, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        this@PermissionActivity,
                        R.color.primary_color
                    ) // Change the color to your desired color
                    ds.isUnderlineText = true // Set `true` if you want to underline the text
                }
            },
            0, analytics.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(analytics)
        builder.append(getString(R.string.partner_info_5))

        val partners = SpannableString("partners")
        partners.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PartnersDialogFragment.newInstance(
                        getString(R.string.partner_info_6),
                        partnersList
                    ).show(supportFragmentManager, null)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        this@PermissionActivity,
                        R.color.primary_color
                    ) // Change the color to your desired color
                    ds.isUnderlineText = true // Set `true` if you want to underline the text
                }
            },
            0, partners.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(partners)
        builder.append(getString(R.string.partner_info_7))

        val privacyPolicy = SpannableString(resources.getString(R.string.privacy_policy))
        privacyPolicy.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openBrowser(getString(R.string.privacy_policy_url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        this@PermissionActivity,
                        R.color.primary_color
                    ) // Change the color to your desired color
                    ds.isUnderlineText = true // Set `true` if you want to underline the text
                }
            },
            0, privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(privacyPolicy)
        builder.append(getString(R.string.partner_info_8))
        // Blank lines separate the closing paragraphs, which carry no links.
        builder.append("\n\n")
        builder.append(getString(R.string.partner_info_9))
        builder.append("\n\n")
        builder.append(getString(R.string.partner_info_10))
        builder.append("\n\n")
        builder.append(getString(R.string.partner_info_11))

        // The builder is assigned directly, which keeps all four clickable spans on the displayed
        // text.
        binding.tvAppInfoPermission.text = builder
        binding.tvAppInfoPermission.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun callNextScreen() {
        // The next screen depends on config.isLanguageSelected: home if a language has already
        // been chosen, otherwise the language picker.
        val intent =
            Intent(
                this@PermissionActivity, (if (config.isLanguageSelected)
                    HomeActivity::class.java else LanguageSelectActivity::class.java)
            )
        startActivity(intent)
        // finish removes this screen from the back stack, so pressing Back on the next screen does
        // not return here.
        finish()
    }

    /**
     * Records the refusal in both config and preferencesManager before stopping the third-party
     * SDKs through locationSDK.
     */
    private fun disableSwitchAndSDKs() {
        config.setLocationSwitch(false)
        preferencesManager.putLocationOn(false)
        locationSDK.disableThirdPartySDKsSafely()
    }

    /**
     * Mirrors disableSwitchAndSDKs with the flag set to true, then logs two events through
     * appTrackingManager before starting the SDKs through locationSDK.
     */
    private fun enableSwitchAndSDKs() {
        config.setLocationSwitch(true)
        preferencesManager.putLocationOn(true)
        appTrackingManager.logEventOnce("dialog_location_permission_allow")
        appTrackingManager.logEvent("data_sdk_location")
        locationSDK.initializeAllSDKsSafely()
    }
}
