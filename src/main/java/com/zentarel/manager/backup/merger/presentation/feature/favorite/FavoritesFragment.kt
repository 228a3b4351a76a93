/*
 * Shows the favourite contacts in a grid, lets the user call one, and keeps the grid's column
 * count in step with a stored preference. Favourites come from the activity-scoped HomeViewModel's
 * flow and are submitted to the adapter's AsyncListDiffer, whose list listener switches between
 * the grid and the empty-state group. Tapping a contact resolves its phone numbers and dials,
 * opens the dialer or asks which number to use, while a long press opens ContactOptionsFragment. A
 * preference listener held from onCreate to onDestroy rebuilds span count and item decoration when
 * "list_preview_type" changes.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.callNumber
import com.zentarel.manager.backup.merger.common.extensions.openDialer
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.FragmentFavoritesBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import contacts.core.entities.Contact
import contacts.core.util.phoneList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The binding is inflated once per fragment instance, so every onCreateView returns the same
     * view tree, which is why the decoration and list listener are removed before being added
     * again.
     */
    private val binding by lazy { FragmentFavoritesBinding.inflate(layoutInflater) }

    /**
     * Shared with the hosting activity, so the favourites flow and the create request go through
     * the activity's HomeViewModel instance.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    private lateinit var fragmentActivity: FragmentActivity

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var favoriteContactAdapter: FavoriteContactAdapter

    @Inject
    lateinit var permissionManager: PermissionManager

    private lateinit var itemDecoration: RecyclerView.ItemDecoration

    /**
     * Called by the differ after each submitted list is committed; only the new list decides the
     * empty state.
     */
    private val listListener = AsyncListDiffer.ListListener<Contact> { previousList, currentList ->
        updateEmptyState(previousList, currentList)
    }

    companion object {
        @JvmStatic
        fun newInstance() = FavoritesFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host context to be a FragmentActivity; any other host throws
        // ClassCastException here.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            fragmentActivity = it
        }
        // Paired with the unregister in onDestroy, so preference changes are handled for the whole
        // fragment lifetime, not just while a view exists.
        config.prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Safely dial [number]: open the dialer when CALL_PHONE is missing,
     * call straight away when the permission is granted. Null-safe.
     */
    private fun dialNumber(
        number: String?,
        onDone: (() -> Unit)? = null
    ) {
        // Null, empty and whitespace-only numbers all end in the toast instead of a call.
        if (number.isNullOrBlank()) {
            fragmentActivity.toast(fragmentActivity.getString(R.string.enter_a_valid_number_to_make_a_call))
        } else {
            // Without CALL_PHONE the number is only put into the dialer for the user to confirm.
            if (!permissionManager.hasCallPhonePermission()) {
                fragmentActivity.openDialer(number)
            } else {
                fragmentActivity.callNumber(number)
            }
        }
        // Runs on every path, including the invalid-number toast.
        onDone?.invoke()
    }

    private fun doCallFromContact(contact: Contact) {
        val names = contact.phoneList()
        // Entries whose number is null are dropped, so a contact with two phone entries, one
        // without a number, counts as one and is dialled directly.
        val numbers = names.mapNotNull { it.number }
        when (numbers.size) {
            0 -> fragmentActivity.toast(
                fragmentActivity.getString(R.string.the_selected_contact_does_not_have_a_phone_number)
            )

            1 -> dialNumber(numbers.firstOrNull())

            else -> {
                val array = numbers.toTypedArray()
                val adapter = ArrayAdapter(
                    fragmentActivity,
                    android.R.layout.simple_list_item_1, array
                )

                MaterialAlertDialogBuilder(fragmentActivity, R.style.MaterialAlertDialogStyle)
                    .setTitle(fragmentActivity.getString(R.string.select_phone_number))
                    .setAdapter(adapter) { dialog, which ->
                        val selectedNumber = numbers.getOrNull(which)
                        dialNumber(selectedNumber)
                        dialog.dismiss()
                    }
                    .setNegativeButton(fragmentActivity.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }.also {
                        val background = ContextCompat.getDrawable(
                            fragmentActivity, R.drawable.bg_dialog
                        )
                        it.setBackground(background)
                    }.show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // On a second onCreateView the reused binding still carries the previous decoration;
        // removing it first keeps decorations from stacking.
        if (::itemDecoration.isInitialized) binding.rvFavoriteContact.removeItemDecoration(itemDecoration)
        itemDecoration = favoriteContactAdapter.getItemDecoration()
        binding.rvFavoriteContact.apply {
            // The span count is the current value of config.listPreviewType.
            layoutManager = GridLayoutManager(
                fragmentActivity, config.listPreviewType.value
            )

            // Removing before adding keeps exactly one registration of the listener across
            // repeated view creations.
            favoriteContactAdapter.differ.removeListListener(listListener)
            favoriteContactAdapter.differ.addListListener(listListener)

            favoriteContactAdapter.setContactCallback(object : ContactCallback {
                override fun longClickCallback(contact: Contact) {
                    ContactOptionsFragment.newInstance(contact)
                        .show(childFragmentManager, null)
                }

                override fun pickContact(contact: Contact) {
                    doCallFromContact(contact)
                }

                override fun removeCallback(contact: Contact) {
                }
            })

            addItemDecoration(itemDecoration)
            adapter = favoriteContactAdapter
        }

        // Collection runs while the view's lifecycle is at least CREATED, so it stops at
        // onDestroyView and starts again with the next view.
        homeViewModel.favouriteContactsFlow.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED
        ).onEach {
            // toList hands the differ a new list instance, since AsyncListDiffer skips a
            // submission that is the same instance as its current list.
            favoriteContactAdapter.differ.submitList(it.toList())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.btnCreateFavoriteContact.setOnClickListener {
            homeViewModel.makeFavoriteContactRequest()
        }

        return binding.root
    }

    private fun updateEmptyState(previousList: List<Contact>, currentList: List<Contact>) {
        val isEmpty = currentList.isEmpty()
        binding.run {
            // An empty list shows the no-data group and hides the grid; a non-empty one does the
            // reverse.
            groupNoData.beVisibleIf(isEmpty)
            rvFavoriteContact.beGoneIf(isEmpty)
        }
    }

    private fun toggleSpanCount() {
        // The safe cast leaves everything unchanged if the layout manager is missing or is not a
        // grid.
        val grid = binding.rvFavoriteContact.layoutManager as? GridLayoutManager
        grid?.let {
            binding.rvFavoriteContact.run {
                // The decoration depends on the span count, so it is swapped together with it
                removeItemDecoration(itemDecoration)
                it.spanCount = config.listPreviewType.value
                itemDecoration = favoriteContactAdapter.getItemDecoration()
                addItemDecoration(itemDecoration)
                invalidateItemDecorations()
            }

            val from = it.findFirstVisibleItemPosition()
            // Worked example: first visible 3 and last visible 10 give count 7; with a span count
            // of 2, positions 3 through 11 (nine items) are rebound.
            val count = it.findLastVisibleItemPosition() - it.findFirstVisibleItemPosition()
            favoriteContactAdapter.notifyItemRangeChanged(from, count + config.listPreviewType.value)
        }
    }

    override fun onDestroy() {
        // Unregistering before super mirrors the registration in onCreate, so no callback reaches
        // a destroyed fragment.
        config.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only this key triggers a change; other keys and a null key are ignored.
        when (key) {
            "list_preview_type" -> toggleSpanCount()
        }
    }
}
