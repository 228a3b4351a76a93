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
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import contacts.core.Q0
import contacts.core.W
import contacts.core.W0
import contacts.core.entities.E0
import contacts.core.entities.F0
import contacts.core.entities.H0
import contacts.core.entities.I0
import contacts.core.entities.M0
import contacts.core.entities.O0
import contacts.core.entities.P0
import contacts.core.entities.S0
import contacts.core.entities.V0
import contacts.core.entities.X0
import contacts.core.entities.Y
import contacts.core.entities.Y0
import contacts.core.entities.a1
import contacts.core.entities.e1
import contacts.core.entities.f1
import contacts.core.entities.g0
import contacts.core.entities.g1
import contacts.core.entities.i1
import contacts.core.entities.k0
import contacts.core.entities.n1
import contacts.core.entities.p1
import contacts.core.entities.r1
import contacts.core.entities.s0
import contacts.core.entities.u1
import contacts.core.y0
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
     * Lazy, so the first use in updateStatusBar inflates the layout before setContentView attaches
     * it.
     */
    private val binding by lazy { ActivityContactDetailsBinding.inflate(layoutInflater) }
    private val viewModel: ContactDetailsViewModel by viewModels()

    @IoDispatcher
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var contactDetailAdapter: ContactDetailAdapter

    @Inject
    lateinit var permissionManager: PermissionManager

    lateinit var cameraLauncher: ActivityResultLauncher<Intent>

    lateinit var contactPickLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Launchers are registered here because registerForActivityResult must run before the activity
     * is started. The views and the adapter callback are set up before the flows start delivering
     * data to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActivity()
        setLaunchers()
        initializeViews()
        setUpFlows()
        setClickListeners()
    }

    private fun setUpActivity() {
        updateStatusBar()
        setLocale()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    private fun setLaunchers() {
        // Only the first id from the picker is opened. The current contact's colour, or the app
        // primary colour when none has been emitted yet, is passed on as the new screen's colour.
        contactPickLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val contactIds = it.data?.getLongArrayExtra("contact_id_list")?.toList()
                        ?: emptyList()
                    val selectedContactId = contactIds.first()
                    val contactPrimaryColor = viewModel.getContactPrimaryColorFlow().value
                        ?: ContextCompat.getColor(
                            this@ContactDetailsActivity, R.color.primary_color
                        )
                    openContactDetails(
                        this@ContactDetailsActivity,
                        selectedContactId,
                        primaryColor = contactPrimaryColor
                    )
                    Timber.d("${contactIds.size}")
                }
            }

        // A cancelled pick gives a null uri and nothing happens. Decoding runs on ioDispatcher,
        // and `use` closes the stream even if decoding throws.
        galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                lifecycleScope.launch(ioDispatcher) {
                    val pickedBitmap = contentResolver.openInputStream(uri)?.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                    // A stream that cannot be opened or decoded yields null, so the picture is
                    // left unchanged.
                    if (pickedBitmap != null) {
                        viewModel.updateProfilePicture(contacts.core.util.d(pickedBitmap))
                        setResult(Activity.RESULT_OK)
                    }
                }
            }
        }

        // Only a successful capture goes on to cropping. startCrop reads the same temp file the
        // camera was told to write to.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) startCrop()
            }
    }

    private fun setClickListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            tvContactTitleExpanded.setOnClickListener {
                ContactLinkUnlinkDialogFragment.newInstance().show(supportFragmentManager, null)
            }
            tvContactName.setOnClickListener {
                // replayCache gives the latest emitted details without collecting. Before the
                // first emission it is empty, so the tap does nothing.
                viewModel.getContactDetailsFlow().replayCache.lastOrNull()?.first?.let { contact ->
                    contact.names().firstOrNull()?.let { editContactName(it) }
                }
            }
            imgPreviewExpanded.setOnClickListener {
                showContactProfilePictureOptionDialog(
                    viewModel.getContactDetailsFlow().replayCache.lastOrNull()?.first?.i
                )
            }
            imgShareContact.setOnClickListener { shareContact() }
            tvAddNewField.setOnClickListener {
                AddNewFieldOptionFragment.newInstance().show(supportFragmentManager, null)
            }
            imgFavoriteStatus.setOnClickListener { viewModel.toggleFavoriteStatusOfContact() }
            imgMoreOptions.setOnClickListener {
                ContactDetailsMoreOptionFragment.newInstance()
                    .show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Every flow is collected only while the lifecycle is at least CREATED, so collection ends
     * when the activity is destroyed.
     */
    private fun setUpFlows() {
        viewModel.getCopyDataEntityAsTextFlow().onEach { copyTextMap ->
            val combinedString = resultMapToFormattedText(copyTextMap)
            this.copyToClipboard(combinedString)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        viewModel.getShareDataEntityAsTextFlow().onEach { shareTextMap ->
            this.shareText(resultMapToFormattedText(shareTextMap))
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        viewModel.getContactPrimaryColorFlow().filterNotNull().onEach { colorPrimary ->
            binding.imgPreview.setBackgroundColor(colorPrimary)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        viewModel.getContactDetailsFlow().onEach {
            contactDetailAdapter.setContactDetailsData(it)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // The first value of the pair is the text to send or a file path, depending on the share
        // type in the second.
        viewModel.getShareContactWithTypeResponseFlow().onEach {
            val sharePath = it.first
            when (it.second) {
                ContactShareType.SHARE_AS_TEXT -> this.shareText(sharePath)
                ContactShareType.SHARE_AS_VCARD -> shareFileFromPath(sharePath)
                ContactShareType.SHARE_VIA_SMS -> this.sendMessage(sharePath, "")
                ContactShareType.COPY_TO_CLIPBOARD -> this.copyToClipboard(sharePath)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        viewModel.getFetchContactAccountResponseFlow().onEach {
            ContactAccountPickerFragment.newInstance(it) { isOk, selectedAccount ->
                if (isOk) viewModel.changeContactAccount(selectedAccount)
            }.show(supportFragmentManager, null)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // A null data field is the signal to create a group instead of adding a data item.
        viewModel.getAddNewDataItemRequestFlow().onEach { (dataField, dataType, title) ->
            if (dataField == null) {
                showCreateGroupDialog()
            } else {
                showNewDataItemDialog(dataField, dataType, title)
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        viewModel.getCreateGroupResponseFlow().onEach {
            val (accounts, groupTitle) = it
            ContactAccountPickerFragment.newInstance(accounts) { isOk, selectedAccount ->
                if (isOk) viewModel.createGroupFromAccountAndName(selectedAccount, groupTitle)
            }.show(supportFragmentManager, null)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
        // RESULT_OK is set before finishing so a caller using a launcher sees that the contact
        // changed.
        viewModel.getDeleteContactResponseFlow().onEach {
            setResult(Activity.RESULT_OK)
            finish()
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
    }

    /**
     * Sets up the contact details list with its click callbacks and the collapsing header animation.
     */

    private fun initializeViews() {
        binding.apply {
            rvContactDetails.layoutManager = LinearLayoutManager(this@ContactDetailsActivity)
            // Branch order matters in the `when` blocks below. The specific types are checked
            // first, and the final `is u` branch matches everything else, because u is the
            // parameter type. Its inner `when` then sorts out Y0, B and n1.
            contactDetailAdapter.setContactDetailClickCallback(object :
                ContactDetailAdapter.ContactDetailClickCallback {
                override fun chatOptionClick(contactDetail: contacts.core.entities.u) {
                    if (contactDetail is g1) {
                        sendMessage(number = contactDetail.h.toString())
                    }
                }

                // Null values are passed on as empty strings. dialNumber rejects a blank number
                // with a toast.
                override fun onContactDetailClick(contactDetail: contacts.core.entities.u) {
                    when (contactDetail) {
                        is g1 -> dialNumber(contactDetail.h ?: "")
                        is contacts.core.entities.i -> openMail(contactDetail.h ?: "")
                        is contacts.core.entities.a -> openMap(contactDetail.h ?: "")
                        is u1 -> openBrowser(contactDetail.f ?: "")
                        is e1 -> organizationClickCallback(contactDetail)

                        is contacts.core.entities.n -> {
                            contactDetail.h?.let { openCalendar(it) }
                        }

                        is a1 -> {
                            showNoteDialog(contactDetail)
                        }

                        is r1 -> {
                            // Dialling is only tried when the device reports the SIP feature. Any
                            // exception from startActivity ends in the same toast.
                            try {
                                if (packageManager.hasSystemFeature(PackageManager.FEATURE_SIP)) {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.data = Uri.parse("")
                                    startActivity(intent)
                                } else {
                                    toast("SIP calling not supported")
                                }
                            } catch (e: Exception) {
                                toast("SIP calling not supported")
                            }
                        }

                        is E0 -> editContactName(contactDetail)
                        is contacts.core.entities.u -> {
                            when (contactDetail) {
                                is Y0 -> editContactNickName(contactDetail)
                                is contacts.core.entities.B -> openIMApp(
                                    contactDetail.f,
                                    contactDetail.g_2,
                                    contactDetail.h
                                )

                                is n1 -> {
                                    // The relation click is handled in a coroutine tied to this
                                    // activity, so it is cancelled if the activity is destroyed.
                                    lifecycleScope.launch {
                                        ContactDetailsActivityHelpers.onRelationClick(
                                            this@ContactDetailsActivity, contactDetail
                                        )
                                    }
                                }

                                else -> Timber.i("d - $contactDetail")
                            }
                        }
                    }
                }

                // Each long click builds an array of (action constant, label) pairs. The dialog
                // rows follow that array's order. Only g1, i and r1 offer the primary toggle,
                // labelled from the current primary flag e.
                override fun onContactDetailLongClick(contactDetail: contacts.core.entities.u) {
                    when (contactDetail) {
                        is g1 -> {
                            val phoneOptions = arrayOf(
                                TOGGLE_PRIMARY_STATUS to if (contactDetail.e) R.string.clear_primary else R.string.set_primary,
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            editEntityOptions(
                                contactDetail,
                                contactDetail.f,
                                contactDetail.h,
                                getString(R.string.phone),
                                phoneOptions,
                                contactDetail.g
                            )
                        }

                        is contacts.core.entities.i -> {
                            val emailOptions = arrayOf(
                                TOGGLE_PRIMARY_STATUS to if (contactDetail.e) R.string.clear_primary else R.string.set_primary,
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            editEntityOptions(
                                contactDetail,
                                contactDetail.f,
                                contactDetail.h,
                                getString(R.string.email),
                                emailOptions,
                                contactDetail.g_2
                            )
                        }

                        is contacts.core.entities.a -> {
                            val addressOptions = arrayOf(
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            editEntityOptions(
                                contactDetail,
                                contactDetail.f,
                                contactDetail.h,
                                getString(R.string.address),
                                addressOptions,
                                contactDetail.g
                            )
                        }

                        is u1 -> {
                            val websiteOptions = arrayOf(
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            editEntityOptions(
                                contactDetail,
                                null,
                                contactDetail.f,
                                getString(R.string.website),
                                websiteOptions,
                                null
                            )
                        }

                        is e1 -> organizationClickCallback(contactDetail)
                        is contacts.core.entities.n -> {
                            val eventOptions = arrayOf(
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            // A missing date becomes an empty string, so the option dialog gets an
                            // empty title.
                            val eventReadableDate =
                                (contactDetail.h)?.toReadableDate() ?: ""
                            editEntityOptions(
                                contactDetail,
                                contactDetail.f,
                                eventReadableDate,
                                getString(R.string.event),
                                eventOptions,
                                contactDetail.g
                            )
                        }

                        is a1 -> {
                            val noteOptions = arrayOf(
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            editEntityOptions(
                                contactDetail,
                                null,
                                contactDetail.f,
                                getString(R.string.note),
                                noteOptions,
                                null
                            )
                        }

                        is r1 -> {
                            val sipOptions = arrayOf(
                                TOGGLE_PRIMARY_STATUS to if (contactDetail.e) R.string.clear_primary else R.string.set_primary,
                                COPY to R.string.copy,
                                SHARE to R.string.share,
                                EDIT to R.string.edit,
                                DELETE to R.string.delete
                            )
                            editEntityOptions(
                                contactDetail,
                                null,
                                contactDetail.f,
                                getString(R.string.sip),
                                sipOptions,
                                null
                            )
                        }

                        is E0 -> editContactName(contactDetail)
                        is contacts.core.entities.u -> {
                            when (contactDetail) {
                                is Y0 -> editContactNickName(contactDetail)
                                is contacts.core.entities.B -> {
                                    val imOptions = arrayOf(
                                        COPY to R.string.copy,
                                        SHARE to R.string.share,
                                        EDIT to R.string.edit,
                                        DELETE to R.string.delete
                                    )
                                    editEntityOptions(
                                        contactDetail,
                                        contactDetail.f,
                                        contactDetail.h,
                                        getString(R.string.im),
                                        imOptions,
                                        contactDetail.g_2
                                    )
                                }

                                is n1 -> {
                                    val relationOptions = arrayOf(
                                        COPY to R.string.copy,
                                        SHARE to R.string.share,
                                        EDIT to R.string.edit,
                                        DELETE to R.string.delete
                                    )
                                    editEntityOptions(
                                        contactDetail,
                                        contactDetail.f,
                                        contactDetail.h,
                                        getString(R.string.relation),
                                        relationOptions,
                                        contactDetail.g_2
                                    )
                                }

                                else -> Timber.i("d - $contactDetail")
                            }
                        }
                    }
                }

                // The ringtone picker is opened with the contact's current custom ringtone uri, if
                // any, so it can show it preselected.
                override fun onContactOptionClick(contactOption: ContactDetailItem.ContactOption) {
                    when (contactOption.type) {
                        ContactOptionType.RINGTONE -> {
                            val customRingtoneUri =
                                viewModel.getContactDetailsFlow().replayCache.lastOrNull()?.first?.g?.c
                            this@ContactDetailsActivity.openRingtonePickerForContactOption(customRingtoneUri)
                        }

                        ContactOptionType.GROUP -> editContactGroup()
                    }
                }
            })
            rvContactDetails.adapter = contactDetailAdapter
            // Worked example: with totalScrollRange 400 and verticalOffset -100 the fraction is
            // 0.25. The collapsed-mode views get scale 0.25 and alpha 0.25, and the expanded-mode
            // views get alpha 0.75.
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
     * The group lists are loaded on ioDispatcher. The dialog is shown back on Main, since views
     * may only be touched there.
     */
    private fun editContactGroup() {
        lifecycleScope.launch(ioDispatcher) {
            val (contactGroups, allGroups) = viewModel.getContactGroups()
            val groupNames = allGroups.map { it.c }.toTypedArray()
            val contactGroupIds = contactGroups.map { it.a }
            // checkedItems lines up with groupNames by index. If all groups have ids [1, 2, 3] and
            // the contact is in [2], the result is [false, true, false].
            val checkedItems = allGroups.map { contactGroupIds.contains(it.a) }.toBooleanArray()
            withContext(Dispatchers.Main) {
                this@ContactDetailsActivity.editContactGroupDialog(
                    groupNames,
                    checkedItems,
                    allGroups
                )
            }
        }
    }

    private fun organizationClickCallback(dataEntity: contacts.core.entities.u) {
        val orgOptions = arrayOf(
            COPY to R.string.copy,
            SHARE to R.string.share,
            EDIT to R.string.edit,
            DELETE to R.string.delete
        )
        editEntityOptions(
            dataEntity,
            null,
            dataEntity.k0(),
            getString(R.string.organization),
            orgOptions,
            null
        )
    }

    /**
     * Without call permission the number is handed to the dialer rather than called.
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
     * "No" leaves the data unchanged. "Yes" deletes it, reports RESULT_OK and closes the options
     * list passed in as bs.
     */
    private fun deleteEntity(data: contacts.core.entities.u, bs: DialogInterface) {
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
     * Entries are joined with commas, and a blank key drops the "key : " prefix. Example: {"Phone"
     * to "123", "" to "x"} gives "Phone : 123,x".
     */
    private fun resultMapToFormattedText(copyTextMap: Map<StringValue, String>) =
        copyTextMap.entries.joinToString(",") {
            if (it.key.asString(this).isBlank().not()) {
                "${it.key.asString(this)} : ${it.value}"
            } else it.value
        }

    private fun shareContact() {
        // A null result from the view model means there is nothing to share, so no dialog is
        // shown.
        viewModel.getShareContactRequestOptions()?.let {
            val (rawContact, options) = it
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

    private fun shareFileFromPath(sharePath: String) {
        // The authority must match the FileProvider declared for "$packageName.provider", or
        // getUriForFile throws.
        val mediaUri = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            File(sharePath)
        )
        this.shareMediaFile(arrayListOf(mediaUri))
    }

    private fun updateStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Drawing behind the system bars stays in effect until the insets listener below runs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.cdRoot.apply {
            // The status bar height comes from the insets first. If that is 0, it falls back to
            // the hard-coded height plus 20, and if that is null, to a dimension resource.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                // Falls back to a dimension resource when no status bar height is known
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    .takeIf { it != 0 } ?: (this@ContactDetailsActivity.getHardCodedStatusBarHeight()
                    ?.plus(20)
                    ?: this@ContactDetailsActivity.resources.getDimensionPixelSize(2131165503))
                // With a known height, the window switches back to fitting system windows. The
                // toolbar and the expanded name are then pushed down by that height so they sit
                // below the status bar.
                if (statusBarHeight != 0) {
                    WindowCompat.setDecorFitsSystemWindows(window, true)
                    (binding.toolbar.layoutParams as? com.google.android.material.appbar.i)?.let { params ->
                        params.setMargins(0, statusBarHeight, 0, 0)
                        binding.toolbar.layoutParams = params
                    }
                    (binding.tvNamePreviewExpanded.layoutParams as? androidx.constraintlayout.widget.d)?.let { params ->
                        params.setMargins(0, statusBarHeight, 0, 0)
                        binding.tvNamePreviewExpanded.layoutParams = params
                    }
                }
                // The insets are returned unconsumed so child views still receive them.
                insets
            }
        }
    }

    private fun pickImageFromGallery() {
        val request = PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            .build()
        galleryLauncher.launch(request)
        setResult(Activity.RESULT_OK)
    }

    private fun pickImageFromCamera() {
        // The camera is launched only if CAMERA is granted; a denial does nothing. The capture is
        // written to the view model's temp file through the FileProvider uri.
        permissionsBuilder(Manifest.permission.CAMERA).build().send { result ->
            if (result.allGranted()) {
                val uri = FileProvider.getUriForFile(
                    this,
                    "$packageName.provider",
                    File(viewModel.getLastTempCameraFilePath() ?: "")
                )
                cameraLauncher.launch(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                )
            }
        }
    }

    private fun showContactProfilePictureOptionDialog(contact: Uri?) {
        // The flag is true only when the contact has a non-blank picture uri.
        EditContactProfileImageFragment.newInstance(contact?.toString()
            ?.isNullOrBlank()?.not() == true, { imagePickOption ->
            when (imagePickOption) {
                ImagePickOption.GALLERY -> pickImageFromGallery()
                ImagePickOption.CAMERA -> pickImageFromCamera()
                ImagePickOption.REMOVE_CURRENT -> {
                    viewModel.removeProfileImage()
                    setResult(Activity.RESULT_OK)
                }
            }
        }).show(supportFragmentManager, null)
    }

    fun showCreateGroupDialog() {
        CreateGroupFragment.newInstance { groupName -> viewModel.createNewGroup(groupName) }
            .show(supportFragmentManager, null)
    }

    fun showNewDataItemDialog(
        dataField: contacts.core.b, type: contacts.core.entities.f?, title: String?
    ) {
        // The data field type decides which entity is built. A selected type of the wrong class
        // becomes null through `as?`. Unsupported fields produce null, and then nothing is added
        // and no result is set.
        EditTypeWithFieldFragment.newInstance(type, "", title, null) { selectedType, updatedValue, label ->
            val newDataEntity: H0? = when (dataField) {
                is contacts.core.I -> I0(
                    selectedType as? contacts.core.entities.k, label, updatedValue, false, 24
                )

                is y0 -> S0(selectedType as? i1, label, updatedValue, null, false, 48)
                is W0 -> contacts.core.entities.W0(6, updatedValue, false)
                is W -> M0(
                    selectedType as? contacts.core.entities.D, label, updatedValue, false, 24
                )

                is contacts.core.l0 -> O0(6, updatedValue, false)
                is contacts.core.o0 -> P0(6, updatedValue, false)
                is contacts.core.e1 -> X0(6, updatedValue, false)
                is Q0 -> V0(selectedType as? p1, label, updatedValue, false, 24)
                else -> {
                    Timber.d("Unsupported data field")
                    null
                }
            }
            if (newDataEntity != null) {
                viewModel.addNewDataEntity(newDataEntity)
                setResult(Activity.RESULT_OK)
            }
        }.show(supportFragmentManager, null)
    }

    private fun showNoteDialog(noteEntity: a1) {
        MaterialAlertDialogBuilder(
            this, R.style.MaterialAlertDialogStyle
        ).apply {
            setTitle(getString(R.string.note))
            setMessage(noteEntity.f)
            // OK just closes the dialog. Edit opens the same editor used for notes from the
            // options list.
            setPositiveButton(getString(R.string.ok)) { bs, _ -> bs.dismiss() }
            setNegativeButton(getString(R.string.edit)) { bs, _ ->
                updateDataEntity(
                    noteEntity,
                    null,
                    noteEntity.f,
                    getString(R.string.note),
                    null
                )
                bs.dismiss()
            }
        }.show()
    }

    private fun updateDataEntity(
        contactValue: contacts.core.entities.u,
        dataType: contacts.core.entities.f?,
        currentValue: String?,
        title: String,
        customLabel: String?
    ) {
        // Organization, name, address and event use their own editors, which return a mutable
        // entity. The result is saved only when the `as?` cast succeeds.
        when (contactValue) {
            is e1 ->
                EditContactOrganizationFragment.newInstance(contactValue as f1) {
                    (it as? s0)?.let { organization -> viewModel.updateMutableDataEntity(organization) }
                    setResult(Activity.RESULT_OK)
                }.show(supportFragmentManager, null)

            is E0 ->
                EditContactNameFragment.newInstance(contactValue as F0) {
                    (it as? k0)?.let { name -> viewModel.updateMutableDataEntity(name) }
                    setResult(Activity.RESULT_OK)
                }.show(supportFragmentManager, null)

            is Y0 -> {
                // The Y0 branch and the generic branch open an editor only when there is a
                // non-blank current value; otherwise the edit choice does nothing.
                if (!currentValue.isNullOrBlank()) {
                    EditTypeWithFieldFragment.newInstance(dataType, currentValue, title, customLabel) {
                        selectedType, updatedValue, label ->
                        viewModel.updateDataEntity(contactValue, selectedType, updatedValue, label)
                    }.show(supportFragmentManager, null)
                    setResult(Activity.RESULT_OK)
                }
            }

            is contacts.core.entities.a ->
                EditContactAddressFragment.newInstance(contactValue as contacts.core.entities.d) {
                    (it as? Y)?.let { address ->
                        viewModel.updateMutableDataEntity(address)
                        setResult(Activity.RESULT_OK)
                    }
                }.show(supportFragmentManager, null)

            is contacts.core.entities.n -> {
                EditContactEventFragment.newInstance(contactValue as contacts.core.entities.r, dataType) {
                    (it as? g0)?.let { event ->
                        viewModel.updateMutableDataEntity(event)
                        setResult(Activity.RESULT_OK)
                    }
                }.show(supportFragmentManager, null)
            }

            else -> {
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

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop results come through the older onActivityResult path because startCrop uses
        // startActivityForResult with UCrop.REQUEST_CROP.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = data.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                if (resultUri != null) {
                    // From API 28, the cropped uri is decoded with ImageDecoder. Below that, the
                    // temp camera file is decoded directly from its path.
                    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val source = ImageDecoder.createSource(this.contentResolver, resultUri)
                        ImageDecoder.decodeBitmap(source)
                    } else {
                        BitmapFactory.decodeFile(viewModel.getLastTempCameraFilePath())
                    }
                    viewModel.updateProfilePicture(contacts.core.util.d(bitmap!!))
                    setResult(Activity.RESULT_OK)
                }
            } else {
                // A cancelled or failed crop, or one with no data, shows the generic error toast.
                toast(getString(R.string.common_error_message))
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 9100) {
            // Result of the ringtone picker
            var uri: Uri? = null
            // Request code 9100 is treated as the ringtone picker result, as the comment above
            // says.
            if (resultCode == Activity.RESULT_OK && requestCode == 9100) {
                uri = data?.let {
                    // From API 33 the typed getParcelableExtra is used; the untyped one is
                    // deprecated there.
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
            // Missing data leaves uri null, and null is passed on as is.
            viewModel.setCustomRingtone(uri)
            setResult(Activity.RESULT_OK)
        }
    }

    fun startCrop() {
        // Both the crop input and output point at the temp camera file through the FileProvider
        // authority.
        val source = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            File(viewModel.getLastTempCameraFilePath() ?: "")
        )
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
        startActivityForResult(intent, UCrop.REQUEST_CROP)
    }

    private fun editContactName(nameEntity: E0) {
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

    private fun editContactNickName(nickNameEntity: Y0) {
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
     * options pairs an action constant with a label resource. The constant picks the action and
     * the label is the row text. displayText is both the dialog title and the value handed to the
     * editor.
     */
    private fun editEntityOptions(
        dataEntity: contacts.core.entities.u,
        dataType: contacts.core.entities.f?,
        displayText: String?,
        type: String,
        options: Array<Pair<Int, Int>>,
        customLabel: String?
    ) {
        MaterialAlertDialogBuilder(
            this,
            R.style.MaterialAlertDialogStyle
        ).apply {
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
                            viewModel.copyEntityAsText(dataEntity)
                        }

                        SHARE -> {
                            viewModel.shareEntityAsText(dataEntity)
                        }

                        EDIT -> {
                            updateDataEntity(
                                contactValue = dataEntity,
                                dataType = dataType,
                                currentValue = displayText,
                                title = type,
                                customLabel = customLabel
                            )
                        }

                        DELETE -> {
                            deleteEntity(dataEntity, bs)
                        }

                        TOGGLE_PRIMARY_STATUS -> {
                            viewModel.togglePrimaryStatus(dataEntity)
                        }
                    }
                }
                // The options list is closed after every choice. For DELETE the confirm dialog
                // also holds bs and dismisses it again on "Yes".
                bs.dismiss()
            }
        }.show()
    }

    /**
     * These values are matched against the first element of each option pair in editEntityOptions,
     * so they must stay distinct.
     */
    companion object {
        const val COPY = 0
        const val SHARE = 1
        const val EDIT = 2
        const val DELETE = 3
        const val TOGGLE_PRIMARY_STATUS = 4

        /**
         * rawContactId defaults to -1. With no launcher the screen is started plainly, so no
         * result is returned to the caller.
         */
        fun openContactDetails(
            activity: Activity,
            contactId: Long,
            rawContactId: Long = -1,
            primaryColor: Int,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            Intent(activity, ContactDetailsActivity::class.java).apply {
                // The extra keys are plain strings, so the code that reads them must use the same
                // names.
                putExtra("contact_id", contactId)
                putExtra("raw_contact_id", rawContactId)
                putExtra("contact_primary_color", primaryColor)
                launcher?.launch(this) ?: activity.startActivity(this)
            }
        }
    }
}
