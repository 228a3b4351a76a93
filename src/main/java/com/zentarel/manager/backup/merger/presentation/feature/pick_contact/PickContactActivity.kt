/*
 * Lets the user choose contacts and returns their ids to the caller as a long array under the
 * "contact_id_list" extra with RESULT_OK. The companion launcher puts the title, description,
 * favorite mode, pick limit and phone-only flag into the intent. The view model exposes these
 * values, the contact lists and the current selection. List flows from the view model feed the
 * adapter's differ. Selection toggles in the adapter call back into onSelectedContactsChanged,
 * which stores the ids in the view model and refreshes the confirm button. A pick limit of exactly
 * 1 is single-pick mode: the first selection finishes at once, and the select-all action and
 * groupData stay hidden.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.databinding.ActivityPickContactBinding
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("DEPRECATION")
@AndroidEntryPoint
class PickContactActivity : Hilt_PickContactActivity() {
    @Inject
    lateinit var contactAdapter: ContactAdapter

    /**
     * Built lazily, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding by lazy { inflateBinding() }


    private val viewModel by viewModels<PickContactViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)


        // A null or blank title falls back to the pick_contact string, and a blank description
        // gives an empty subtitle. Each flow is collected only while the lifecycle is at least
        // CREATED.
        viewModel.titleFlow.onEach {
            binding.toolbar.title = it.takeUnless { title -> title.isNullOrBlank() } ?: getString(R.string.pick_contact)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        viewModel.descriptionFlow.onEach {
            binding.toolbar.subtitle = it.takeUnless { description -> description.isNullOrBlank() } ?: ""
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        binding.apply {
            with(rvContacts) {
                layoutManager = LinearLayoutManager(this@PickContactActivity)
                contactAdapter.apply {
                    // Favorite mode and any ids already selected in the view model are set before
                    // the adapter is attached, so the first rows bind with the current selection.
                    updateFavoriteDisableOrNot(viewModel.isPickForFavoriteContact)
                    updateSelectedContactIdList(viewModel.selectedContactIdList)
                    // Each list the differ commits invalidates the menu, so onPrepareOptionsMenu
                    // re-checks whether there is data to search or select.
                    differ.addListListener { _, _ -> invalidateOptionsMenu() }
                    contactSelectionToggleCallback =
                        { onSelectedContactsChanged(it) }
                }
                adapter = contactAdapter
            }
            updatePickContactButtonStatus()

            // Search results and the full list both submit to the same differ, so whichever flow
            // emits last is what is shown. Unlike the full-list branch, this one leaves groupData
            // unchanged.
            viewModel.searchContactResponseFlow.onEach {
                val isDataEmpty = it.isEmpty()
                rvContacts.beGoneIf(isDataEmpty)
                clNoData.root.beVisibleIf(isDataEmpty)
                contactAdapter.differ.submitList(it)
            }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

            viewModel.allContactFlow.onEach {
                val isDataEmpty = it.isEmpty()
                // groupData is hidden when there are no contacts or in single-pick mode.
                groupData.beGoneIf(isDataEmpty || viewModel.contactPickSizeLimit == 1)
                rvContacts.beGoneIf(isDataEmpty)
                clNoData.root.beVisibleIf(isDataEmpty)
                contactAdapter.differ.submitList(it)
            }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)


            toolbar.setNavigationOnClickListener { onNavigationClick() }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Every edit runs a new search with the trimmed text. Clearing the field also
                    // triggers this with an empty query.
                    viewModel.searchContactFromQuery(s.toString().trim())
                }
            })

            imgCloseSearch.setOnClickListener { onSearchClearClick() }

            btnCancel.setOnClickListener { onCancelClick() }

            btnPickContact.setOnClickListener { onPickContactConfirmed() }
            // Back is intercepted: an open search panel is closed first, and only a second back
            // finishes the screen.
            onBackPressedDispatcher.addCallback {
                onBackPressedCallback()
            }
            // Hides groupData in single-pick mode straight away, before any list has been emitted.
            groupData.beGoneIf(viewModel.contactPickSizeLimit == 1)
        }
    }

    /**
     * Goes through the dispatcher, so the toolbar arrow follows the same close-search-then-finish
     * rule as system back.
     */
    fun onNavigationClick() {
        onBackPressedDispatcher.onBackPressed()
    }


    fun onSearchClearClick() {
        // The first tap clears any text. A tap on an empty field (or one with only spaces) closes
        // the search panel.
        if (binding.etSearch.text.toString().trim().isEmpty()) closeSearch()
        else binding.etSearch.setText("")
    }

    fun onSelectedContactsChanged(selectedContacts: List<Long>) {
        viewModel.updateSelectedContactIdList(selectedContacts)
        updatePickContactButtonStatus()
        // In single-pick mode the first non-empty selection ends the screen. The result is read
        // from the view model after it was updated above.
        if (viewModel.contactPickSizeLimit == 1 && selectedContacts.isNotEmpty()) {
            Intent().apply {
                putExtra("contact_id_list", viewModel.selectedContactIdList.toLongArray())
                setResult(RESULT_OK, this)
            }
            finish()
        }
    }


    private fun closeSearch() {
        // Clearing the text fires afterTextChanged with an empty query. Invalidating the menu
        // brings the search icon back, because it is hidden while clSearch is visible.
        binding.etSearch.setText("")
        this@PickContactActivity.hideKeyboard()
        binding.clSearch.beGone()
        invalidateOptionsMenu()
    }

    fun onBackPressedCallback() {
        if (binding.clSearch.isVisible) closeSearch()
        else finish()
    }

    private fun updatePickContactButtonStatus() {
        binding.btnPickContact.isEnabled = viewModel.selectedContactIdList.isNotEmpty()
    }


    fun onCancelClick() {
        finish()
    }

    fun onPickContactConfirmed() {
        // This guard shows a toast for an empty selection even though the button is normally
        // disabled in that state.
        if (viewModel.selectedContactIdList.toLongArray().isEmpty()) {
            toast(getString(R.string.please_select_one_or_more_contacts_to_proceed))
            return
        }
        Intent().apply {
            putExtra("contact_id_list", viewModel.selectedContactIdList.toLongArray())
            setResult(RESULT_OK, this)
        }
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pick_contact_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_search -> {
                binding.clSearch.beVisible()
                showKeyboard(binding.etSearch)
                invalidateOptionsMenu()
            }

            R.id.nav_all_selection_toggle -> {
                // Select-all acts as a toggle over the ContactData rows in the current list. In
                // favorite mode, contacts already starred are left out. If every eligible id is
                // already selected, or none is eligible, the selection becomes empty. Example:
                // rows 1, 2, 3 with 1 and 2 selected gives [1, 2, 3]; pressing again with all
                // three selected gives [].
                val contactList = contactAdapter.differ.currentList
                    .filterIsInstance<ContactItem.ContactData>()
                    .filter {
                        viewModel.isPickForFavoriteContact.not() or
                                (it.contact.options?.starred != true)
                    }.map { it.contact.id }
                    .takeUnless { listContactId ->
                        listContactId.all { viewModel.selectedContactIdList.contains(it) } || listContactId.isEmpty()
                    } ?: listOf()

                // The adapter and the view model are both given the new list so they agree. The
                // visible rows are then refreshed below, since changing the selection alone does
                // not redraw them.
                contactAdapter.updateSelectedContactIdList(contactList)
                viewModel.updateSelectedContactIdList(contactList)

                val layoutManager = binding.rvContacts.layoutManager as? LinearLayoutManager
                if (layoutManager != null) {
                    // Refreshes only the rows around the viewport, starting up to three rows above
                    // the first visible one and clamped at 0. For example, first 10 and last 20
                    // give start 7 and length 14. The "selection_change" payload is passed so the
                    // adapter can tell this apart from a full rebind.
                    val startPosition = max(layoutManager.findFirstVisibleItemPosition() - 3, 0)
                    val len = layoutManager.findLastVisibleItemPosition() - startPosition + 1
                    contactAdapter.notifyItemRangeChanged(
                        startPosition,
                        len,
                        "selection_change"
                    )
                }
                // The toggle may have emptied the selection, so the confirm button is
                // re-evaluated.
                updatePickContactButtonStatus()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // hasData comes only from the first replayed value of the full list, and is false if
        // nothing has been cached. An empty search result therefore does not hide the menu
        // actions.
        val hasData = (viewModel.allContactFlow.replayCache.firstOrNull() as? List<*>)
            ?.isNotEmpty() ?: false

        menu?.findItem(R.id.nav_search)?.apply { isVisible = !binding.clSearch.isVisible && hasData }
        menu?.findItem(R.id.nav_all_selection_toggle)?.apply {
            // Select-all is offered only when contacts exist and more than one may be picked.
            isVisible = hasData && viewModel.contactPickSizeLimit != 1
        }
        // Apply tint to all menu items
        binding.toolbar.menu?.let { menu ->
            for (i in 0 until menu.size()) {
                // Tints every toolbar menu icon with the title color each time the menu is
                // prepared.
                menu.getItem(i).icon?.setTint(ContextCompat.getColor(this, R.color.title_color))
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun inflateBinding(): ActivityPickContactBinding = ActivityPickContactBinding.inflate(layoutInflater)

    companion object {
        // Defaults are no practical limit (Int.MAX_VALUE), not favorite mode and no phone-number
        // filter. The result arrives through the caller's launcher as a long array under
        // "contact_id_list".
        fun pickContact(
            activity: Activity,
            dialogTitle: String,
            dialogDescription: String,
            isPickForFavoriteContact: Boolean = false,
            pickContactSizeLimit: Int = Int.MAX_VALUE,
            onlyContactWithPhoneNumber: Boolean = false,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            Intent(activity, PickContactActivity::class.java).apply {
                putExtra("title", dialogTitle)
                putExtra("description", dialogDescription)
                putExtra("is_pick_for_favorite_contact", isPickForFavoriteContact)
                putExtra("contact_pick_count_limit", pickContactSizeLimit)
                putExtra("only_contact_with_phone_number", onlyContactWithPhoneNumber)
                launcher.launch(this)
            }
        }
    }

}
