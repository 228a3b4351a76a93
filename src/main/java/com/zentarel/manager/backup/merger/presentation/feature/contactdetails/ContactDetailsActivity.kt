/*
 * Shows one contact's details under a collapsing header and sends each user action on them either
 * to ContactDetailsViewModel or to another app. onCreate wires the window, the result launchers,
 * the list callbacks, the view-model flows and the click listeners, in that order. The view-model
 * flows then drive redraws, clipboard and share actions, account pickers and closing the screen.
 * Taps on a detail row dispatch by entity type; long taps open an options dialog whose chosen
 * action constant leads to copy, share, edit, delete or the primary toggle. Many paths that change
 * the contact call setResult(RESULT_OK) so the caller can tell that something changed.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.forEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.callNumber
import com.zentarel.manager.backup.merger.common.extensions.copyToClipboard
import com.zentarel.manager.backup.merger.common.extensions.getHardCodedStatusBarHeight
import com.zentarel.manager.backup.merger.common.extensions.openBrowser
import com.zentarel.manager.backup.merger.common.extensions.openCalendar
import com.zentarel.manager.backup.merger.common.extensions.openDialer
import com.zentarel.manager.backup.merger.common.extensions.openIMApp
import com.zentarel.manager.backup.merger.common.extensions.openMail
import com.zentarel.manager.backup.merger.common.extensions.openMap
import com.zentarel.manager.backup.merger.common.extensions.sendMessage
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.shareMediaFile
import com.zentarel.manager.backup.merger.common.extensions.shareText
import com.zentarel.manager.backup.merger.common.extensions.toReadableDate
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.databinding.ActivityContactDetailsBinding
import com.zentarel.manager.backup.merger.domain.enums.ContactOptionType
import com.zentarel.manager.backup.merger.domain.enums.ContactShareType
import com.zentarel.manager.backup.merger.domain.enums.ImagePickOption
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import contacts.core.AbstractDataFieldSet
import contacts.core.EmailFields
import contacts.core.ImFields
import contacts.core.NicknameFields
import contacts.core.NoteFields
import contacts.core.PhoneFields
import contacts.core.RelationFields
import contacts.core.SipAddressFields
import contacts.core.WebsiteFields
import contacts.core.entities.Address
import contacts.core.entities.AddressEntity
import contacts.core.entities.DataEntity
import contacts.core.entities.Email
import contacts.core.entities.EmailEntity
import contacts.core.entities.Event
import contacts.core.entities.EventEntity
import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.Im
import contacts.core.entities.ImEntity
import contacts.core.entities.Name
import contacts.core.entities.NameEntity
import contacts.core.entities.NewDataEntity
import contacts.core.entities.NewEmail
import contacts.core.entities.NewIm
import contacts.core.entities.NewNickname
import contacts.core.entities.NewNote
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRelation
import contacts.core.entities.NewSipAddress
import contacts.core.entities.NewWebsite
import contacts.core.entities.MutableAddress
import contacts.core.entities.MutableEventEntity
import contacts.core.entities.MutableName
import contacts.core.entities.MutableOrganization
import contacts.core.entities.Nickname
import contacts.core.entities.Note
import contacts.core.entities.Organization
import contacts.core.entities.OrganizationEntity
import contacts.core.entities.Phone
import contacts.core.entities.PhoneEntity
import contacts.core.entities.Relation
import contacts.core.entities.RelationEntity
import contacts.core.entities.SipAddress
import contacts.core.entities.Website
import contacts.core.util.PhotoData
import contacts.core.util.nameList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class ContactDetailsActivity : Hilt_ContactDetailsActivity() {

    /**
     * Lazy, so the first access inflates the layout. That first access is binding.cdRoot in
     * updateStatusBar, which runs before setContentView.
     */
    internal val binding by lazy { ActivityContactDetailsBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity, so the view model and its flows outlive configuration changes,
     * while the collectors in setUpFlows are set up again with each new activity instance.
     */
    internal val viewModel: ContactDetailsViewModel by viewModels()

    /**
     * Used for decoding the gallery bitmap and for loading groups, keeping that work off the main
     * thread.
     */
    @IoDispatcher
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var contactDetailAdapter: ContactDetailAdapter

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Registered in setLaunchers during onCreate. A RESULT_OK result moves straight on to
     * startCrop, which reads the temp file path kept in the view model.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>

    /**
     * Its RESULT_OK result opens a new details screen for the first contact id returned under
     * "contact_id_list".
     */
    lateinit var contactPickLauncher: ActivityResultLauncher<Intent>
    /**
     * Private and registered in setLaunchers; launched only from pickImageFromGallery with an
     * image-only request.
     */
    private lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Launchers must be registered before the activity reaches STARTED, which is why setLaunchers
     * runs here in onCreate rather than on demand.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so the layout and toolbar are attached before flows start writing into the
        // views.
        setUpActivity()
        setLaunchers()
        initializeViews()
        setUpFlows()
        setClickListeners()
    }

    /**
     * updateStatusBar runs before setContentView so the insets listener is already on the root
     * view when the window first dispatches insets.
     */
    private fun setUpActivity() {
        updateStatusBar()
        setLocale()
        setContentView(binding.root)
        // Lets the toolbar act as the action bar; its navigation click is wired in
        // setClickListeners.
        setSupportActionBar(binding.toolbar)
    }

    /**
     * All three launchers are created here, once per activity instance; results are delivered back
     * through them after recreation too.
     */
    private fun setLaunchers() {
        contactPickLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // A missing extra or missing data gives an empty list rather than null.
                    val contactIds = it.data?.getLongArrayExtra("contact_id_list")?.toList()
                        ?: emptyList()
                    // first() throws NoSuchElementException on an empty list, so this path needs
                    // the picker to return at least one id whenever it reports RESULT_OK.
                    val selectedContactId = contactIds.first()
                    // Reuses the current contact's color for the next screen; before the flow has
                    // a value, it falls back to the app primary color.
                    val contactPrimaryColor = viewModel.contactPrimaryColorFlow.value
                        ?: ContextCompat.getColor(
                            this@ContactDetailsActivity, R.color.primary_color
                        )
                    openContactDetails(
                        this@ContactDetailsActivity,
                        selectedContactId,
                        primaryColor = contactPrimaryColor
                    )
                    // Logs only the count of picked ids; all ids after the first are not used.
                    Timber.d("${contactIds.size}")
                }
            }

        // The picker gives a null uri when the user backs out, and then nothing happens.
        galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                // Reading and decoding the image runs on the IO dispatcher inside lifecycleScope,
                // so it is cancelled if the activity is destroyed.
                lifecycleScope.launch(ioDispatcher) {
                    // use closes the stream even if decoding throws. A null stream or undecodable
                    // data leaves pickedBitmap null.
                    val pickedBitmap = contentResolver.openInputStream(uri)?.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                    if (pickedBitmap != null) {
                        // Only a successfully decoded bitmap reaches the view model; failures are
                        // silently dropped.
                        viewModel.updateProfilePicture(PhotoData.from(pickedBitmap))
                        // Reports a change to the caller only when a picture was actually handed
                        // over.
                        setResult(Activity.RESULT_OK)
                    }
                }
            }
        }

        // Only a confirmed capture continues to cropping; a cancelled camera leaves the profile
        // photo untouched.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) startCrop()
            }
    }

    /**
     * Most listeners read the latest contact from contactDetailsFlow.replayCache instead of
     * caching it, so they always act on the last emitted state.
     */
    private fun setClickListeners() {
        binding.apply {
            // Going through the dispatcher runs any registered back callbacks before the activity
            // is finished.
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // Tapping the expanded title opens the link and unlink sheet.
            tvContactTitleExpanded.setOnClickListener {
                ContactLinkUnlinkDialogFragment.newInstance().show(supportFragmentManager, null)
            }
            // replayCache is empty until the flow has emitted, so early taps do nothing. Only the
            // first Name entry of the contact is offered for editing.
            tvContactName.setOnClickListener {
                viewModel.contactDetailsFlow.replayCache.lastOrNull()?.first?.let { contact ->
                    contact.nameList().firstOrNull()?.let { editContactName(it) }
                }
            }
            // The thumbnail uri may be null, which showContactProfilePictureOptionDialog turns
            // into a false flag for an existing photo.
            imgPreviewExpanded.setOnClickListener {
                showContactProfilePictureOptionDialog(
                    viewModel.contactDetailsFlow.replayCache.lastOrNull()?.first?.photoThumbnailUri
                )
            }
            // shareContact does nothing when the view model returns no share options.
            imgShareContact.setOnClickListener { shareContact() }
            // The field chosen in this sheet comes back through addNewDataItemRequestFlow in
            // setUpFlows.
            tvAddNewField.setOnClickListener {
                AddNewFieldOptionFragment.newInstance().show(supportFragmentManager, null)
            }
            // Only the view model's state changes here; the icon update has to come back through
            // contactDetailsFlow.
            imgFavoriteStatus.setOnClickListener { viewModel.toggleFavoriteStatusOfContact() }
            // Opens the extra options sheet; any actions it triggers come back through the view
            // model flows below.
            imgMoreOptions.setOnClickListener {
                ContactDetailsMoreOptionFragment.newInstance()
                    .show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Each collector uses flowWithLifecycle with CREATED and launchIn(lifecycleScope), so it keeps
     * collecting from onCreate until the activity is destroyed, even while the activity is in the
     * background.
     */
    private fun setUpFlows() {
        // Each emission is a map of label to value. It is flattened by resultMapToFormattedText
        // and then put on the clipboard.
        viewModel.copyDataEntityAsTextFlow.onEach { copyTextMap ->
            val combinedString = resultMapToFormattedText(copyTextMap)
            this.copyToClipboard(combinedString)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // Same flattening as the copy flow, but the text is handed to a share chooser.
        viewModel.shareDataEntityAsTextFlow.onEach { shareTextMap ->
            this.shareText(resultMapToFormattedText(shareTextMap))
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // filterNotNull skips the initial unknown color, so the header background is only painted
        // once a real color exists.
        viewModel.contactPrimaryColorFlow.filterNotNull().onEach { colorPrimary ->
            binding.imgPreview.setBackgroundColor(colorPrimary)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // Every new contact state rebuilds the header preview through setUpContactPreview.
        viewModel.contactDetailsFlow.onEach {
            setUpContactPreview(it)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // The pair holds the payload and the share type. For SHARE_AS_VCARD the payload is a file
        // path; for the other types it is the text itself.
        viewModel.shareContactWithTypeResponseFlow.onEach {
            val sharePath = it.first
            when (it.second) {
                ContactShareType.SHARE_AS_TEXT -> this.shareText(sharePath)
                ContactShareType.SHARE_AS_VCARD -> shareFileFromPath(sharePath)
                ContactShareType.SHARE_VIA_SMS -> this.sendMessage(sharePath, "")
                ContactShareType.COPY_TO_CLIPBOARD -> this.copyToClipboard(sharePath)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // commitAllowingStateLoss lets the picker be added even if the emission arrives after the
        // state was saved, where a plain commit would throw IllegalStateException.
        viewModel.fetchContactAccountResponseFlow.onEach {
            // Only a confirmed choice moves the contact; dismissing the picker leaves the account
            // unchanged.
            ContactAccountPickerFragment.newInstance(it) { isOk, selectedAccount ->
                if (isOk) viewModel.changeContactAccount(selectedAccount)
            }.let { supportFragmentManager.beginTransaction().add(it, null).commitAllowingStateLoss() }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // The data field picked in AddNewFieldOptionFragment opens the editor for that kind.
        viewModel.addNewDataItemRequestFlow.onEach { dataField ->
            handleNewDataRequest(dataField)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // The emission carries the candidate accounts and the group title typed earlier. The title
        // is held in this closure until an account is chosen.
        viewModel.createGroupResponseFlow.onEach {
            val (accounts, groupTitle) = it
            ContactAccountPickerFragment.newInstance(accounts) { isOk, selectedAccount ->
                if (isOk) viewModel.createGroupFromAccountAndName(selectedAccount, groupTitle)
            }.let { supportFragmentManager.beginTransaction().add(it, null).commitAllowingStateLoss() }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // A completed delete closes the screen and reports RESULT_OK so the caller can refresh its
        // list.
        viewModel.deleteContactResponseFlow.onEach {
            setResult(Activity.RESULT_OK)
            finish()
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
    }

    /**
     * Sets up the contact details list with its click callbacks and the collapsing header animation.
     */

    private fun initializeViews() {
        // All list wiring happens once, in onCreate, on the injected adapter instance.
        binding.apply {
            // A vertical linear list; the adapter is attached only after its click callback is set
            // below.
            rvContactDetails.layoutManager = LinearLayoutManager(this@ContactDetailsActivity)
            // Branch order matters in the `when` blocks below. The specific types are checked
            // first, and the final `is ExistingDataEntity` branch matches everything else, because
            // it is the parameter type. Its inner `when` then sorts out Nickname, Im and Relation.
            contactDetailAdapter.setContactDetailClickCallback(object :
                ContactDetailAdapter.ContactDetailClickCallback {
                // Only Phone rows react to the chat option; other entity types are ignored.
                override fun chatOptionClick(contactDetail: ExistingDataEntity) {
                    if (contactDetail is Phone) {
                        sendMessage(phoneNumber = contactDetail.number.toString())
                    }
                }

                // A tap runs the main action for each type: call, mail, map, browser, calendar,
                // note dialog or SIP dial. Organization, Name and Nickname open their option
                // dialogs instead.
                override fun onContactDetailClick(contactDetail: ExistingDataEntity) {
                    when (contactDetail) {
                        is Phone -> dialNumber(contactDetail.number ?: "")
                        is Email -> openMail(contactDetail.address ?: "")
                        is Address -> openMap(contactDetail.formattedAddress ?: "")
                        is Website -> openBrowser(contactDetail.url ?: "")
                        is Organization -> organizationClickCallback(contactDetail)

                        is Event -> {
                            // An event without a date does nothing.
                            contactDetail.date?.let { openCalendar(it) }
                        }

                        is Note -> {
                            showNoteDialog(contactDetail)
                        }

                        is SipAddress -> {
                            // startActivity throws ActivityNotFoundException when no app handles
                            // the dial intent. The catch shows the same toast as a device without
                            // SIP support.
                            try {
                                if (packageManager.hasSystemFeature(PackageManager.FEATURE_SIP)) {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    // Wraps the stored SIP address in a sip: scheme uri for the
                                    // dialer.
                                    intent.data = Uri.parse("sip:${contactDetail.sipAddress}")
                                    startActivity(intent)
                                } else {
                                    toast("SIP calling not supported")
                                }
                            } catch (e: Exception) {
                                toast("SIP calling not supported")
                            }
                        }

                        is Name -> editContactName(contactDetail)
                        is ExistingDataEntity -> {
                            // The inner branch chooses the action for Nickname, Im and Relation;
                            // any other subtype is only logged.
                            when (contactDetail) {
                                is Nickname -> editContactNickName(contactDetail)
                                is Im -> openIMApp(
                                    contactDetail.protocol,
                                    contactDetail.customProtocol,
                                    contactDetail.data
                                )

                                is Relation -> {
                                    // Runs in lifecycleScope, so opening the related contact is
                                    // cancelled if the activity is destroyed first.
                                    lifecycleScope.launch {
                                        openContactFromDetail(contactDetail)
                                    }
                                }

                                else -> Timber.i("d - $contactDetail")
                            }
                        }
                    }
                }

                // Each long click builds an array of (action constant, label) pairs. The dialog
                // rows follow that array's order. Only Phone, Email and SipAddress offer the
                // primary toggle, labelled from the current flag isSuperPrimary.
                override fun onContactDetailLongClick(contactDetail: ExistingDataEntity) {
                    // For example, a Phone with isSuperPrimary true shows the rows Clear primary,
                    // Copy, Share, Edit, Delete. Tapping row 0 then gives TOGGLE_PRIMARY_STATUS.
                    when (contactDetail) {
                        is Phone -> {
                            val phoneOptions = arrayOf(
                                TOGGLE_PRIMARY_STATUS to if (contactDetail.isSuperPrimary) R.string.clear_primary else R.string.set_primary,
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            // Arguments are the entity, its type, the text used as the dialog
                            // title and editor value, the section title, the rows and the custom
                            // label.
                            editEntityOptions(
                                contactDetail,
                                contactDetail.type,
                                contactDetail.number,
                                getString(R.string.phone),
                                phoneOptions,
                                contactDetail.label
                            )
                        }

                        is Email -> {
                            val emailOptions = arrayOf(
                                TOGGLE_PRIMARY_STATUS to if (contactDetail.isSuperPrimary) R.string.clear_primary else R.string.set_primary,
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            editEntityOptions(
                                contactDetail,
                                contactDetail.type,
                                contactDetail.address,
                                getString(R.string.email),
                                emailOptions,
                                contactDetail.label
                            )
                        }

                        is Address -> {
                            val addressOptions = arrayOf(
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            // Address passes formattedAddress as the title. Editing still opens
                            // the dedicated address editor, which works on the entity rather than
                            // this text.
                            editEntityOptions(
                                contactDetail,
                                contactDetail.type,
                                contactDetail.formattedAddress,
                                getString(R.string.address),
                                addressOptions,
                                contactDetail.label
                            )
                        }

                        is Website -> {
                            val websiteOptions = arrayOf(
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            // Website has no type or label, so both are passed as null and the
                            // editor opens with only the url.
                            editEntityOptions(
                                contactDetail,
                                null,
                                contactDetail.url,
                                getString(R.string.website),
                                websiteOptions,
                                null
                            )
                        }

                        is Organization -> organizationClickCallback(contactDetail)
                        is Event -> {
                            val eventOptions = arrayOf(
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            // A missing date becomes an empty title; the edit path then relies on
                            // the Event branch, which does not check the text.
                            val eventReadableDate =
                                (contactDetail.date)?.toReadableDate() ?: ""
                            // The event type is passed on, so the event editor can preselect it.
                            editEntityOptions(
                                contactDetail,
                                contactDetail.type,
                                eventReadableDate,
                                getString(R.string.event),
                                eventOptions,
                                contactDetail.label
                            )
                        }

                        is Note -> {
                            val noteOptions = arrayOf(
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            // Notes have no type or label. Edit reaches the generic editor only
                            // when the note text is not blank.
                            editEntityOptions(
                                contactDetail,
                                null,
                                contactDetail.note,
                                getString(R.string.note),
                                noteOptions,
                                null
                            )
                        }

                        is SipAddress -> {
                            val sipOptions = arrayOf(
                                TOGGLE_PRIMARY_STATUS to if (contactDetail.isSuperPrimary) R.string.clear_primary else R.string.set_primary,
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            // SIP addresses carry a primary flag but no type or label, so only the
                            // value is edited.
                            editEntityOptions(
                                contactDetail,
                                null,
                                contactDetail.sipAddress,
                                getString(R.string.sip),
                                sipOptions,
                                null
                            )
                        }

                        is Name -> editContactName(contactDetail)
                        is ExistingDataEntity -> {
                            when (contactDetail) {
                                is Nickname -> editContactNickName(contactDetail)
                                is Im -> {
                                    // Im is the one case where the protocol stands in for the type
                                    // and customProtocol for the custom label.
                                    val imOptions = arrayOf(
                                        COPY to R.string.copy,
                                        SHARE to R.string.share,
                                        EDIT to R.string.edit,
                                        DELETE to R.string.delete
                                    )
                                    editEntityOptions(
                                        contactDetail,
                                        contactDetail.protocol,
                                        contactDetail.data,
                                        getString(R.string.im),
                                        imOptions,
                                        contactDetail.customProtocol
                                    )
                                }

                                is Relation -> {
                                    val relationOptions = arrayOf(
                                        COPY to R.string.copy,
                                        SHARE to R.string.share,
                                        EDIT to R.string.edit,
                                        DELETE to R.string.delete
                                    )
                                    // The related person's name is both the dialog title and the
                                    // value offered for editing.
                                    editEntityOptions(
                                        contactDetail,
                                        contactDetail.type,
                                        contactDetail.name,
                                        getString(R.string.relation),
                                        relationOptions,
                                        contactDetail.label
                                    )
                                }

                                else -> Timber.i("d - $contactDetail")
                            }
                        }
                    }
                }

                // Option rows are not data entities, so they use their own callback keyed by
                // ContactOptionType.
                override fun onContactOptionClick(contactOption: ContactDetailItem.ContactOption) {
                    when (contactOption.type) {
                        ContactOptionType.RINGTONE -> {
                            // Reads the ringtone from the last emitted contact, so the picker can
                            // tick it; it is null when none is set or nothing has been emitted
                            // yet.
                            val customRingtoneUri =
                                viewModel.contactDetailsFlow.replayCache.lastOrNull()?.first?.options?.customRingtone
                            // The picked ringtone returns through onActivityResult under request
                            // code 9100.
                            this@ContactDetailsActivity.openRingtonePickerForContactOption(customRingtoneUri)
                        }

                        // Calls the private no-argument overload, which loads groups first.
                        ContactOptionType.GROUP -> editContactGroup()
                    }
                }
            })
            // Set after the callback so the first bound rows already route their clicks here.
            rvContactDetails.adapter = contactDetailAdapter
            // For example, with totalScrollRange 400 and an offset of -100 the fraction is 0.25.
            // Collapsed-mode children are then scaled to 0.25 with alpha 0.25, and expanded-mode
            // children get alpha 0.75.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val collapsePercentage = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
                clCollapsedMode.forEach { view ->
                    view.scaleX = collapsePercentage
                    view.scaleY = collapsePercentage
                    view.alpha = collapsePercentage
                }

                clExpandedMode.forEach { view ->
                    view.alpha = 1 - collapsePercentage
                }
            })
        }
    }

    /**
     * Loads the contact's groups and all groups on the IO dispatcher, then shows the chooser on
     * the main thread. The arrays passed on are index-aligned with allGroups.
     */
    private fun editContactGroup() {
        lifecycleScope.launch(ioDispatcher) {
            val (contactGroups, allGroups) = viewModel.getContactGroups()
            // Dialog row labels, in the same order as allGroups.
            val groupNames = allGroups.map { it.title }.toTypedArray()
            val contactGroupIds = contactGroups.map { it.id }
            // For example, allGroups with ids 1, 2 and 3 and a contact in group 2 give [false,
            // true, false].
            val checkedItems = allGroups.map { contactGroupIds.contains(it.id) }.toBooleanArray()
            // Dialogs must be created on the main thread, so control switches back before calling
            // the three-argument overload.
            withContext(Dispatchers.Main) {
                this@ContactDetailsActivity.editContactGroup(
                    groupNames,
                    checkedItems,
                    allGroups
                )
            }
        }
    }

    /**
     * Organizations get the same four actions for both tap and long tap. primaryValue serves as
     * the dialog title and the edit value.
     */
    private fun organizationClickCallback(dataEntity: ExistingDataEntity) {
        val orgOptions = arrayOf(
            COPY to R.string.copy,
            SHARE to R.string.share,
            EDIT to R.string.edit,
            DELETE to R.string.delete
        )
        editEntityOptions(
            dataEntity,
            null,
            dataEntity.primaryValue,
            getString(R.string.organization),
            orgOptions,
            null
        )
    }

    /**
     * Blank or null numbers stop here with a toast. Otherwise it calls directly when CALL_PHONE is
     * granted, and falls back to opening the dialer prefilled with the number.
     */
    private fun dialNumber(contact: String?) {
        if (contact.isNullOrBlank()) {
            toast(getString(R.string.enter_a_valid_number_to_make_a_call))
            return
        }

        if (permissionManager.hasCallPhonePermission()) {
            callNumber(contact)
        } else {
            openDialer(contact)
        }
    }

    /**
     * Asks for confirmation before deleting. "No" only closes this dialog; "Yes" deletes through
     * the view model, reports RESULT_OK and dismisses bs, the dialog that offered the delete.
     */
    private fun deleteEntity(data: ExistingDataEntity, bs: DialogInterface) {
        MaterialAlertDialogBuilder(
            this, R.style.MaterialAlertDialogStyle
        ).apply {
            setTitle(getString(R.string.delete))
            setMessage(getString(R.string.generic_warning_message))
            setNegativeButton(getString(R.string.no), null)
            setPositiveButton(
                getString(R.string.yes)
            ) { _, _ ->
                viewModel.deleteDataEntity(data)
                setResult(Activity.RESULT_OK)
                bs.dismiss()
            }
        }.show()
    }

    /**
     * Entries keep the map's iteration order. For example, {"Phone" to "123", "" to "x"} becomes
     * "Phone : 123,x": a blank label leaves only the value.
     */
    private fun resultMapToFormattedText(copyTextMap: Map<StringValue, String>) =
        copyTextMap.entries.joinToString(",") {
            if (it.key.asString(this).isBlank().not()) {
                "${it.key.asString(this)} : ${it.value}"
            } else it.value
        }

    /**
     * A null result from the view model means there is nothing to share, and no dialog is shown.
     */
    private fun shareContact() {
        viewModel.getShareContactRequestOptions()?.let {
            val (rawContact, options) = it
            // Each option pairs a share type with a string resource; the dialog row index maps
            // back to the same option.
            val shareOptions = options.map { getString(it.second) }.toTypedArray()
            MaterialAlertDialogBuilder(
                this,
                R.style.MaterialAlertDialogStyle
            )
                .setTitle(getString(R.string.share))
                .setAdapter(
                    ArrayAdapter(
                        this, android.R.layout.simple_list_item_1, shareOptions
                    )
                ) { bs, i ->
                    options.getOrNull(i)?.let { viewModel.shareContact(rawContact, it.first) }
                    bs.dismiss()
                }
                .show()
        }
    }

    /**
     * The authority must match a FileProvider declared as "<package>.provider". getUriForFile
     * throws IllegalArgumentException for files outside that provider's configured paths.
     */
    private fun shareFileFromPath(sharePath: String) {
        val mediaUri = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            File(sharePath)
        )
        // Shares the file as a single-item list of content uris.
        this.shareMediaFile(arrayListOf(mediaUri))
    }

    /**
     * Lays the window out under the status bar, then pushes the toolbar and expanded name down by
     * the status bar height once that height is known.
     */
    private fun updateStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Edge-to-edge layout is what makes the top inset reach the root view's listener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.cdRoot.apply {
            // For example, a reported top inset of 63 gives 63. An inset of 0 falls back to
            // getHardCodedStatusBarHeight() plus 20, and when that is null, to a dimension
            // resource.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                // Falls back to a dimension resource when no status bar height is known
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    .takeIf { it != 0 } ?: (this@ContactDetailsActivity.getHardCodedStatusBarHeight()
                    ?.plus(20)
                    ?: this@ContactDetailsActivity.resources.getDimensionPixelSize(2131165503))
                // A height of 0 leaves the listener in place, so the next insets dispatch tries
                // again.
                if (statusBarHeight != 0) {
                    // Applied once: the listener removes itself before the window switches back.
                    ViewCompat.setOnApplyWindowInsetsListener(this, null)
                    // Goes back to fitting system windows once the margins hold the offset.
                    WindowCompat.setDecorFitsSystemWindows(window, true)
                    (binding.toolbar.layoutParams as? CollapsingToolbarLayout.LayoutParams)?.let { params ->
                        params.setMargins(0, statusBarHeight, 0, 0)
                        // Assigning the params back requests a new layout with the top margin
                        // applied.
                        binding.toolbar.layoutParams = params
                    }
                    (binding.tvNamePreviewExpanded.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.let { params ->
                        params.setMargins(0, statusBarHeight, 0, 0)
                        binding.tvNamePreviewExpanded.layoutParams = params
                    }
                }
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }

    /**
     * Image-only request to the system photo picker; the decoded result is handled by
     * galleryLauncher.
     */
    private fun pickImageFromGallery() {
        val request = PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            .build()
        galleryLauncher.launch(request)
        // RESULT_OK is set as soon as the picker opens, before any image is chosen.
        setResult(Activity.RESULT_OK)
    }

    private fun pickImageFromCamera() {
        // The camera is launched only if CAMERA is granted. The listener writes the capture to a
        // new temp file, keeps its path in the view model and launches the camera.
        permissionsBuilder(Manifest.permission.CAMERA).build().apply {
            // The listener gets both the built request and this activity, so it can launch the
            // camera once the permission result arrives.
            addListener(PickImageFromCameraPermissionListener(this, this@ContactDetailsActivity))
            // Nothing happens before send(); the permission request starts here.
            send()
        }
    }

    /**
     * The flag is true only for a non-null uri whose string is not blank.
     */
    private fun showContactProfilePictureOptionDialog(contact: Uri?) {
        EditContactProfileImageFragment.newInstance(contact?.toString()
            ?.isNullOrBlank()?.not() == true, { imagePickOption ->
            when (imagePickOption) {
                ImagePickOption.GALLERY -> pickImageFromGallery()
                ImagePickOption.CAMERA -> pickImageFromCamera()
                ImagePickOption.REMOVE_CURRENT -> {
                    viewModel.removeProfileImage()
                    setResult(Activity.RESULT_OK)
                }
                // A null choice, such as a dismissed sheet, does nothing.
                null -> Unit
            }
        }).show(supportFragmentManager, null)
    }

    /**
     * Public entry for the create-group sheet; the entered name goes straight to the view model.
     */
    fun showCreateGroupDialog() {
        CreateGroupFragment.newInstance { groupName -> viewModel.createNewGroup(groupName) }
            .show(supportFragmentManager, null)
    }

    /**
     * Public entry that opens an empty editor for a new field. The field set decides which New*
     * entity is built from the editor's type, value and label.
     */
    fun showNewDataItemDialog(
        dataField: AbstractDataFieldSet<*>, defaultType: DataEntity.Type?, title: String
    ) {
        // Opens with an empty current value and no custom label.
        EditTypeWithFieldFragment.newInstance(defaultType, "", title, null) { selectedType, updatedValue, label ->
            val newDataEntity: NewDataEntity? = when (dataField) {
                is EmailFields -> NewEmail(
                    selectedType as? EmailEntity.Type, label, updatedValue
                )

                is PhoneFields -> NewPhone(selectedType as? PhoneEntity.Type, label, updatedValue, null)
                is SipAddressFields -> NewSipAddress(updatedValue)
                is ImFields -> NewIm(
                    selectedType as? ImEntity.Protocol, label, updatedValue
                )

                is NicknameFields -> NewNickname(updatedValue)
                is NoteFields -> NewNote(updatedValue)
                is WebsiteFields -> NewWebsite(updatedValue)
                is RelationFields -> NewRelation(selectedType as? RelationEntity.Type, label, updatedValue)
                else -> {
                    Timber.d("Unsupported data field")
                    null
                }
            }
            // Unsupported field sets give null, so nothing is saved and no result is reported.
            if (newDataEntity != null) {
                viewModel.addNewDataEntity(newDataEntity)
                setResult(Activity.RESULT_OK)
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * Shows the note's full text. "Edit" opens the note editor through updateDataEntity with no
     * type or label.
     */
    private fun showNoteDialog(noteEntity: Note) {
        MaterialAlertDialogBuilder(
            this, R.style.MaterialAlertDialogStyle
        ).apply {
            setTitle(getString(R.string.note))
            setMessage(noteEntity.note)
            setPositiveButton(getString(R.string.ok)) { bs, _ -> bs.dismiss() }
            setNegativeButton(getString(R.string.edit)) { bs, _ ->
                updateDataEntity(
                    noteEntity,
                    null,
                    noteEntity.note,
                    getString(R.string.note),
                    null
                )
                bs.dismiss()
            }
        }.show()
    }

    /**
     * Organization, Name, Address and Event get dedicated editors that return a mutable copy; that
     * copy is saved only if it has the expected mutable type. Every other type goes to the generic
     * type-and-value editor.
     */
    private fun updateDataEntity(
        contactValue: ExistingDataEntity,
        dataType: DataEntity.Type?,
        currentValue: String?,
        title: String,
        customLabel: String?
    ) {
        // Name and Organization report RESULT_OK even when the returned object fails the cast.
        // Address and Event report it only after a successful save.
        when (contactValue) {
            is Organization ->
                EditContactOrganizationFragment.newInstance(contactValue as OrganizationEntity) {
                    (it as? MutableOrganization)?.let { organization -> viewModel.updateMutableDataEntity(organization) }
                    setResult(Activity.RESULT_OK)
                }.show(supportFragmentManager, null)

            is Name ->
                EditContactNameFragment.newInstance(contactValue as NameEntity) {
                    (it as? MutableName)?.let { name -> viewModel.updateMutableDataEntity(name) }
                    setResult(Activity.RESULT_OK)
                }.show(supportFragmentManager, null)

            is Nickname -> {
                // The Nickname branch and the generic branch open an editor only when there is a
                // non-blank current value; otherwise the edit choice does nothing.
                if (!currentValue.isNullOrBlank()) {
                    // The view model receives the original entity plus the chosen type, new value
                    // and label.
                    EditTypeWithFieldFragment.newInstance(dataType, currentValue, title, customLabel) {
                        selectedType, updatedValue, label ->
                        viewModel.updateDataEntity(contactValue, selectedType, updatedValue, label)
                    }.show(supportFragmentManager, null)
                    // RESULT_OK is set as soon as the editor is shown, before the user saves
                    // anything.
                    setResult(Activity.RESULT_OK)
                }
            }

            is Address ->
                EditContactAddressFragment.newInstance(contactValue as AddressEntity) {
                    (it as? MutableAddress)?.let { address ->
                        viewModel.updateMutableDataEntity(address)
                        setResult(Activity.RESULT_OK)
                    }
                }.show(supportFragmentManager, null)

            is Event -> {
                // The Event editor also receives dataType, so it can preselect the event type.
                EditContactEventFragment.newInstance(contactValue as EventEntity, dataType) {
                    (it as? MutableEventEntity)?.let { event ->
                        viewModel.updateMutableDataEntity(event)
                        setResult(Activity.RESULT_OK)
                    }
                }.show(supportFragmentManager, null)
            }

            else -> {
                // Unlike the other branches, this one never sets a result.
                if (!currentValue.isNullOrBlank()) {
                    EditTypeWithFieldFragment.newInstance(
                        dataType,
                        currentValue,
                        title,
                        customLabel
                    ) { selectedType, updatedValue, label ->
                        viewModel.updateDataEntity(contactValue, selectedType, updatedValue, label)
                    }.show(supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * Handles two legacy request codes: UCrop.REQUEST_CROP from startCrop and 9100 from the
     * ringtone picker. Launcher-based results do not come through here.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // UCrop returns the cropped image's uri under EXTRA_OUTPUT_URI; a null uri skips
                // the update.
                val resultUri = data.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                if (resultUri != null) {
                    // On API 28 and up the bitmap is decoded from the returned uri. Older versions
                    // read the temp camera file directly, which holds the crop because startCrop
                    // writes its output to that same file.
                    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val source = ImageDecoder.createSource(this.contentResolver, resultUri)
                        ImageDecoder.decodeBitmap(source)
                    } else {
                        BitmapFactory.decodeFile(viewModel.getLastTempCameraFilePath())
                    }
                    viewModel.updateProfilePicture(PhotoData.from(bitmap!!))
                    setResult(Activity.RESULT_OK)
                }
            } else {
                // Any crop result other than RESULT_OK with data, including a cancel, shows the
                // generic error toast.
                toast(getString(R.string.common_error_message))
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 9100) {
            // Result of the ringtone picker
            var uri: Uri? = null
            if (resultCode == Activity.RESULT_OK && requestCode == 9100) {
                // From API 33 the typed getParcelableExtra overload is used. A missing intent or
                // the silent choice leaves uri null.
                uri = data?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra(
                            RingtoneManager.EXTRA_RINGTONE_PICKED_URI,
                            Uri::class.java
                        )
                    } else {
                        data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                    }
                }
            }
            // A null uri is passed on too, so choosing silent stores a null ringtone.
            viewModel.setCustomRingtone(uri)
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Public; runs after a successful capture from cameraLauncher and needs the view model to hold
     * the temp camera file path.
     */
    fun startCrop() {
        // A null path becomes File(""), which FileProvider then has to resolve.
        val source = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            File(viewModel.getLastTempCameraFilePath() ?: "")
        )
        // Same file as the source, so the crop overwrites the captured image in place.
        val destination = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            File(viewModel.getLastTempCameraFilePath() ?: "")
        )
        val uCropBundle = Bundle()
        val intent = Intent()
        uCropBundle.putParcelable(UCrop.EXTRA_INPUT_URI, source)
        uCropBundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination)
        intent.setClass(this, UCropActivity::class.java)
        intent.putExtras(uCropBundle)
        // Uses the deprecated request-code API, so the crop result lands in onActivityResult under
        // UCrop.REQUEST_CROP.
        startActivityForResult(intent, UCrop.REQUEST_CROP)
    }

    /**
     * Names get the same four actions on tap and long tap, with displayName as the dialog title
     * and edit value.
     */
    private fun editContactName(nameEntity: Name) {
        val options = arrayOf(
            COPY to R.string.copy,
            SHARE to R.string.share,
            EDIT to R.string.edit,
            DELETE to R.string.delete
        )
        editEntityOptions(
            nameEntity, null, nameEntity.displayName, getString(R.string.name), options, null
        )
    }

    /**
     * Nicknames get the same four actions. The nickname text is the title, and editing needs it to
     * be non-blank.
     */
    private fun editContactNickName(nickNameEntity: Nickname) {
        val options = arrayOf(
            COPY to R.string.copy,
            SHARE to R.string.share,
            EDIT to R.string.edit,
            DELETE to R.string.delete
        )
        editEntityOptions(
            nickNameEntity,
            null,
            nickNameEntity.name,
            getString(R.string.nickname),
            options,
            null
        )
    }

    /**
     * Each row shows the label of options[i].second. Tapping row i runs the action
     * options[i].first; an index outside the array is ignored, and the dialog closes after any
     * tap.
     */
    private fun editEntityOptions(
        dataEntity: ExistingDataEntity,
        dataType: DataEntity.Type?,
        displayText: String?,
        type: String,
        options: Array<Pair<Int, Int>>,
        customLabel: String?
    ) {
        MaterialAlertDialogBuilder(
            this,
            R.style.MaterialAlertDialogStyle
        ).apply {
            // A null displayText leaves the dialog without a title.
            setTitle(displayText)
            setAdapter(
                ArrayAdapter(
                    this@ContactDetailsActivity,
                    android.R.layout.simple_list_item_1,
                    options.map { getString(it.second) }
                )
            ) { bs, i ->
                options.getOrNull(i)?.first?.let { selectedOption ->
                    when (selectedOption) {
                        COPY -> {
                            // The text comes back through copyDataEntityAsTextFlow.
                            viewModel.copyEntityAsText(dataEntity)
                        }

                        SHARE -> {
                            // The text comes back through shareDataEntityAsTextFlow.
                            viewModel.shareEntityAsText(dataEntity)
                        }

                        EDIT -> {
                            // displayText becomes the editor's starting value, and type becomes
                            // its title.
                            updateDataEntity(
                                contactValue = dataEntity,
                                dataType = dataType,
                                currentValue = displayText,
                                title = type,
                                customLabel = customLabel
                            )
                        }

                        DELETE -> {
                            // Opens a second confirmation dialog; the entity is only deleted when
                            // the user confirms there.
                            deleteEntity(dataEntity, bs)
                        }

                        TOGGLE_PRIMARY_STATUS -> {
                            // Only offered for Phone, Email and SipAddress rows.
                            viewModel.togglePrimaryStatus(dataEntity)
                        }
                    }
                }
                // Closes the options dialog; any editor or confirmation opened above stays on
                // screen.
                bs.dismiss()
            }
        }.show()
    }

    /**
     * The action ids must stay distinct, because editEntityOptions matches on the first value of
     * each pair.
     */
    companion object {
        const val COPY = 0
        const val SHARE = 1
        const val EDIT = 2
        const val DELETE = 3
        const val TOGGLE_PRIMARY_STATUS = 4

        /**
         * Starts the details screen with the contact id, the raw contact id (-1 when not given)
         * and the header color. With a launcher, the result returns to that launcher's caller;
         * without one, the activity is started plainly and no result comes back.
         */
        fun openContactDetails(
            activity: Activity,
            contactId: Long,
            rawContactId: Long = -1,
            primaryColor: Int,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            Intent(activity, ContactDetailsActivity::class.java).apply {
                putExtra("contact_id", contactId)
                putExtra("raw_contact_id", rawContactId)
                putExtra("contact_primary_color", primaryColor)
                // launch returns Unit, never null, so startActivity runs only when no launcher was
                // given.
                launcher?.launch(this) ?: activity.startActivity(this)
            }
        }
    }
}

/**
 * Opens the system ringtone picker with the contact's current ringtone ticked. The picked uri
 * comes back to ContactDetailsActivity.onActivityResult under request code 9100.
 */
@Suppress("DEPRECATION")
fun Activity.openRingtonePickerForContactOption(currentRingtoneUri: Uri?) {
    // Offers ringtones only, with both the default and silent entries listed.
    val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
        putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
        putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
        putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
        // A null current uri means nothing is ticked.
        putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentRingtoneUri)
    }
    // Code 9100 matches the branch in ContactDetailsActivity.onActivityResult. When called from
    // another activity, that activity's own onActivityResult receives the result.
    startActivityForResult(intent, 9100)
}
