/*
 * Shows the device's contacts in a list, with search, a long-press action menu and a banner that
 * asks for optional phone, notification and overlay permissions. Contact lists come from the
 * activity-scoped HomeViewModel through three flows collected in onCreate and are pushed into the
 * injected ContactAdapter's differ, while onCreateView only wires listeners onto the lazily built
 * binding. Search text goes the other way, from the text watcher into the view model. The
 * permission path runs banner click, info dialog, runtime request, overlay settings screen and
 * then the overlay launcher result, which may open a bottom sheet pointing to system settings.
 * Both result launchers must be registered in onCreate before any of these calls.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contacts

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.Constants
import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisible
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.boldColor
import com.zentarel.manager.backup.merger.common.extensions.callNumber
import com.zentarel.manager.backup.merger.common.extensions.copyToClipboard
import com.zentarel.manager.backup.merger.common.extensions.hideKeyboard
import com.zentarel.manager.backup.merger.common.extensions.isTiramisuPlus
import com.zentarel.manager.backup.merger.common.extensions.openDialer
import com.zentarel.manager.backup.merger.common.extensions.openSystemPermissionActivity
import com.zentarel.manager.backup.merger.common.extensions.sendMessage
import com.zentarel.manager.backup.merger.common.extensions.showKeyboard
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.FragmentContactBinding
import com.zentarel.manager.backup.merger.databinding.LayoutPermissionInformatoinBinding
import com.zentarel.manager.backup.merger.databinding.LayoutSystemSettingPermissionPreviewBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import contacts.core.entities.Contact
import contacts.core.entities.Phone
import contacts.core.util.phoneList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Hilt supplies the injected fields before onCreate runs. The fragment also listens to the config
 * preferences so it can reload the list when certain contact-visibility settings change.
 */
