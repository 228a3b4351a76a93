/*
 * Runs the home screen: a pager with contacts, favorites and groups tabs, a bottom bar whose
 * buttons act on the visible tab, and a dial pad bottom sheet that searches contacts as digits are
 * typed. onCreate registers the activity-result launchers at once, then on the injected main
 * dispatcher builds the views, loads ads, attaches listeners and starts collecting view-model
 * flows. Clicks and long clicks from the bar buttons and dial keys all arrive in onClick and
 * onLongClick, which compare the view with binding fields and pass the work to HomeViewModel.
 * Results come back through HomeViewModel flows and the launchers, which open dialogs, share
 * content, show a loading dialog or ask for a refresh. Contacts load only after the contacts
 * permissions are granted, and that grant also starts the ads consent check.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.Constants
import com.zentarel.manager.backup.merger.common.ads.AdEventListener
import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager
import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager
import com.zentarel.manager.backup.merger.common.extensions.addCharacter
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisible
import com.zentarel.manager.backup.merger.common.extensions.callNumber
import com.zentarel.manager.backup.merger.common.extensions.copyToClipboard
import com.zentarel.manager.backup.merger.common.extensions.getAttributeColor
import com.zentarel.manager.backup.merger.common.extensions.getKeyEvent
import com.zentarel.manager.backup.merger.common.extensions.hideKeyboard
import com.zentarel.manager.backup.merger.common.extensions.isInternetAvailable
import com.zentarel.manager.backup.merger.common.extensions.openDialer
import com.zentarel.manager.backup.merger.common.extensions.performHapticFeedback
import com.zentarel.manager.backup.merger.common.extensions.sendMessage
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.extensions.shareMediaFile
import com.zentarel.manager.backup.merger.common.extensions.shareText
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivityHomeBinding
import com.zentarel.manager.backup.merger.databinding.LayoutHomeBottomMoreOptionsBinding
import com.zentarel.manager.backup.merger.databinding.LayoutInformationBinding
import com.zentarel.manager.backup.merger.domain.enums.ContactShareType
import com.zentarel.manager.backup.merger.domain.enums.OperationStatus
import com.zentarel.manager.backup.merger.domain.model.Tab
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.di.MainDispatcher
import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment
import com.zentarel.manager.backup.merger.presentation.feature.common.LoadingDialog
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsActivity
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.ContactGroupFragment
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.CreateGroupFragment
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactFragment
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactPreviewModeSelectorFragment
import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavouriteContactActivity
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity
import com.zentarel.manager.backup.merger.presentation.feature.settings.SettingsActivity
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import contacts.core.util.phoneList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Calendar

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later view lookup goes
     * through this same instance.
     */
    private val binding: ActivityHomeBinding
            by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    /**
     * Dispatcher that the setup coroutine in onCreate is launched on.
     */
    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    /**
     * Adapter for the dial pad search results; setFlows sets its select callback so that tapping a
     * result dials that contact.
     */
    @Inject
    lateinit var contactAdapter: ContactAdapter

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    /**
     * Supplies the tab pages; onClick and the pager callbacks read its current list to tell which
     * fragment is visible.
     */
    @Inject
    lateinit var homePagerAdapter: HomePagerAdapter

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var adsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Holds the stored ads consent time and the rated flag that the back handler reads.
     */
    @Inject
    lateinit var config: Config

    internal val viewModel by viewModels<HomeViewModel>()

    /**
     * All launchers are assigned in setLaunchers during onCreate, because
     * registerForActivityResult must run before the activity reaches STARTED and so cannot wait
     * for a click.
     */
    internal lateinit var contactPickLauncher: ActivityResultLauncher<Intent>
    lateinit var systemSettingPermissionLauncher: ActivityResultLauncher<Intent>
    private lateinit var favouriteContactPickLauncher: ActivityResultLauncher<Intent>
    private lateinit var deleteContactPickLauncher: ActivityResultLauncher<Intent>
    private lateinit var addNewContactLauncher: ActivityResultLauncher<Intent>
    private lateinit var rateUsDialogLauncher: ActivityResultLauncher<Intent>

    /**
     * The loading dialog now shown, or null; showLoadingDialog and dismissLoadingDialog keep at
     * most one alive.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Built on first access from the dial pad root and set to hidden, so the pad stays off screen
     * until startDialerSearch expands it.
     */
    private val dialPadSheetBehavior: BottomSheetBehavior<ConstraintLayout>
            by lazy { BottomSheetBehavior.from(binding.clDialPad.rootLayout).apply {
                state = BottomSheetBehavior.STATE_HIDDEN } }

    /** ========================= lifecycle callbacks ========================== */

    override fun onCreate(savedInstanceState: Bundle?) {
        // apply chosen app language
        setLocale()
        setStatusBarColor(getAttributeColor(com.zentarel.manager.backup.merger.R.attr.colorOnPrimaryContainer))
        // super.onCreate must come before setContentView and before any injected field is read,
        // since injection happens inside it.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Timber.d("")
        // Launchers are registered synchronously here, not inside the coroutine below, because
        // registering once the lifecycle is STARTED throws.
        setLaunchers()
        // Views are built first, so the listeners and flow collectors attached afterwards find
        // every view in place.
        lifecycleScope.launch(mainDispatcher) {
            initializeViews()
            loadAdmobAds()
            setClickListeners()
            setFlows()
        }
    }

    /** ============================ core methods ============================== */

    // update data after permission is granted
    fun afterContactPermissionGranted() {
        // Reloads both the full contact list and the favorites, then checks ads consent; reached
        // only from the grant paths of checkAndAskContactPermission.
        viewModel.run {
            makeRefreshAllContactsRequest()
            makeRefreshFavoriteContactsRequest()
        }
        askConsentIfRequired()
    }

    // ask for ads consent when it was never given or is a year old
    private fun askConsentIfRequired() {
        // Calendar set to the stored approval time; when nothing was stored the value is -1, which
        // the check below catches on its own.
        val lastTime = Calendar.getInstance().apply {
            timeInMillis = config.getAdsConsentApprovedTime()
        }
        // Counts whole months between the stored time and now, ignoring days: approval in March
        // and a check in March of the next year gives 1*12 + 0 = 12, so consent is asked again.
        val diffInDays = Calendar.getInstance().run {
            (get(Calendar.YEAR) - lastTime.get(Calendar.YEAR)) * 12 +
                    (get(Calendar.MONTH) - lastTime.get(Calendar.MONTH))
        }
        // Consent is gathered only while online; an offline run skips it, and the check repeats on
        // the next grant.
        if (config.getAdsConsentApprovedTime() == -1L || diffInDays >= 12) {
            if (isInternetAvailable()) {
                adsConsentManager.gatherConsent(this) {
                    // A null callback argument saves the current time as the approval; any other
                    // value saves -1, so the next check asks again.
                    config.setAdsConsentApprovedTime(
                        if (it == null) System.currentTimeMillis() else -1
                    )
                }
            }
        }
    }

    // show contacts permission dialog
    fun checkAndAskContactPermission() {
        // Permission already held: data loads at once and no explanation dialog is shown.
        if (permissionManager.hasContactPermission()) {
            // All permissions have been granted
            // load contacts from contact content provider
            afterContactPermissionGranted()
        } else {
            // explain why the contacts permission is needed before requesting it
            val binding = LayoutInformationBinding.inflate(layoutInflater).apply {
                tvTitle.text = getString(R.string.allow_permissions)
                tvInformation.text = getString(R.string.contact_permission_description)
                btnOkay.text = getString(R.string.okay)
            }

            val alertDialogBuilder =
                MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogStyle)
            alertDialogBuilder.apply {
                setView(binding.root)
                setCancelable(false)
            }

            // The dialog cannot be cancelled, so leaving it takes the button, which always goes on
            // to the system request.
            val alertDialog = alertDialogBuilder.show()

            binding.btnOkay.setOnClickListener {
                alertDialog.dismiss()
                // Read, write and accounts permissions are requested together, and data loads only
                // when all three are granted.
                permissionsBuilder(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.GET_ACCOUNTS
                ).build().send { result ->
                    when {
                        // A plain denial reruns this method and shows the explanation again; a
                        // permanent denial opens the app's settings page, and
                        // systemSettingPermissionLauncher calls this method again on return.
                        result.allGranted() -> afterContactPermissionGranted()
                        // let the user grant the permissions from the app settings
                        result.anyPermanentlyDenied() -> systemSettingPermissionLauncher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                        else -> checkAndAskContactPermission()
                    }
                }
            }
        }
    }

    // show / hide dialer search view when open / close dialer search
    private fun closeDialerSearch() {
        // Turns swiping back on after startDialerSearch turned it off; clearing the text also
        // fires the dial TextWatcher, which reruns the search with empty input.
        binding.viewPager.isUserInputEnabled = true
        binding.clDialPad.etDial.setText("")
        binding.groupDialerSearch.beGone()
        hideDialPad()
    }

    /** =========================== utility methods =========================== */

    // hide bottom dialer sheet
    private fun hideDialPad() {
        // Hidden rather than collapsed, because the back handler treats every state other than
        // hidden as an open dial pad.
        dialPadSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    // show / hide dialer search view when open / close dialer search
    private fun startDialerSearch() {
        // Swiping is turned off while the dial pad is open, so horizontal gestures cannot change
        // tabs underneath it.
        binding.viewPager.isUserInputEnabled = false
        binding.groupDialerSearch.beVisible()
        dialPadSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }




    // save a quick dial entry for the picked contact
    internal fun addQuickDial(name: String?, number: String) {
        // A null or blank name is saved as "Unknown", so every quick dial entry has a label.
        val phoneName = if (name.isNullOrBlank()) "Unknown" else name
        viewModel.addQuickDial(phoneName, number)
        toast(getString(R.string.quick_dial_assigned_successfully))
    }

    // insert text to dialer keypad
    // called when pressed dialpad button - [0 -> 9], [*, #]
    private fun addTextToDialPad(text: Char, dialButton: View) {
        // addCharacter changes the text of etDial, so the TextWatcher reruns the contact search
        // after each key.
        binding.clDialPad.etDial.addCharacter(text)
        dialButton.performHapticFeedback()
    }

    /** ========================== intialize callbacks ===========================*/

    // initialize all layout views and apply values on it
    private fun initializeViews() {
        // Clears the global splash flag once the home views are set up.
        Constants.IS_SPLASH_SCREEN = false
        // custom sheet behavior
        binding.rvSearchedContact.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Timber.d("")
                when (newState) {
                    // Only the start of a drag counts; the settling and idle states leave the
                    // sheet as it is.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // collapse the dial pad once the user drags the search results
                        if (contactAdapter.differ.currentList.isNotEmpty()) {
                            dialPadSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            }
        })
        // sheet behvour implementation
        dialPadSheetBehavior.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Alpha follows the slide offset, so the pad is fully opaque when expanded
                    // (offset 1) and transparent when collapsed (offset 0).
                    binding.clDialPad.root.alpha = slideOffset
                }

            })
        }

        // This order fixes the position checks elsewhere: 0 contacts, 1 favorites, 2 groups, which
        // the back handler and onPageSelected rely on.
        homePagerAdapter.differ.submitList(listOf(
            Tab(ContactFragment.newInstance(), R.string.contacts),
            Tab(FavoritesFragment.newInstance(), R.string.favorites),
            Tab(ContactGroupFragment.newInstance(), R.string.groups),
        ))

        // Stops the system keyboard from opening when the field gets focus, so input comes only
        // from the dial pad keys.
        binding.clDialPad.etDial.showSoftInputOnFocus = false

        // Must come after submitList, since the pager reads the tab list for its page limit and
        // tab titles.
        setViewPagerAndTabs()
        handleSystemBackPress()
        // Starts the permission flow once the pager exists; when permission is already held the
        // data refresh begins right here.
        checkAndAskContactPermission()
    }

    private fun handleSystemBackPress() {
        // Added once and enabled, so this callback takes every back press for the life of the
        // activity.
        this.onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        // Back closes an open dial pad first, whether expanded or collapsed.
                        dialPadSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.clDialPad.etDial.setText("")
                            closeDialerSearch()
                        }
                        // From any tab but the first, back returns to the first tab instead of
                        // leaving.
                        binding.viewPager.currentItem != 0 -> {
                            binding.viewPager.currentItem = 0
                        }
                        // At the task root the exit depends on the rated flag: a rated user leaves
                        // through finishAffinity, others see RateUsDialog, whose launcher also
                        // exits whatever the result.
                        isTaskRoot -> {
                            if (config.isRateApp) {
                                finishAffinity()
                            } else {
                                RateUsDialog.newInstance(rateUsDialogLauncher)
                                    .show(supportFragmentManager, null)
                            }
                        }
                        else -> {
                            // Not the task root: finish returns to the activity below.
                            finish()
                        }
                    }
                }
            })
    }

    /** ===================== button to start different components ==================== */

    // open contact account information screen
    private fun openContactAccountActivity() {
        startActivity(Intent(this, ContactAccountsActivity::class.java))
    }

    // open settings screen
    private fun openSettingsActivity() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /** =============================== onclick callbacks ============================== */

    // open the system screen to insert a new contact, prefilled with the number when given
    private fun addNewContactRequest(number: String? = null) {
        // ACTION_INSERT with the raw contact content type opens the system contact editor.
        val intent = Intent(Intent.ACTION_INSERT)
        try {
            intent.apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
                // Only a non-blank number is prefilled, as a mobile phone; the bar button passes
                // no number and opens an empty form.
                if (!number.isNullOrBlank()) {
                    putExtra(ContactsContract.Intents.Insert.PHONE, number)
                    putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, Phone.TYPE_MOBILE)
                }
                // launch can throw when no app handles the intent; the error is only logged.
                addNewContactLauncher.launch(this)
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun clearChar(dialButton: View) {
        // Sends a delete key event to etDial, so the character before the cursor goes away as with
        // a hardware backspace and the TextWatcher fires.
        val event = binding.clDialPad.etDial.getKeyEvent(KeyEvent.KEYCODE_DEL)
        binding.clDialPad.etDial.dispatchKeyEvent(event)
        dialButton.performHapticFeedback()
    }

    // call the number directly when allowed, otherwise open it in the dialer
    internal fun  dialNumber(number: String?, onDialed: (() -> Unit)? = null) {
        // With CALL_PHONE granted the call starts at once; otherwise the number is handed to the
        // dialer for the user to confirm.
        if (!number.isNullOrBlank()) {
            if (permissionManager.hasCallPhonePermission()) {
                callNumber(number)
            } else {
                openDialer(number)
            }
        } else {
            toast(getString(R.string.enter_a_valid_number_to_make_a_call))
        }
        // Runs whether or not a call was placed, including after the invalid-number toast.
        onDialed?.invoke()
    }

    private fun shareFileFromPath(filePath: String) {
        val file = File(filePath)
        // The authority must match a FileProvider declared for this package and the file must lie
        // under its configured paths, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        shareMediaFile(arrayListOf(fileUri))
    }

    /** ================================== view callbacks ================================= */

    override fun onClick(view: View?) {
        // Every registered view routes here; each branch compares the view with a binding field,
        // and a view that matches none is ignored.
        if (view == null) return
        when {
            view == binding.imgCloseSearch -> closeDialerSearch()
            view == binding.imgBottomLeftOption -> {
                // getOrNull turns an out-of-range position into null, which matches no branch, so
                // nothing happens.
                when(homePagerAdapter.differ.currentList.getOrNull(binding.viewPager.currentItem)?.fragment) {
                    is ContactFragment -> addNewContactRequest()
                    is FavoritesFragment -> viewModel.makeFavoriteContactRequest()
                    is ContactGroupFragment -> CreateGroupFragment.newInstance { viewModel.createNewGroup(it) }
                        .show(supportFragmentManager, null)
                }
            }
            view == binding.imgBottomRightMoreOption -> {
                // show bottom sheet on more button click
                val bottomSheetBinding = LayoutHomeBottomMoreOptionsBinding.inflate(layoutInflater)
                val bottomSheet = BottomSheetDialog(this)
                bottomSheet.setContentView(bottomSheetBinding.root)
                bottomSheet.show()

                // show the given options and dismiss the sheet after one is picked
                fun setupDialogOptions(vararg views: View?, onOptionClick: (View) -> Unit) {
                    // Null entries are dropped, so a caller leaves an option out by passing null;
                    // only the passed views are made visible, and the rest keep the layout's
                    // visibility.
                    views.filterNotNull().forEach { optionView ->
                        optionView.beVisible()
                        optionView.setOnClickListener {
                            onOptionClick(it)
                            bottomSheet.dismiss()
                        }
                    }
                }

                when(homePagerAdapter.differ.currentList.getOrNull(binding.viewPager.currentItem)?.fragment) {
                    is ContactFragment -> {
                        bottomSheetBinding.run {
                            // Each option view is paired with its action, and the forEach below
                            // wires every pair through setupDialogOptions.
                            arrayOf(
                                tvImportExport to {
                                    ContactBackupActivity.openContactBackupActivity(this@HomeActivity)
                                },
                                tvShareDisplayedContact to {
                                    viewModel.shareVisibleContacts()
                                },
                                tvDeleteDisplayedContact to {
                                    // Deleting the displayed contacts asks for confirmation first;
                                    // only Yes reaches the view model.
                                    MaterialAlertDialogBuilder(this@HomeActivity, R.style.MaterialAlertDialogStyle)
                                        .setTitle(getString(R.string.delete_contacts))
                                        .setMessage(getString(R.string.are_you_sure_you_want_to_delete_contacts))
                                        .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                                            viewModel.deleteVisibleContacts()
                                            dialog.dismiss()
                                        }
                                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .setBackground(ContextCompat.getDrawable(this@HomeActivity, R.drawable.bg_dialog))
                                        .show()
                                },
                                tvContactToDisplay to {
                                    openContactAccountActivity()
                                },
                                tvDeleteContact to {
                                    PickContactActivity.pickContact(
                                        this@HomeActivity,
                                        getString(R.string.pick_contact),
                                        getString(R.string.to_delete_contact),
                                        launcher = deleteContactPickLauncher
                                    )
                                },
                                tvSettings to {
                                    openSettingsActivity()
                                },
                                tvAccount to {
                                    // Starting the sync settings screen can fail, so it is wrapped
                                    // and failures are only logged.
                                    try {
                                        startActivity(Intent(Settings.ACTION_SYNC_SETTINGS))
                                    } catch (e: Exception) {
                                        Timber.e(e.localizedMessage)
                                    }
                                }
                            ).forEach { (optionView, onOptionClick) ->
                                setupDialogOptions(optionView) { onOptionClick() }
                            }
                        }
                    }
                    is FavoritesFragment -> {
                        // The last emitted favourites list, or null if the flow has emitted
                        // nothing yet; null counts as size 0, so Edit favorite shows only when
                        // there is at least one favourite.
                        val contactList = viewModel.favouriteContactsFlow.replayCache.lastOrNull()
                        bottomSheetBinding.run {
                            setupDialogOptions(
                                if ((contactList?.size ?: 0) != 0) tvEditFavorite else null,
                                tvContactToDisplay,
                                tvSettings
                            ) { optionView ->
                                when (optionView) {
                                    tvEditFavorite -> startActivity(
                                        Intent(this@HomeActivity, EditFavouriteContactActivity::class.java)
                                    )
                                    tvContactToDisplay -> openContactAccountActivity()
                                    tvSettings -> openSettingsActivity()
                                }
                            }
                        }
                    }
                    is ContactGroupFragment -> {
                        bottomSheetBinding.run {
                            setupDialogOptions(tvAccount, tvSettings) { optionView ->
                                when (optionView) {
                                    tvAccount -> try {
                                        startActivity(Intent(Settings.ACTION_SYNC_SETTINGS))
                                    } catch (e: Exception) {
                                        Timber.e(e.localizedMessage)
                                    }
                                    tvSettings -> openSettingsActivity()
                                }
                            }
                        }
                    }
                }
            }
            view == binding.tvBottomCenterOption -> {
                when(homePagerAdapter.differ.currentList.getOrNull(binding.viewPager.currentItem)?.fragment) {
                    is ContactFragment -> {
                        // The center button acts per tab: search on contacts, a display mode
                        // picker on favorites, the reminder screen on groups.
                        viewModel.startContactSearch()
                    }
                    is FavoritesFragment -> {
                        ContactPreviewModeSelectorFragment.newInstance()
                            .show(supportFragmentManager, null)
                    }
                    is ContactGroupFragment -> {
                        startActivity(Intent(this, ReminderPreviewActivity::class.java))
                    }
                }
            }
            // The dial pad button is hidden on the groups tab by onPageSelected, so this branch
            // comes from the other two tabs.
            view == binding.fabDialPad -> startDialerSearch()


            // handle pressed number on dialer keypad and add it to [etDial]
            view == binding.clDialPad.ll1 -> addTextToDialPad('1', view)
            view == binding.clDialPad.ll2 -> addTextToDialPad('2', view)
            view == binding.clDialPad.ll3 -> addTextToDialPad('3', view)
            view == binding.clDialPad.ll4 -> addTextToDialPad('4', view)
            view == binding.clDialPad.ll5 -> addTextToDialPad('5', view)
            view == binding.clDialPad.ll6 -> addTextToDialPad('6', view)
            view == binding.clDialPad.ll7 -> addTextToDialPad('7', view)
            view == binding.clDialPad.ll8 -> addTextToDialPad('8', view)
            view == binding.clDialPad.ll9 -> addTextToDialPad('9', view)
            view == binding.clDialPad.llAsterisk -> addTextToDialPad('*', view)
            view == binding.clDialPad.ll0 -> addTextToDialPad('0', view)
            view == binding.clDialPad.llHash -> addTextToDialPad('#', view)
            // delete char from [etDial] when pressed
            view == binding.clDialPad.imgRemoveDialedNumber -> clearChar(view)

            // Opens the contact editor prefilled with the typed number, then closes the dial pad.
            view == binding.clDialPad.imgAddContact -> {
                // add contact when clicked
                addNewContactRequest(binding.clDialPad.etDial.text.toString())
                closeDialerSearch()
            }

            view == binding.clDialPad.imgDialNumber -> {
                // dial the entered number and close the dialer search
                binding.clDialPad
                    .etDial
                    .text?.toString()?.let {
                        // Blank input does nothing here, so dialNumber's invalid-number toast
                        // never comes from this button.
                        if (it.isNotBlank()) {
                            dialNumber(it) { closeDialerSearch() }
                        }
                    }
            }

            view == binding.clDialPad.imgSpeedDialSetting -> {
                // open quick dial settings when this icon is clicked
                startActivity(Intent(this, QuickDialSettingActivity::class.java))
            }
        }
    }

    /**
     * Returns true for every non-null view, which consumes the press, so the key's click does not
     * also add its digit after a long press.
     */
    override fun onLongClick(view: View?): Boolean {
        if (view == null) return false
        when {
            view == binding.clDialPad.ll0 -> {
                // On an empty field a long press on 0 types '+'.
                val number = binding.clDialPad.etDial.text?.toString() ?: ""
                if (number.isBlank()) {
                    addTextToDialPad('+', view)
                } else {
                    // With digits already typed it becomes a quick dial ending in 0, so "2" gives
                    // slot 20; nothing happens when the text ends in '+'.
                    if (number.last() != '+') {
                        checkAndPerformQuickDial(number, 0)
                    }
                }
            }
            // Long pressing 1 to 9 uses the typed text as leading digits: with empty text key 5
            // gives slot 5, and with "1" typed it gives slot 15.
            view == binding.clDialPad.ll1 -> checkAndPerformQuickDial(extention = 1)
            view == binding.clDialPad.ll2 -> checkAndPerformQuickDial(extention = 2)
            view == binding.clDialPad.ll3 -> checkAndPerformQuickDial(extention = 3)
            view == binding.clDialPad.ll4 -> checkAndPerformQuickDial(extention = 4)
            view == binding.clDialPad.ll5 -> checkAndPerformQuickDial(extention = 5)
            view == binding.clDialPad.ll6 -> checkAndPerformQuickDial(extention = 6)
            view == binding.clDialPad.ll7 -> checkAndPerformQuickDial(extention = 7)
            view == binding.clDialPad.ll8 -> checkAndPerformQuickDial(extention = 8)
            view == binding.clDialPad.ll9 -> checkAndPerformQuickDial(extention = 9)
            view == binding.clDialPad.imgRemoveDialedNumber -> {
                binding.clDialPad.etDial.run {
                    // A long press on delete clears the whole number.
                    setText("")
                }
            }
        }
        return true
    }

    private fun checkAndPerformQuickDial(
        dial: String = binding.clDialPad.etDial.text?.toString() ?: "",
        extention: Int
    ) {
        // '+' is removed, the key digit is appended and the result parsed: "+5" with 3 gives 53,
        // "*1" fails to parse and becomes -1, and "123" with 4 gives 1234.
        val number = (dial.replace("+", "") + extention).toIntOrNull() ?: -1
        // Only slots 1 to 99 go on; -1 and larger numbers are ignored without a message.
        if (number in 1..99) {
            lifecycleScope.launch {
                // This single Int argument calls the other function of the same name, run in a
                // coroutine tied to the activity lifecycle.
                checkAndPerformQuickDial(number)
            }
        }
    }

    /** ================================== helper callbacks ================================= */

    private fun setClickListeners() {
        // Every bar button and dial key uses this activity as its click listener, so all of them
        // end up in onClick.
        binding.run {

            imgCloseSearch.setOnClickListener(this@HomeActivity)
            imgBottomLeftOption.setOnClickListener(this@HomeActivity)
            imgBottomRightMoreOption.setOnClickListener(this@HomeActivity)
            tvBottomCenterOption.setOnClickListener(this@HomeActivity)
            fabDialPad.setOnClickListener(this@HomeActivity)

            clDialPad.apply {
                // add onclick listener to dialpad - [0 -> 9], [*, #]
                ll1.setOnClickListener(this@HomeActivity)
                ll2.setOnClickListener(this@HomeActivity)
                ll3.setOnClickListener(this@HomeActivity)
                ll4.setOnClickListener(this@HomeActivity)
                ll5.setOnClickListener(this@HomeActivity)
                ll6.setOnClickListener(this@HomeActivity)
                ll7.setOnClickListener(this@HomeActivity)
                ll8.setOnClickListener(this@HomeActivity)
                ll9.setOnClickListener(this@HomeActivity)
                llAsterisk.setOnClickListener(this@HomeActivity)
                llHash.setOnClickListener(this@HomeActivity)
                imgRemoveDialedNumber.setOnClickListener(this@HomeActivity)
                // The delete key and keys 0 to 9 also get long click handling in onLongClick.
                imgRemoveDialedNumber.setOnLongClickListener(this@HomeActivity)
                ll0.setOnClickListener(this@HomeActivity)

                // '*' and '#' get no long click listener, so they only type.
                ll0.setOnLongClickListener(this@HomeActivity)
                ll1.setOnLongClickListener(this@HomeActivity)
                ll2.setOnLongClickListener(this@HomeActivity)
                ll3.setOnLongClickListener(this@HomeActivity)
                ll4.setOnLongClickListener(this@HomeActivity)
                ll5.setOnLongClickListener(this@HomeActivity)
                ll6.setOnLongClickListener(this@HomeActivity)
                ll7.setOnLongClickListener(this@HomeActivity)
                ll8.setOnLongClickListener(this@HomeActivity)
                ll9.setOnLongClickListener(this@HomeActivity)

                etDial.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The delete and add-contact buttons are enabled only while the field
                        // holds non-blank text, and every change, including clearing, reruns the
                        // dial search.
                        val hasValue = (!s.isNullOrBlank())
                        imgRemoveDialedNumber.isEnabled = hasValue
                        imgAddContact.isEnabled = hasValue
                        viewModel.searchContactFromDial(s?.toString())
                    }
                })
                imgAddContact.setOnClickListener(this@HomeActivity)
                imgDialNumber.setOnClickListener(this@HomeActivity)
                imgSpeedDialSetting.setOnClickListener(this@HomeActivity)
            }
        }
    }

    // collect view model events while the screen is at least created
    private fun setFlows() {
        // Each flow is collected in lifecycleScope while the lifecycle is at least CREATED;
        // flowWithLifecycle stops collecting when it drops below that, which for CREATED happens
        // on destroy.
        viewModel.shareContactRequestFlow.onEach { (contact, shareOptions) ->
            val optionNames = shareOptions.map { (_, nameId) -> getString(nameId) }.toTypedArray()
            MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogStyle)
                .setTitle(getString(R.string.share))
                .setAdapter(
                    ArrayAdapter(this, android.R.layout.simple_list_item_1, optionNames)
                ) { dialog, which ->
                    shareOptions.getOrNull(which)?.first?.let { shareType ->
                        viewModel.shareContact(contact, shareType)
                    }
                    dialog.dismiss()
                }
                .show()
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // The share type picks the channel: text, SMS and clipboard use the content as text, while
        // vCard treats it as a file path for FileProvider.
        viewModel.shareContactWithTypeResponseFlow.onEach { (content, shareType) ->
            when (shareType) {
                ContactShareType.SHARE_AS_TEXT -> shareText(content)
                ContactShareType.SHARE_AS_VCARD -> shareFileFromPath(content)
                ContactShareType.SHARE_VIA_SMS -> sendMessage(content, "")
                ContactShareType.COPY_TO_CLIPBOARD -> copyToClipboard(content)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // LOADING replaces any dialog already shown, and Completed dismisses it.
        viewModel.operationStatusFlow.onEach { status ->
            when (status) {
                OperationStatus.LOADING -> showLoadingDialog()
                OperationStatus.Completed -> dismissLoadingDialog()
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        viewModel.shareContactFromVisibleContactsResponseFlow.onEach { filePath ->
            shareFileFromPath(filePath)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // A null or blank backup path counts as failure.
        viewModel.contactBackupResponseFlow.onEach { backupPath ->
            if (!backupPath.isNullOrBlank()) {
                toast(getString(R.string.contact_backup_completed_successfully))
            } else {
                toast(getString(R.string.common_error_message))
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        binding.rvSearchedContact.apply {
            layoutManager = LinearLayoutManager(this@HomeActivity)
            adapter = contactAdapter.apply {
                setPickContactStatus(false)
                // dial the default number of the picked contact, else its first number
                contactSelectCallback = { contact, _ ->
                    val phones = contact.phoneList()
                    val phone = phones.firstOrNull { it.isSuperPrimary && !it.number.isNullOrBlank() }
                        ?: phones.firstOrNull { !it.number.isNullOrBlank() }
                    dialNumber(phone?.number)
                }
            }
        }

        // Results of searchContactFromDial replace the list shown under the dial pad.
        viewModel.dialerSearchedContactFlow.onEach { contactList ->
            contactAdapter.differ.submitList(contactList)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // The quick-dial pick: one number is stored for the slot, several are offered in a picker.
        viewModel.rawContactResultFlow.onEach {
            onContactsPicked(it)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // The account picker is added with commitAllowingStateLoss, so it shows even if the flow
        // emits after state was saved; the group is created only when the callback reports a
        // selection.
        viewModel.createGroupResponseFlow.onEach { (accounts, groupName) ->
            ContactAccountPickerFragment.newInstance(accounts) { isSelected, account ->
                if (isSelected) {
                    viewModel.createGroupFromAccountAndName(account, groupName)
                    toast(getString(R.string.the_group_has_been_successfully_created))
                }
            }.let { supportFragmentManager.beginTransaction().add(it, null).commitAllowingStateLoss() }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // Opens the contact picker, and its picked ids come back through
        // favouriteContactPickLauncher.
        viewModel.makeFavoriteContactRequestFlow.onEach {
            PickContactActivity.pickContact(
                this,
                getString(R.string.pick_contact),
                getString(R.string.to_mark_as_favorite),
                true,
                launcher = favouriteContactPickLauncher
            )
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
    }

    // show progress dialog
    private fun showLoadingDialog() {
        // Dismissing first keeps a single dialog even if LOADING arrives twice in a row.
        dismissLoadingDialog()
        loadingDialog = LoadingDialog.newInstance()
        loadingDialog?.let { supportFragmentManager.beginTransaction().add(it, null).commitAllowingStateLoss() }
    }

    private fun dismissLoadingDialog() {
        // Allowing state loss lets this run after onSaveInstanceState without throwing.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /** ============================= view initialization calls =========================== */

    private fun setLaunchers() {

        // Any return from the app settings page checks the permission again.
        systemSettingPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            checkAndAskContactPermission() // Recheck permission
        }

        addNewContactLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The contact list is refreshed only when the editor returns data.
            if (it.data != null) {
                // refresh all contact list
                viewModel.makeRefreshAllContactsRequest()
            }
        }

        // The delete and favourite pickers return ids in the "contact_id_list" extra, and both act
        // only on RESULT_OK.
        deleteContactPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.getLongArrayExtra("contact_id_list")?.let { contactIdList ->
                    viewModel.deleteContactFromId(contactIdList.toList())
                }
            }
        }

        favouriteContactPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.getLongArrayExtra("contact_id_list")?.let { contactIdList ->
                    viewModel.addFavouriteContactFromId(contactIdList.toList())
                }
            }
        }

        // Whatever the rate dialog returns, the app exits afterwards.
        rateUsDialogLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            finishAffinity()
        }

        // Only the first picked id is used for quick dial; an empty array does nothing.
        contactPickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                it.data?.getLongArrayExtra("contact_id_list")?.let { contactIdList ->
                    contactIdList.firstOrNull()?.let { id ->
                        viewModel.makeFetchRawContactRequestForPickQuickDial(id)
                    }
                }
            }
        }

    }

    // initialize tabs and viewpager navigation
    private fun setViewPagerAndTabs() {
        binding.viewPager.apply {
            adapter = homePagerAdapter
            // The page limit is the tab count, so every tab page stays alive offscreen and is not
            // recreated on switching.
            offscreenPageLimit = homePagerAdapter.differ.currentList.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // The keyboard is hidden as soon as a drag between tabs begins.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // hide keyboard when swiping between tabs
                        hideKeyboard()
                        Timber.d("")
                    }
                }

                override fun onPageSelected(position: Int) {
                    binding.run {
                        // The center label follows the fragment type, with the app name as
                        // fallback for an unknown page.
                        tvBottomCenterOption.text = run {
                            when(homePagerAdapter.differ.currentList.getOrNull(position)?.fragment) {
                                is ContactFragment -> R.string.search
                                is FavoritesFragment -> R.string.display_mode
                                is ContactGroupFragment -> R.string.add_reminder
                                else -> R.string.app_name
                            }
                        }.run {
                            getString(this)
                        }
                        // The dial pad button is hidden on position 2, the groups tab in the order
                        // set in initializeViews.
                        fabDialPad.beGoneIf(position == 2)

                        imgBottomLeftOption.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@HomeActivity, when(position) {
                                    0 -> R.drawable.ic_add_contact_vector
                                    1 -> R.drawable.img_add_favorite
                                    else -> R.drawable.ic_add_group
                                }
                            )
                        )
                    }
                }
            })
        }

        // Tab titles come from each Tab's nameId; a position outside the list gets an empty title.
        TabLayoutMediator(binding.tabHome, binding.viewPager) { tab, position ->
            val tabTitle = homePagerAdapter
                .differ.currentList.getOrNull(position)?.nameId?.let {
                    getString(it)
                } ?: ""
            tab.text = tabTitle
        }.attach()
    }

    private fun loadAdmobAds() {
        // When offline neither ad is requested and the banner frame is hidden, so it takes no
        // space.
        if (isInternetAvailable()) {
            admobAdManager.loadInterstitialAd(
                this, getString(R.string.admob_interstitial_id)
            )
            admobAdManager.loadAdaptiveBanner(
                this,
                binding.frameAd,
                this.getString(R.string.admob_banner_id),
                true,
                null,
                object : AdEventListener {
                    override fun onAdLoaded(responseInfo: Any?) { }
                    // A failed banner load also hides the frame.
                    override fun onLoadError(error: String?) {
                        binding.frameAd.beGone()
                    }
                    override fun onAdClicked() { }
                    override fun onAdClosed() { }
                }
            )
        } else {
            binding.frameAd.beGone()
        }
    }

}
