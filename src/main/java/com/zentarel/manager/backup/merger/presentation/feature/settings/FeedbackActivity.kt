/*
 * Collects a user's feedback (checked issue-type chips, free text and optional images) and hands
 * it to an email app through a chooser. Picked image URIs go to the view model, whose image flow
 * is collected while the screen is started and submitted to the adapter, and the adapter's remove
 * button calls back into the view model. On submit, the latest emitted image paths become content
 * URIs from the app's FileProvider and are attached to an ACTION_SEND_MULTIPLE intent along with
 * device details. When the email activity returns, with any result, a bottom sheet is shown, and
 * dismissing it finishes this activity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.Constants
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.databinding.ActivityFeedbackBinding
import com.zentarel.manager.backup.merger.databinding.LayoutFeedbackCompleteMessageBinding
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {
    /**
     * Lazy, so inflation happens on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    private val viewModel: FeedbackViewModel by viewModels()

    /**
     * Both launchers are registered in onCreate because result launchers must be registered before
     * the activity is started. They are lateinit for that reason rather than created at click
     * time.
     */
    private lateinit var imagePickLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var emailSendLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var feedbackImageAdapter: FeedbackImageAdapter

    @Inject
    lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.setting_bg_color))
        setContentView(binding.root)

        // Mark as not splash
        Constants.IS_SPLASH_SCREEN = false

        // Register image picker
        imagePickLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
                if (uris.isNotEmpty()) {
                    // An empty list means the picker was cancelled, so nothing is forwarded.
                    viewModel.addPickedImage(uris)
                }
            }

        // Register email sender
        emailSendLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code is ignored, so returning from the chooser by any path, whether
                // sent or cancelled, shows the completion sheet.
                val dialog = BottomSheetDialog(this)
                val dialogBinding = LayoutFeedbackCompleteMessageBinding.inflate(layoutInflater)
                dialog.setContentView(dialogBinding.root)
                dialog.show()
                // Dismissal by the button, back press or swipe all close this activity.
                dialog.setOnDismissListener { finish() }
                dialogBinding.btnSubmit.setOnClickListener { dialog.dismiss() }
            }

        // Setup RecyclerView
        with(binding.rvImages) {
            layoutManager = LinearLayoutManager(this@FeedbackActivity, RecyclerView.HORIZONTAL, false)
            adapter = feedbackImageAdapter
        }

        // Collect images
        viewModel.feedbackImagesFlow
            .onEach { feedbackImageAdapter.differ.submitList(it) }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // The adapter only reports the path. The view model produces the new list, which comes
        // back to the adapter through the flow collected above.
        feedbackImageAdapter.imageRemoveCallback = { viewModel.toggleFeedbackImage(it) }

        // Pick image for feedback
        binding.imgPickImage.setOnClickListener { makePickImageRequest() }

        // Back navigation
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Submit feedback
        binding.btnSubmit.setOnClickListener {
            // mapNotNull drops any checked id that does not resolve to a Chip, so the list holds
            // only the visible chip labels.
            val issueTypes = binding.issueChipGroup.checkedChipIds
                .mapNotNull { binding.issueChipGroup.findViewById<Chip>(it)?.text }
            val feedback = binding.etFeedback.text?.toString() ?: ""

            // The issue type is checked first, so with no chip checked and empty text only the
            // issue-type toast appears.
            when {
                issueTypes.isEmpty() -> toast(getString(R.string.please_select_issue_type))
                feedback.isBlank() -> {
                    binding.etFeedback.requestFocus()
                    toast(getString(R.string.please_enter_feedback))
                }

                else -> {
                    // Reads the most recent image list without collecting it; before any emission
                    // the replay cache is empty and no attachments are sent. getUriForFile throws
                    // IllegalArgumentException for a path outside the directories configured for
                    // the "$packageName.provider" authority.
                    val imageUris = (viewModel.feedbackImagesFlow.replayCache.lastOrNull() ?: emptyList()).map { path ->
                        FileProvider.getUriForFile(this, "$packageName.provider", File(path))
                    }
                    // The map is interpolated through its toString. For example, "Crash" with text
                    // "hi" gives "hi", a blank line, "Crash", then "{App Version=1.0, Screen
                    // Resolution=1080 x 2400, ...}".
                    val bodyText = "$feedback\n\n${issueTypes.joinToString("\n")}\n${getAppInfo()}"
                    val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                        type = "message/rfc822"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email)))
                        putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)} Feedback")
                        putExtra(Intent.EXTRA_TEXT, bodyText)
                        // The read grant lets the receiving mail app open the FileProvider URIs
                        // placed in EXTRA_STREAM.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(imageUris))
                    }
                    val chooser = Intent.createChooser(intent, "Send email via")
                    // The chooser is launched only when resolveActivity finds a handler; otherwise
                    // a toast asks the user to install an email app.
                    if (chooser.resolveActivity(packageManager) != null) {
                        emailSendLauncher.launch(chooser)
                    } else {
                        toast(getString(R.string.install_email_support_app_warning))
                    }
                }
            }
        }
    }

    /**
     * Builds the device details appended to the email body. A NameNotFoundException for the app's
     * own package makes the version "Unknown" instead of failing the submit.
     */
    private fun getAppInfo(): Map<String, String> {
        val packageInfo =
            try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
        // Uses the current display metrics in pixels, for example "1080 x 2400".
        val screenSize = resources.displayMetrics.let { "${it.widthPixels} x ${it.heightPixels}" }
        val osVersion = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
        // This is the region code of the default locale, for example "US", and it is empty when
        // the locale has no region.
        val country = Locale.getDefault().country
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        return mapOf(
            "App Version" to (packageInfo?.versionName ?: "Unknown"),
            "Screen Resolution" to screenSize,
            "OS Version" to osVersion,
            "Country" to country,
            "Device Name" to deviceName
        )
    }

    private fun makePickImageRequest() {
        // The system photo picker caps the selection; older pickers have no limit
        val maxItems =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
                        )
            ) {
                // This API exists only on Android 13 and later, or on Android 11 and later with
                // SDK extension level 2, which is what the condition above tests before calling
                // it.
                MediaStore.getPickImagesMaxLimit()
            } else {
                Int.MAX_VALUE
            }
        imagePickLauncher.launch(
            PickVisualMediaRequest(
                mediaType = ImageOnly,
                maxItems = maxItems
            )
        )
    }
}
