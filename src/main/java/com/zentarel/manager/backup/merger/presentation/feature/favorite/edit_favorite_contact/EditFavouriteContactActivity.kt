/*
 * Shows the favourite contacts in a drag-and-drop grid where the user can reorder or remove them
 * and then save the result. The adapter reads the view model's editedContactList. Drops and
 * remove-icon taps send changes back to the view model, and each favouriteContactsFlow emission
 * re-assigns that list to the adapter. Pressing OK calls saveList. The view model's status flow
 * then shows or hides a loading dialog, and the completion flow closes the screen with a toast.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivityEditFavouriteContactBinding
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.presentation.feature.common.LoadingDialog
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import contacts.core.entities.Contact
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EditFavouriteContactActivity : Hilt_EditFavouriteContactActivity() {

    private val binding by lazy { ActivityEditFavouriteContactBinding.inflate(layoutInflater) }

    val viewModel: EditFavoriteContactViewModel by viewModels()

    /**
     * Built on first use from the injected config, so it must not be touched before super.onCreate
     * has run.
     */
    private val editFavoriteContactAdapter: EditFavoriteContactAdapter by lazy {
        EditFavoriteContactAdapter(
            viewModel.editedContactList,
            this@EditFavouriteContactActivity,
            config,
            )
    }

      private fun initializeViews() {
        binding.rvFavoriteContact.apply {
            // Both the grid span and the library's column count come from the same config value,
            // so a value of 3 lays out 3 columns and drag targets are computed on 3 columns.
            layoutManager = GridLayoutManager(context,config.listPreviewType.value)
            orientation = DragDropSwipeRecyclerView.ListOrientation.HORIZONTAL_LIST_WITH_UNCONSTRAINED_DRAGGING
            numOfColumnsPerRowInGridList = config.listPreviewType.value
            itemLayoutId = R.layout.item_favourite_contact
            dividerDrawableId = null
            adapter = editFavoriteContactAdapter
            addItemDecoration(editFavoriteContactAdapter.itemDecoration)

            dragListener = object : OnItemDragListener<Contact> {
                override fun onItemDragged(previousPosition: Int, newPosition: Int, item: Contact) {}

                // Moves during a drag are not reported, so only the final order after the drop is
                // sent to the view model.
                override fun onItemDropped(previousPosition: Int, newPosition: Int, item: Contact) {
                    viewModel.updateEditeContactList(editFavoriteContactAdapter.dataSet)
                }
            }
        }

        //listener to remove icon clicks
        editFavoriteContactAdapter.contactRemoveCallback = {
            viewModel.removeContactFromList(it)
        }
    }

    private fun setClickListeners() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Finishes without calling saveList, so the reordering and removals held in the view model
        // are not saved.
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnOkay.setOnClickListener {
            viewModel.saveList()
        }
    }

    private fun setFlows(){
        viewModel.apply {
            // Collection with the CREATED state stops only once the activity is destroyed, so
            // emissions are handled even while the screen is stopped.
            favouriteContactsFlow
                .onEach {
                    // The emitted value is ignored and the view model's current edited list is
                    // pushed to the adapter instead.
                    editFavoriteContactAdapter.dataSet = editedContactList
                }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

            // Each completion emission closes the screen and shows the success message.
            saveChangesCompleteFlow.onEach {
                finish()
                toast(getString(R.string.contacts_updated_successfully))

            }
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
            operationStatusFlow.onEach {
                when (it) {
                    OperationStatus.LOADING -> {
                        showLoadingDialog()
                    }

                    OperationStatus.Completed -> {
                        dismissLoadingDialog()
                    }
                }
            }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        }
    }

    @Inject
    lateinit var config: Config

    /**
     * setUpActivity runs first so the content view and toolbar exist before the flows and views
     * use the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity()
        setFlows()
        initializeViews()
        setClickListeners()
    }

    private fun setUpActivity() {
        setLocale()
        setStatusBarColor(color = ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    private var loadingDialog :  LoadingDialog? = null

    private fun showLoadingDialog(){
        // Dismissing any existing dialog first keeps at most one loading dialog on screen.
        dismissLoadingDialog()
        loadingDialog = LoadingDialog.newInstance().also {
            // commitAllowingStateLoss avoids an exception if the status flow emits after the
            // activity state has been saved.
            supportFragmentManager.beginTransaction().add(it, null).commitAllowingStateLoss()
        }
    }

    private fun dismissLoadingDialog(){
        loadingDialog?.dismissAllowingStateLoss()
        // Clearing the reference makes repeated dismiss calls do nothing.
        loadingDialog = null
    }

}
