/*
 * Shows the details of one reminder (date, title, description, contact name and numbers) from
 * ReminderCompletionViewModel.reminderIdFlow, and sends the user to HomeActivity when that flow
 * yields null. onCreate sets up the window and content view first, then back handling, then flow
 * collection, then toolbar clicks. The toolbar's navigation button and system back share one
 * callback, which goes home only when this activity is the task root.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.databinding.ActivityReminderCompletionBinding
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class ReminderCompletionActivity: Hilt_ReminderCompletionActivity() {

    private val binding by lazy {  ActivityReminderCompletionBinding.inflate(layoutInflater) }

    private val viewModel: ReminderCompletionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity()
        initializeViews()
        setUpFlows()
        setClickListeners()
    }

    /**
     * Starts HomeActivity, then finishAffinity finishes this activity and those below it in the
     * task that share its affinity, so back from Home does not return here.
     */
    private fun goToHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finishAffinity()
    }

    private fun initializeViews() {
        // Opened from a notification as the only activity: go home instead of leaving the app
        onBackPressedDispatcher.addCallback(this) {
            if (isTaskRoot) {
                goToHomeActivity()
            } else {
                finish()
            }
        }
    }

    private fun setClickListeners() {
        // Going through the dispatcher makes the toolbar's navigation button run the same callback
        // as system back.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setUpActivity() {
        setStatusBarColor(ContextCompat.getColor(this,R.color.setting_bg_color))
        setLocale()
        // The lazy binding is first touched here, so the layout is inflated only after the status
        // bar colour and locale calls above.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    /**
     * Collection continues while the lifecycle is at least CREATED, so updates are still applied
     * while the activity is stopped; the shared flow replays its last reminder to this collector.
     */
    private fun setUpFlows() {
        viewModel.reminderIdFlow.onEach {
            if (it == null) {
                goToHomeActivity()
            } else {
                binding.apply {
                    // The pattern gives day, short month name, year and 12-hour time with an AM/PM
                    // marker; Locale.US keeps the month names and marker in English.
                    tvEventDateTime.text = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US)
                        .format(it.timeStamp)
                    tvTitleValue.text = it.title
                    tvTitleValue.isSelected = true
                    // A null or blank description shows the fallback string instead.
                    tvDescriptionValue.text = it.description?.takeIf { desc -> desc.isNotBlank() }
                        ?: getString(R.string.description_not_added)

                    tvContactName.text = it.contactName?.takeIf { name -> name.isNotBlank() }
                        ?: getString(R.string.no_name_without_parenthesis)

                    val builder = SpannableStringBuilder()
                    // Each number goes on its own line; an empty list leaves the builder empty.
                    builder.append(it.contactNumber.joinToString("\n"))
                    Timber.d("fetchContactDetailsFromDb: $it")

                    // Here it is the builder, so a blank joined list shows the fallback text.
                    tvContactValue.text = builder.takeIf { !it.isBlank() }
                        ?: getString(R.string.number_not_available)
                }
            }

        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

    }
}
