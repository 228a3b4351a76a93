/*
 * Screen for creating or editing one reminder. Edits from the text fields, the contact picker and
 * the date and time pickers go into ReminderPreviewViewModel, and each value on reminderDataFlow
 * is drawn back into the views. The pickers start from the latest timestamp in that flow's replay
 * cache, so choosing a date keeps the time of day and choosing a time keeps the date. Saving
 * checks the title locally, then calls upsertReminder. An emission on reminderUpdateResponseFlow
 * shows a toast and closes the screen.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.addCallback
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
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.databinding.ActivityReminderPreviewBinding
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ReminderPreviewActivity : Hilt_ReminderPreviewActivity() {

    /**
     * Inflated on first access, which is the setContentView call in setUpActivity, after the
     * status bar colour and locale are set.
     */
    private val binding: ActivityReminderPreviewBinding by lazy {
        ActivityReminderPreviewBinding.inflate(layoutInflater)
    }
    private val viewModel: ReminderPreviewViewModel by viewModels()
    private lateinit var contactPickLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity()
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here in onCreate rather than inside the click listener.
        setUpLaunchers()
        initializeViews()
        setUpFlows()
        setClickListeners()

    }

    private fun setUpActivity() {
        setStatusBarColor(
            ContextCompat.getColor(
                this,
                R.color.default_bg
            )
        )
        setLocale()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    private fun setUpLaunchers() {
        contactPickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {

            // Returns singular contactId in an array of longs
            if (it.resultCode == RESULT_OK) {
                val intent = it.data
                // Only the first id is used. A missing extra or an empty array leaves the contact
                // unchanged.
                intent?.getLongArrayExtra("contact_id_list")?.firstOrNull()
                    ?.let { contactId ->
                        // Populate Contact Name and Number
                        viewModel.updateContactsNameAndNumberFromId(contactId)
                    }
            }
        }
    }

    private fun initializeViews() {
        binding.etReminderTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the field that changed is passed, by name, so title and description updates
                // go through the same view model method.
                viewModel.updateReminderTitleOrDescription(newTitle = s?.toString())
            }

        })
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateReminderTitleOrDescription(newDescription = s?.toString())
            }

        })
        // The callback is registered enabled, so system back and the toolbar arrow both end in
        // onBackPressedCallback instead of the default finish.
        onBackPressedDispatcher.addCallback {
            onBackPressedCallback()
        }
    }

    private fun setClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnUpsertReminder.setOnClickListener {
            // The title is read straight from the field and trimmed, so a whitespace-only title is
            // rejected with a toast and never reaches the view model.
            val title = binding.etReminderTitle.text?.trim()?.toString()
            if (title.isNullOrBlank()) {
                toast(getString(R.string.you_need_to_enter_a_reminder_title))
            } else {
                viewModel.upsertReminder()
            }
        }
        binding.clPickContact.setOnClickListener {
            // The picked contact's id comes back through contactPickLauncher, not through a return
            // value.
            PickContactActivity.pickContact(
                this,
                getString(R.string.pick_contact),
                "",
                false,
                1,
                false,
                contactPickLauncher
            )
        }
        binding.clPickDate.setOnClickListener {
            val constraintBuilder =
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.now())
            val calendar = Calendar.getInstance()
            // Starts from the current reminder timestamp if the flow has replayed one, otherwise
            // from now, in the device time zone.
            calendar.timeInMillis =
                viewModel.reminderDataFlow.replayCache
                    .firstOrNull()
                    ?.timeStamp ?: System.currentTimeMillis()
            val datePicker =
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText(R.string.select_task_date)
                    .setSelection(calendar.timeInMillis)
                    .setCalendarConstraints(constraintBuilder.build())
                    .build()

            datePicker.addOnPositiveButtonClickListener { selection ->
                // Keep the previously chosen time of day, replace only the date
                // The picker's selection is midnight UTC of the picked day, so it is read in UTC.
                val tempCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                tempCalendar.timeInMillis = selection
                // Only year, month and day are replaced, so hour, minute and seconds stay from the
                // stored timestamp. For example, a day the picker reports as midnight UTC, read in
                // a zone behind UTC, would fall on the previous local day. Reading it in UTC keeps
                // the day the user tapped.
                calendar.set(
                    tempCalendar.get(Calendar.YEAR),
                    tempCalendar.get(Calendar.MONTH),
                    tempCalendar.get(Calendar.DAY_OF_MONTH)
                )
                // Needed because today is allowed by the validator. With a stored time of 09:00
                // and a current time of 14:00, picking today gives 09:00 today, which is past and
                // is rejected.
                if (calendar.timeInMillis > System.currentTimeMillis()) {
                    viewModel.updateReminderDateTime(calendar.timeInMillis)
                } else
                    toast(getString(R.string.you_cannot_select_a_past_time))
            }

            datePicker.show(supportFragmentManager, null)
        }
        binding.clPickTime.setOnClickListener {
            val calendar = Calendar.getInstance()
            val previousDate =
                viewModel.reminderDataFlow.replayCache
                    .firstOrNull()
                    ?.timeStamp ?: System.currentTimeMillis()
            calendar.timeInMillis = previousDate

            // The picker opens at the stored hour and minute, or at the current time for a
            // reminder without a replayed value.
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = calendar.get(Calendar.MINUTE)

            val timePicker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(currentHour)
                .setMinute(currentMinute)
                .build()

            timePicker.addOnPositiveButtonClickListener {
                val selectedCalendar = Calendar.getInstance()
                // Copies the stored instant so its date, seconds and milliseconds are kept, and
                // only hour and minute change.
                selectedCalendar.timeInMillis = calendar.timeInMillis
                selectedCalendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
                selectedCalendar.set(Calendar.MINUTE, timePicker.minute)
                // The date is not moved forward here, so a time earlier than now on today's date
                // is refused rather than rolled to tomorrow.
                if (selectedCalendar.timeInMillis > System.currentTimeMillis()) {
                    viewModel.updateReminderDateTime(selectedCalendar.timeInMillis)
                } else toast(getString(R.string.you_cannot_select_a_past_time))
            }
            timePicker.show(supportFragmentManager, null)
        }
    }

    private fun setUpFlows() {
        viewModel.reminderDataFlow
            .onEach { reminderData ->
                binding.toolbar.title =
                    getString(
                        if (reminderData.id == null) {
                            R.string.create_reminder
                        } else {
                            R.string.edit_reminder
                        }
                    )
                binding.etReminderTitle.setText(reminderData.title)
                // setText puts the cursor at the start, so it is moved to the end of the new text.
                binding.etReminderTitle.setSelection(reminderData.title.length)
                binding.etDescription.setText(reminderData.description ?: "")
                binding.etDescription.setSelection((reminderData.description ?: "").length)
                binding.pickContact.text = getString(R.string.pick_contact)
                binding.tvPickContactValue.text =
                    (reminderData.contactName ?: getString(R.string.pick_contact))
                // Locale.US keeps month names in English whatever locale setLocale applied. The
                // pattern gives a two-digit day, a short month name and a four-digit year.
                binding.tvPickDateValue.text =
                    SimpleDateFormat(
                        "dd MMM yyyy",
                        Locale.US
                    ).format(reminderData.timeStamp)
                // Twelve-hour time with an English AM or PM marker, taken from the same timestamp
                // as the date.
                binding.tvPickTimeValue.text =
                    SimpleDateFormat(
                        "hh:mm a",
                        Locale.US
                    ).format(reminderData.timeStamp)

                binding.btnUpsertReminder.text =
                    getString(
                        if (viewModel.reminderIdFlow.value == null) {
                            R.string.create_reminder
                        } else {
                            R.string.edit_reminder
                        }
                    )
            }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        // Every emission is treated as a successful save, whatever its value.
        viewModel.reminderUpdateResponseFlow
            .onEach {
                toast(getString(R.string.reminder_saved_successfully))
                finish()
            }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)
    }

    private fun onBackPressedCallback() {
        // When this activity is alone in its task, back opens ReminderActivity and finishAffinity
        // clears this task, so the user lands there instead of leaving the app. Otherwise only
        // this screen closes.
        if (isTaskRoot) {
            startActivity(Intent(this, ReminderActivity::class.java))
            finishAffinity()
        } else {
            finish()
        }
    }
}
