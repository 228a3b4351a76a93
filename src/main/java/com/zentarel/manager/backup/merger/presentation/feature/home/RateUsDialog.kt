/*
 * Shows a rating dialog that asks the user to rate the app, and asks for feedback when the score
 * is low. Moving the rating bar changes the preview image and the button label. The button sends a
 * 5-star score to the app rating flow and any lower score to the feedback screen, both through the
 * launcher supplied by the host, and then dismisses itself. Cancel closes the dialog and the host
 * activity. onAttach must set the host activity before the rating or button handlers run, and the
 * binding is inflated lazily when onCreateView first touches it.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.rateApp
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.DialogRateUsBinding
import com.zentarel.manager.backup.merger.presentation.feature.home.rating.BaseRatingBar
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackActivity
import javax.inject.Inject

class RateUsDialog(private val rateUsDialogLauncher: ActivityResultLauncher<Intent>? = null) :
    Hilt_RateUsDialog() {
    private lateinit var fragmentActivity: FragmentActivity

    @Inject
    lateinit var config: Config
    /**
     * Inflated on first access with the fragment's inflater, so the same view tree is reused for
     * the fragment's whole lifetime.
     */
    private val binding by lazy {
        DialogRateUsBinding.inflate(layoutInflater)
    }

    private fun onRatingChanged(bar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        // Ranges overlap at their ends, and the first match wins: 1.0 picks img_rate_1, 1.5 and
        // 2.0 pick img_rate_2, and anything above 4.0 picks img_rate_5.
        val drawableId = when (rating) {
            in 0.0..1.0 -> R.drawable.img_rate_1
            in 1.0..2.0 -> R.drawable.img_rate_2
            in 2.0..3.0 -> R.drawable.img_rate_3
            in 3.0..4.0 -> R.drawable.img_rate_4
            else -> R.drawable.img_rate_5
        }
        // toInt truncates the value, so only a full 5.0 shows the rate label; 4.5 still shows
        // feedback.
        binding.btnRateUs.text = fragmentActivity.getString(if (rating.toInt() == 5) R.string.rate_us else R.string.feedback)
        binding.imgRatePreview.setImageDrawable(ContextCompat.getDrawable(fragmentActivity, drawableId))
    }

    fun onRateClick(view: View) {
        // Uses the bar's current value rather than the last listener value, with the same
        // truncation rule.
        if (binding.ratingBar.rating.toInt() == 5){
            fragmentActivity.rateApp(rateUsDialogLauncher)
        }else{
            // The flag is set only on the feedback path, not when the user goes to rate the app.
            config.isRateApp = true
            rateUsDialogLauncher?.launch(Intent(fragmentActivity,FeedbackActivity::class.java))
        }
        dismiss()
    }

    // Cancelling the dialog also closes the app
    fun onCancelClick(view: View) {
        dismiss()
        fragmentActivity.finishAndRemoveTask()
        fragmentActivity.finishAffinity()
    }

    companion object {
        @JvmStatic
        fun newInstance(rateUsDialogLauncher: ActivityResultLauncher<Intent>): RateUsDialog {
            return RateUsDialog(rateUsDialogLauncher)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no launcher to open feedback with, so it closes
        // instead of showing.
        if (rateUsDialogLauncher == null) dismiss()
        activity?.also { fragmentActivity = it }
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.rate_us_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Dims the content behind the dialog to 60%; does nothing if no dialog exists yet.
        dialog?.window?.setDimAmount(0.6f)
        binding.ratingBar.setOnRatingChangeListener(::onRatingChanged)
        binding.btnRateUs.setOnClickListener(::onRateClick)
        binding.tvCancel.setOnClickListener(::onCancelClick)

        return binding.root
    }
}