@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Shared list adapter, set up here for opening contacts rather than picking them, with click
     * callbacks routed back into this fragment.
     */
    @Inject
    lateinit var contactAdapter: ContactAdapter

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var config: Config

    /**
     * Host activity, assigned in both onAttach and onCreate, and used as the context for every
     * dialog, toast and intent below.
     */
    private lateinit var fragmentActivity: FragmentActivity

    /**
     * Its result decides whether the contact lists are reloaded after the details screen closes.
     */
    private lateinit var contactDetailLauncher: ActivityResultLauncher<Intent>

    /**
     * Launches the system overlay permission screen; the returned result is handled by
     * onOptionalPermissionResult.
     */
    private lateinit var overlayLauncher: ActivityResultLauncher<Intent>

    /**
     * Inflated once per fragment instance on first access, whether that comes from onCreateView or
     * from a flow collector, so every caller works on the same view tree.
     */
    private val binding by lazy { FragmentContactBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so lists, search requests and the permission flags are shared with
     * the host and any sibling fragment that uses the same view model.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Attaches the adapter and its click callbacks, the search watcher and the permission banner's
     * visibility; called from onCreateView.
     */
    private fun initializeViews() {
        binding.rvContact.layoutManager = LinearLayoutManager(fragmentActivity)
        // Keeps the adapter out of pick mode, so a tap opens the contact instead of selecting it.
        contactAdapter.setPickContactStatus(false)
        contactAdapter.contactSelectCallback = { contact, position ->
            onContactOpenClick(contact, position)
        }
        contactAdapter.contactLongClickCallback = { contact, position ->
            showContactOptionsDialog(contact, position)
        }
        binding.rvContact.adapter = contactAdapter

        // Every edit becomes a new query, so the view model gets called once per keystroke.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Trimmed before it is sent, so "  ann " searches for "ann".
                val text = editable.toString().trim()
                homeViewModel.searchContactFromQuery(text)
                // Checks the raw text rather than the trimmed one, so text made only of spaces
                // sends an empty query but keeps the close icon visible.
                binding.imgCloseSearch.beGoneIf(editable.isNullOrEmpty())
            }

        })

        // The banner shows only if at least one of the four permissions is missing, it has been
        // asked for fewer than two times, and it hasn't been asked yet during this view model's
        // lifetime.
        binding.clPermission.apply {
            val isGranted = permissionManager.hasCallPhonePermission() && permissionManager.hasNotificationPermission()
                    && permissionManager.hasReadPhoneStatePermission() && Settings.canDrawOverlays(fragmentActivity)
            // For example, counts 0 and 1 still show it, but after the second click the count
            // becomes 2 and the next initialization hides it.
            beVisibleIf(!isGranted && config.phoneCallPermissionAskCount < 2 && !homeViewModel.isHomeOptionalPermissionAsked)
        }
    }

    /**
     * Increments the ask count before showing the dialog, so choosing "later" still uses up one of
     * the two attempts.
     */
    fun onEnablePermissionClick() {
        config.phoneCallPermissionAskCount++
        showPermissionInfoDialog()
        homeViewModel.isHomeOptionalPermissionAsked = true
    }

    private fun setClickListeners() {
        binding.apply {
            tvEnablePermission.setOnClickListener { onEnablePermissionClick() }
            imgCloseSearch.setOnClickListener { onCloseSearchClick() }
        }
    }

    fun onCloseSearchClick() {
        closeSearch()
    }

    /**
     * Clearing the text fires the watcher, which sends an empty query and hides the close icon, so
     * this also resets the search results.
     */
    private fun closeSearch() {
        binding.etSearch.setText("")
        fragmentActivity.hideKeyboard()
    }

    /**
     * All three collectors run while the lifecycle is at least CREATED, which means they also
     * update the views while the fragment is stopped.
     */
    private fun setFlows() {
        // Search results swap between the list and the empty-state layout, but the search bar
        // itself is left visible.
        homeViewModel.searchContactResponseFlow.onEach { list ->
            val isEmpty = list.isEmpty()
            binding.apply {
                rvContact.beGoneIf(isEmpty)
                clNoData.root.beVisibleIf(isEmpty)
                contactAdapter.differ.submitList(list)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // A fresh full list first clears any active search. If the list is empty the search bar is
        // hidden as well, since there is nothing to search.
        homeViewModel.allContactBasedOnConditionFlow.onEach { list ->
            closeSearch()
            val isEmpty = list.isEmpty()
            binding.apply {
                clSearch.beGoneIf(isEmpty)
                rvContact.beGoneIf(isEmpty)
                clNoData.root.beVisibleIf(isEmpty)
                contactAdapter.differ.submitList(list)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        // The emitted value is ignored; any emission simply opens the search bar.
        homeViewModel.startContactSearchRequestFlow.onEach {
            startSearch()
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
    }

    /**
     * Returns the root of the lazily created binding, which may already exist if a flow emitted
     * before this point.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initializeViews()
        setClickListeners()
        return binding.root
    }

    private fun setUpLauncher() {
        contactDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onContactDetailResult(result) }
        overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onOptionalPermissionResult(result) }
    }

    /**
     * The result code is ignored; only the flag stored in askOptionalPermission decides whether
     * the settings bottom sheet appears.
     */
    fun onOptionalPermissionResult(result: ActivityResult) {
        if (homeViewModel.isOptionalPermissionPermanentlyDenied) openSystemPermissionBottomSheetDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    /**
     * RESULT_OK from the details screen reloads both the full and the favorite contact lists. An
     * interstitial is loaded on every return until the callback sets the shared flag.
     */
    fun onContactDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            homeViewModel.makeRefreshAllContactsRequest()
            homeViewModel.makeRefreshFavoriteContactsRequest()
        }
        if (!Constants.IS_INTRO_INTERSTITIAL_SHOW) {
            admobAdManager.loadInterstitialAd(fragmentActivity, getString(R.string.admob_interstitial_id), 1) {
                markIntroInterstitialShown()
            }
        }
    }

    private fun markIntroInterstitialShown() {
        Constants.IS_INTRO_INTERSTITIAL_SHOW = true
    }

    /**
     * Only launchers, flow collection and the preference listener are set up here. Views are wired
     * later, in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity = it }
        // Activity result launchers must be registered before the fragment reaches STARTED, and
        // onCreate runs before onStart.
        setUpLauncher()
        setFlows()
        // Matched by the unregister call in onDestroy, so the listener lives exactly as long as
        // the fragment.
        config.prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only these two keys trigger a reload; any other key, or a null key, is ignored.
        if (key == "visible_account_contact" || key == "is_show_contact_if_phone_number_available") {
            homeViewModel.makeRefreshAllContactsRequest()
        }
    }

    override fun onDestroy() {
        config.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContactFragment {
            return ContactFragment()
        }
    }

    // region Contact Actions
    fun onContactOpenClick(contact: Contact, position: Int) {
        // The adapter position is passed as primaryColor, and the same launcher is used so the
        // result reloads the lists.
        ContactDetailsActivity.openContactDetails(fragmentActivity, contact.id, primaryColor = position, launcher = contactDetailLauncher)
    }

    fun showContactOptionsDialog(contact: Contact, position: Int) {
        // The order here must match the indices in the when branches below. Moving an entry
        // without updating those branches would run the wrong action.
        val options = listOf(
            R.string.view_contact,
            R.string.call,
            R.string.send_message,
            R.string.create_shortcut,
            R.string.copy_number,
            R.string.share,
            R.string.delete
        )

        val dialog = MaterialAlertDialogBuilder(fragmentActivity, R.style.MaterialAlertDialogStyle).apply {
            setTitle(contact.displayNamePrimary)
            val optionsAdapter = ArrayAdapter(fragmentActivity, android.R.layout.simple_list_item_1, options.map { getString(it) })
            setAdapter(optionsAdapter) { dialogInterface: DialogInterface, which ->
                when (which) {
                    0 -> ContactDetailsActivity.openContactDetails(fragmentActivity, contact.id, primaryColor = position, launcher = contactDetailLauncher)
                    // Calls the preferred number chosen by getPhoneNumberFromContact, so the user
                    // gets no chooser even when the contact has several numbers.
                    1 -> dialNumber(getPhoneNumberFromContact(contact)?.number)
                    2 -> {
                        val phoneNumber = getPhoneNumberFromContact(contact)?.number
                        if (!phoneNumber.isNullOrBlank()) {
                            fragmentActivity.sendMessage(phoneNumber = phoneNumber)
                        } else {
                            fragmentActivity.toast(getString(R.string.enter_a_valid_number_to_make_a_call))
                        }
                    }

                    3 -> createContactShortcut(contact, position)
                    // Unlike call and message, copy lets the user choose when the contact has more
                    // than one number.
                    4 -> pickNumberFromContact(contact) { selectedPhoneNumber: String -> onCopyNumberClick(selectedPhoneNumber) }
                    5 -> homeViewModel.makeShareContactRequest(contact)
                    // Deletion needs a second confirmation, and the contact id is sent as a
                    // one-item list.
                    6 -> MaterialAlertDialogBuilder(fragmentActivity, R.style.MaterialAlertDialogStyle).apply {
                        setTitle(getString(R.string.delete_contacts))
                        setMessage(getString(R.string.are_you_sure_you_want_to_delete_contacts))
                        setPositiveButton(getString(R.string.yes)) { dialog: DialogInterface, _: Int ->
                            homeViewModel.deleteContactFromId(listOf(contact.id))
                            dialog.dismiss()
                        }
                        setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                        background = ContextCompat.getDrawable(fragmentActivity, R.drawable.bg_dialog)
                        show()
                    }

                    else -> {}
                }
                // The options dialog is dismissed after every choice, while any nested dialog or
                // launched screen carries on by itself.
                dialogInterface.dismiss()
            }
        }
        dialog.show()
    }

    private fun createContactShortcut(contact: Contact, position: Int) {
        // Pinned shortcuts need API 26 and launcher support; in either other case the user only
        // sees a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = fragmentActivity.getSystemService<ShortcutManager>() ?: return
            if (manager.isRequestPinShortcutSupported) {
                // The extras carry the contact id and the position under the keys the details
                // activity is opened with, and ACTION_MAIN lets the launcher start it.
                val shortcutIntent = Intent(activity, ContactDetailsActivity::class.java).apply {
                    putExtra("contact_id", contact.id)
                    putExtra("contact_primary_color", position)
                    action = Intent.ACTION_MAIN
                }

                // The contact id is used as the shortcut id, so pinning the same contact again
                // reuses that id. A missing display name falls back to the app name.
                val shortcut = ShortcutInfo.Builder(fragmentActivity, contact.id.toString()).setShortLabel(contact.displayNamePrimary ?: fragmentActivity.getString(R.string.app_name))
                    .setIcon(Icon.createWithResource(fragmentActivity, R.drawable.ic_person_preview_filled))
                    .setIntent(shortcutIntent)
                    .build()

                // An immutable PendingIntent wrapping an empty Intent, whose sender is passed as
                // the pin callback.
                val shortcutPinIntent = PendingIntent.getActivity(fragmentActivity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
                manager.requestPinShortcut(shortcut, shortcutPinIntent.intentSender)

            } else {
                fragmentActivity.toast(getString(R.string.this_device_does_not_support_shortcuts))
            }
        } else {
            fragmentActivity.toast(getString(R.string.this_device_does_not_support_shortcuts))
        }
    }

    private fun onCopyNumberClick(selectedPhoneNumber: String) {
        fragmentActivity.copyToClipboard(selectedPhoneNumber)
        fragmentActivity.toast(fragmentActivity.getString(R.string.phone_number_copied))
    }

    /**
     * Prefers each phone's normalized number and falls back to the raw one, dropping entries where
     * both are null. No numbers shows a toast, one number goes straight to the callback, and more
     * than one opens a chooser.
     */
    private fun pickNumberFromContact(contact: Contact, callback: (String) -> Unit) {
        val phoneNumbers: List<Phone> = contact.phoneList()
        val phoneList = phoneNumbers.map { it.normalizedNumber ?: it.number }.filterNotNull()

        if (phoneList.isEmpty()) {
            fragmentActivity.toast(fragmentActivity.getString(R.string.the_selected_contact_does_not_have_a_phone_number))
        } else if (phoneList.size == 1) {
            callback(phoneList.first())
        } else {
            val phoneAdapter = ArrayAdapter(fragmentActivity, android.R.layout.simple_list_item_1, phoneList.toTypedArray())
            MaterialAlertDialogBuilder(fragmentActivity, R.style.MaterialAlertDialogStyle).apply {
                setTitle(fragmentActivity.getString(R.string.select_phone_number))
                setAdapter(phoneAdapter) { dialog: DialogInterface, which: Int ->
                    val selectedPhoneNumber = phoneList.getOrNull(which)
                    if (selectedPhoneNumber != null) callback(selectedPhoneNumber)
                    dialog.dismiss()
                }
                background = ContextCompat.getDrawable(fragmentActivity, R.drawable.bg_dialog)
                show()
            }
        }
    }

    /**
     * With a number and the CALL_PHONE permission it calls directly; without the permission it
     * only opens the dialer. A null or blank number shows a toast. The optional callback runs in
     * all three cases.
     */
    private fun dialNumber(phoneNumber: String?, callback: (() -> Unit)? = null) {
        if (phoneNumber.isNullOrBlank()) fragmentActivity.toast(getString(R.string.enter_a_valid_number_to_make_a_call))
        else if (permissionManager.hasCallPhonePermission()) fragmentActivity.callNumber(phoneNumber)
        else fragmentActivity.openDialer(phoneNumber)
        callback?.invoke()
    }
    // endregion

    private fun getPhoneNumberFromContact(contact: Contact): Phone? {
        val phones = contact.phoneList()
        // A phone must have a non-blank number. The first one that is also super primary wins, otherwise
        // the first with a number, and null if none has one.
        return phones.firstOrNull { it.isSuperPrimary && !it.number.isNullOrBlank() }
            ?: phones.firstOrNull { !it.number.isNullOrBlank() }
    }

    // region Permissions
    private fun showPermissionInfoDialog() {
        val bindingDialog = LayoutPermissionInformatoinBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(fragmentActivity, R.style.MaterialAlertDialogStyle).apply { setView(bindingDialog.root) }
        val alertDialog: AlertDialog = builder.show()
        // Each group is shown only for what is still missing; the phone group appears if either
        // the call or the phone-state permission is absent.
        bindingDialog.apply {
            groupNotificationPermission.beVisibleIf(!permissionManager.hasNotificationPermission())
            groupPhoneCallPermission.beVisibleIf(!permissionManager.hasCallPhonePermission() || !permissionManager.hasReadPhoneStatePermission())
            groupOverlayPermission.beVisibleIf(!Settings.canDrawOverlays(fragmentActivity))
            btnAllowPermission.setOnClickListener { onAllowPermissionClick(alertDialog) }
            tvCancel.setOnClickListener { onLaterPermissionClick(alertDialog) }
        }
    }

    fun onAllowPermissionClick(alertDialog: AlertDialog) {
        // The dialog is dismissed before the system permission prompt appears.
        alertDialog.dismiss()
        askOptionalPermission()
    }

    fun onLaterPermissionClick(alertDialog: AlertDialog) {
        // Hides the banner only for this view; the next initialization still depends on the ask
        // count and the session flag.
        binding.clPermission.beGone()
        alertDialog.dismiss()
    }

    private fun askOptionalPermission() {
        // POST_NOTIFICATIONS is added only on Tiramisu and newer, where it is a runtime
        // permission.
        val permissions = arrayListOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE
        )
        if (isTiramisuPlus()) permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        // The builder takes the first permission separately and the rest as varargs. Its callback
        // hides the banner whatever the outcome.
        requireActivity().permissionsBuilder(permissions.first(), *permissions.drop(1).toTypedArray()).build().send { result ->
            binding.clPermission.beGone()
            if (!permissionManager.hasOverlayPermission()) {
                // When overlay access is missing, the overlay settings screen for this package
                // opens first. The permanently-denied flag is stored straight after the launch
                // call, before any result can come back, so onOptionalPermissionResult can read
                // it.
                overlayLauncher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${fragmentActivity.packageName}")))
                homeViewModel.isOptionalPermissionPermanentlyDenied = result.anyPermanentlyDenied()
            } else if (result.anyPermanentlyDenied()) {
                // With overlay already granted, a permanent denial goes straight to the app's
                // system permission screen.
                fragmentActivity.openSystemPermissionActivity()
            }
        }
    }

    private fun openSystemPermissionBottomSheetDialog() {
        // A separate binding for the sheet, shadowing the fragment's binding inside this method.
        val binding = LayoutSystemSettingPermissionPreviewBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(fragmentActivity).apply {
            setContentView(binding.root)
            show()
        }

        val primaryColor = ContextCompat.getColor(fragmentActivity, R.color.title_color)

        // Step 3 names notifications on Tiramisu and newer, and overlay display on older versions,
        // with the key words in bold in the title color.
        binding.tvPermissionAllowSteps.text = SpannableStringBuilder()
            .append("1. Open settings\n")
            .append("2. Tap Permissions\n")
            .append("3. Find ").boldColor("Phone calls, Contacts", primaryColor).append(" and ").boldColor(if (isTiramisuPlus()) "Notification\n" else "Display over other apps\n", primaryColor)
            .append("4. Choose ").boldColor("\"Allow\"", primaryColor)

        binding.btnOpenSetting.setOnClickListener { onOpenSettingsClick(bottomSheetDialog) }
    }

    fun onOpenSettingsClick(bottomSheetDialog: BottomSheetDialog) {
        // Opens system settings and then closes the sheet.
        fragmentActivity.openSystemPermissionActivity()
        bottomSheetDialog.dismiss()
    }
    // endregion

    private fun startSearch() {
        // Shows the search bar and focuses the keyboard on it. Any exception is only logged, so a
        // failed keyboard request leaves the bar visible without the keyboard.
        try {
            binding.apply {
                clSearch.beVisible()
                fragmentActivity.showKeyboard(etSearch)
            }
        } catch (ex: Exception) {
            Timber.d(ex.localizedMessage)
        }
    }
}
