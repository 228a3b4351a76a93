/*
 * Shows a screen with counts of contacts that lack a name together with a phone, email or address,
 * plus checkable chips for building a custom missing-field search. Each row opens
 * CommonFieldActivity with its ContactMissingDataType through one shared result launcher. onCreate
 * registers that launcher, attaches the views, wires the clicks, then collects two view-model
 * flows. One flow fills the count labels and the other rebuilds the chips and toggles the
 * custom-search row. Whenever the opened screen returns, the view model is asked to refresh its
 * data.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.databinding.ActivityCustomMissingFieldBinding
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CustomMissingFieldActivity : Hilt_CustomMissingFieldActivity() {

    /**
     * Built on first access, which is setContentView in setActivity, so every later step works on
     * the same inflated views.
     */
    private val binding by lazy {
        ActivityCustomMissingFieldBinding.inflate(layoutInflater)
    }

    private val viewModel: CommonMissingFieldViewModel by viewModels()

    /**
     * Assigned in setUpLaunchers during onCreate, so it is initialized before any row can be
     * tapped.
     */
    lateinit var contactPreviewLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration runs first, because AndroidX requires result callers to be registered
        // before the activity reaches STARTED.
        setUpLaunchers()
        setActivity()
        setClickListeners()
        setFlows()
    }

    private fun setActivity() {
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.setting_bg_color))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    private fun setClickListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run instead of
                // finishing directly.
                onBackPressedDispatcher.onBackPressed()
            }
            tvNoNamePhone.setOnClickListener {
                CommonFieldActivity.openActivityForMissingFields(
                    this@CustomMissingFieldActivity,
                    ContactMissingDataType.NO_NAME_NO_PHONE,
                    contactPreviewLauncher
                )
            }
            tvNoNameEmail.setOnClickListener {
                CommonFieldActivity.openActivityForMissingFields(
                    this@CustomMissingFieldActivity,
                    ContactMissingDataType.NO_NAME_NO_EMAIL,
                    contactPreviewLauncher
                )
            }
            tvNoNameAddress.setOnClickListener {
                CommonFieldActivity.openActivityForMissingFields(
                    this@CustomMissingFieldActivity,
                    ContactMissingDataType.NO_NAME_NO_ADDRESS,
                    contactPreviewLauncher
                )
            }
            // The custom search relies on the chip selections kept in the view model, and this row
            // is enabled only while at least one chip is checked.
            tvCustomMissingField.setOnClickListener {
                CommonFieldActivity.openActivityForMissingFields(
                    this@CustomMissingFieldActivity,
                    ContactMissingDataType.CUSTOM_MISSING_FIELD,
                    contactPreviewLauncher
                )
            }
        }
    }

    private fun setFlows() {
        // The map is keyed by missing-data type, and a type absent from the map is shown as 0.
        viewModel.smartFilterMissingFieldCountFlow.onEach { dataMap ->
            binding.apply {
                tvNoNamePhoneCount.text = dataMap.getStringNumberFromInt(ContactMissingDataType.NO_NAME_NO_PHONE)
                tvNoNameEmailCount.text = dataMap.getStringNumberFromInt(ContactMissingDataType.NO_NAME_NO_EMAIL)
                tvNoNameAddressCount.text = dataMap.getStringNumberFromInt(ContactMissingDataType.NO_NAME_NO_ADDRESS)
            }
        }.flowWithLifecycle(this.lifecycle, Lifecycle.State.CREATED).launchIn(this.lifecycleScope)

        viewModel.customMissingFieldListFlow.onEach { fieldList ->
            binding.cgPickedField.removeAllViews()
            for ((field, isChecked) in fieldList) {
                val chip = Chip(this).apply {
                    text = getString(field.fieldNameId)
                    isCheckable = true
                    val horizontalPadding =
                        resources.getDimension(R.dimen.dimen_10dp)
                    chipStartPadding = horizontalPadding
                    chipEndPadding = horizontalPadding
                    setChipBackgroundColor(ContextCompat.getColorStateList(
                        this@CustomMissingFieldActivity, R.color.selector_chip_background))
                    isCloseIconVisible = false
                    textSize = resources.getDimensionPixelSize(R.dimen.text_size_16).toFloat()
                    minHeight = resources.getDimensionPixelSize(R.dimen.dimen_40dp)
                    setTextAppearance(this@CustomMissingFieldActivity, R.style.TextAppearance_App_BodyMedium)
                    setTextColor(ContextCompat.getColor(this@CustomMissingFieldActivity, R.color.white))
                    // The checked state is set before the listener is attached, so restoring it
                    // does not report the selection back to the view model.
                    this.isChecked = isChecked
                    setOnCheckedChangeListener { _, checked ->
                        binding.tvCustomMissingField.isEnabled = binding.cgPickedField.checkedChipIds.isNotEmpty()
                        viewModel.updateMissingFieldSelection(field, checked)
                    }
                }
                binding.cgPickedField.addView(chip)
            }
            // Sets the row's initial enabled state after a rebuild. For example, a list with no
            // checked entries leaves it disabled.
            binding.tvCustomMissingField.isEnabled = binding.cgPickedField.checkedChipIds.isNotEmpty()
        }.flowWithLifecycle(this.lifecycle, Lifecycle.State.CREATED).launchIn(this.lifecycleScope)
    }

    /**
     * Formats with Locale.US so the digits stay the same whatever app locale is set. For example,
     * a count of 12 becomes "12" and a missing key becomes "0".
     */
    private fun <T : Enum<T>> Map<T, Int>.getStringNumberFromInt(type: T): String =
        String.format(Locale.US, "%d", getOrDefault(type, 0))

    private fun setUpLaunchers() {
        contactPreviewLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code and data are ignored, so any return, including a cancel, triggers a
            // refresh.
            viewModel.refreshContactDataRequest()
        }
    }
}
