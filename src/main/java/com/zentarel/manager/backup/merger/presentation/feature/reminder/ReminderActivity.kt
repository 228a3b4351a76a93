/*
 * Shows the reminder list in a RecyclerView, with search, multi-selection and bulk removal driven
 * from the toolbar menu. Lists from the view model's two reminder flows are merged and passed to
 * the adapter's differ, and each submission refreshes the menu. Selection is held in both the
 * adapter and the view model: updateSelectionList keeps them matched, rebinds the visible rows and
 * refreshes the menu. Back presses unwind in order: clear the selection, then close search, then
 * leave. onCreate must set the content view and toolbar before views, flows and listeners are
 * wired.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisible
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.hideKeyboard
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.extensions.showKeyboard
import com.zentarel.manager.backup.merger.databinding.ActivityReminderBinding
import com.zentarel.manager.backup.merger.domain.model.ReminderItem
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ReminderActivity : Hilt_ReminderActivity() {
    /**
     * Inflated on first access, which happens in setUpActivity when the content view is set.
     */
    private val binding by lazy {
        ActivityReminderBinding.inflate(layoutInflater)
    }
    private val viewModel: ReminderViewModel by viewModels()

    /**
     * Filled in by Hilt during super.onCreate, so it must not be used before that call.
     */
    @Inject
    lateinit var reminderAdapter: ReminderAdapter
    /**
     * The order matters: the binding root and toolbar must be attached before the views and menu
     * that depend on them are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity()
        initializeViews()
        setUpFlows()
        setClickListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.reminder_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Reads only the latest cached value of allRemindersFlow, not the search results. If
        // nothing has been emitted yet, firstOrNull gives null and hasReminders is false.
        val hasReminders = !viewModel.allRemindersFlow.replayCache.firstOrNull().isNullOrEmpty()

        // Adding is offered only outside selection mode.
        menu?.findItem(R.id.nav_add_reminder)?.isVisible =
            viewModel.selectedReminderIdList.isEmpty()

        // Search is offered only while the search bar is hidden, reminders exist and nothing is
        // selected.
        menu?.findItem(R.id.nav_search)?.isVisible =
            binding.clSearch.visibility != View.VISIBLE && hasReminders && viewModel.selectedReminderIdList.isEmpty()


        // Remove and select-all appear together, and only while at least one reminder is selected.
        val shouldShowSelectionMenus =
            hasReminders && viewModel.selectedReminderIdList.isNotEmpty()
        menu?.findItem(R.id.nav_remove_reminder)?.isVisible = shouldShowSelectionMenus
        menu?.findItem(R.id.nav_all_selection_toggle)?.isVisible = shouldShowSelectionMenus

        // Tints every toolbar icon on each menu refresh. The index is not used.
        binding.toolbar.menu.forEachIndexed { index, menuItem ->
            menuItem.icon?.setTint(
                ContextCompat.getColor(
                    this, R.color.title_color
                )
            )
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the preview screen without the "reminder_id" extra that a row tap passes.
            R.id.nav_add_reminder -> {
                this.startActivity(
                    Intent(
                        this,
                        ReminderPreviewActivity::class.java
                    )
                )
            }

            // The menu is invalidated so the search item hides while the bar is open.
            R.id.nav_search -> {
                binding.clSearch.beVisible()
                showKeyboard(binding.etSearch)
                invalidateOptionsMenu()
            }

            R.id.nav_all_selection_toggle -> {
                val allReminderIds =
                    reminderAdapter.differ.currentList.filterIsInstance<ReminderItem.Reminder>()
                        .mapNotNull { it.id }
                // The shown ids are compared with the selected ids. When they match, the selection
                // is cleared; otherwise every reminder id in the current list is selected.
                // Header-type items and null ids are skipped.
                val isAllSelected =
                    allReminderIds.toSet() == viewModel.selectedReminderIdList.toSet()

                if (isAllSelected) {
                    updateSelectionList(emptyList())
                } else {
                    updateSelectionList(allReminderIds)
                }

            }

            // Removal waits for confirmation. The selected ids are spread into the vararg call.
            R.id.nav_remove_reminder -> {
                MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogStyle)
                    .setTitle(getString(R.string.remove_reminders))
                    .setMessage(getString(R.string.remove_reminder_description))
                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        viewModel.removeReminder(*viewModel.selectedReminderIdList.toLongArray())
                        // Runs after removeReminder has read the ids. Clearing first would pass an
                        // empty array.
                        updateSelectionList(emptyList())
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Works in two steps. A tap with text present clears it, and a tap on blank or
        // whitespace-only text closes the bar.
        binding.imgCloseSearch.setOnClickListener {
            if (binding.etSearch.text.toString().trim().isBlank()) {
                closeSearch()
            } else {
                // Setting the text fires afterTextChanged, so the view model gets an empty query.
                binding.etSearch.setText("")
            }
        }
    }

    /**
     * The status bar color and locale are applied before the layout is attached.
     */
    private fun setUpActivity() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setLocale()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    private fun initializeViews() {
        binding.rvReminder.apply {
            layoutManager = LinearLayoutManager(context)
            reminderAdapter.apply {
                // Seeds the adapter with the view model's selection, so the selection survives
                // activity recreation.
                updateSelectedReminderIdList(viewModel.selectedReminderIdList)
                // Runs after each differ commit and switches between the list and the empty-state
                // view.
                differ.addListListener { _, currentList ->
                    val isEmpty = currentList.isEmpty()
                    binding.rvReminder.beGoneIf(isEmpty)
                    binding.clNoData.root.beVisibleIf(isEmpty)
                }
                // The tapped item is cast to ReminderItem.Reminder, and its id is sent as
                // "reminder_id".
                setReminderClickCallback {
                    Intent(this@ReminderActivity, ReminderPreviewActivity::class.java)
                        .putExtra(
                            "reminder_id",
                            (it as ReminderItem.Reminder).id
                        ).apply {
                            startActivity(this)
                        }
                }

                // Called by the adapter when a row's selection changes. The new list goes to the
                // view model and the menu is refreshed.
                setSelectedReminderUpdateCallback { list, selectionModeChanged ->
                    viewModel.updateSelectedContactIdList(list)
                    if (selectionModeChanged) {
                        // When selection mode starts or ends, the visible rows are rebound so each
                        // shows or hides its checkbox; a toggle inside the mode does not rebind them.
                        updateVisibleAllItemOfAdapter()
                    }
                    invalidateOptionsMenu()
                }
            }
            this.adapter = reminderAdapter
        }

        // Only afterTextChanged does any work. It sends the trimmed text to the view model on each
        // edit, including programmatic ones.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.searchReminderFromQuery(s.toString().trim())
            }
        })
        // Back handling has three levels. A selection is cleared first, then an open search is
        // closed, and only then is the screen left.
        onBackPressedDispatcher.addCallback {
            if (viewModel.selectedReminderIdList.isNotEmpty()) {
                updateSelectionList(emptyList())
            } else {
                if (binding.clSearch.visibility == View.VISIBLE) {
                    closeSearch()
                } else {
                    // When this screen is the task root, HomeActivity is started and the rest of
                    // the task finished, so leaving does not end on an empty task.
                    if (isTaskRoot) {
                        startActivity(Intent(this@ReminderActivity, HomeActivity::class.java))
                        finishAffinity()
                    } else {
                        finish()
                    }
                }
            }
        }

        // Computes the menu's first state before any list has been emitted.
        invalidateOptionsMenu()
    }

    /**
     * Used for selection changes made by the activity. Unlike the adapter's callback, it always
     * rebinds the visible rows.
     */
    private fun updateSelectionList(selectedReminderIdList: List<Long>) {
        reminderAdapter.updateSelectedReminderIdList(selectedReminderIdList)
        viewModel.updateSelectedContactIdList(selectedReminderIdList)
        updateVisibleAllItemOfAdapter()
        invalidateOptionsMenu()
    }

    /**
     * With no visible rows both positions are -1. The start becomes 0 and the count -1 - 0 + 1 =
     * 0, so no rows are notified.
     */
    private fun updateVisibleAllItemOfAdapter() {
        (binding.rvReminder.layoutManager as? LinearLayoutManager)?.let {
            // The first and last visible positions bound the rebind range. It starts three rows
            // before the first, clamped at 0, and runs through the last. If they are 10 and 20,
            // rows 7 through 20 are notified (count 14). The "selection_change" payload reaches
            // onBindViewHolder in its payloads list.
            reminderAdapter.notifyItemRangeChanged(
                max(0, it.findFirstVisibleItemPosition() - 3),
                it.findLastVisibleItemPosition() - max(0, it.findFirstVisibleItemPosition() - 3) + 1,
                "selection_change",
            )
        }
    }

    /**
     * The text is cleared before the bar hides, so the view model receives an empty query.
     */
    private fun closeSearch() {
        binding.etSearch.setText("")
        hideKeyboard()
        binding.clSearch.beGone()
        invalidateOptionsMenu()
    }


    /**
     * Whichever flow emitted most recently decides the list on screen. Collection runs while the
     * lifecycle is at least CREATED and stops when the activity is destroyed.
     */
    private fun setUpFlows() {
        merge(
            viewModel.allRemindersFlow,
            viewModel.searchReminderResponseFlow
        ).onEach {
            // The menu is refreshed because its item visibility depends on whether reminders
            // exist.
            reminderAdapter.differ.submitList(it)
            invalidateOptionsMenu()
        }.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.CREATED
        ).launchIn(lifecycleScope)
    }

}
