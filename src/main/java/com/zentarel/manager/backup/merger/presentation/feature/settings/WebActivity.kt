/*
 * Shows one web page in an in-app WebView with a title bar, a progress bar and back handling.
 * Callers go through openWebActivity, which checks connectivity and passes the URL and title as
 * the "web_url" and "web_title" extras that onCreate reads back. The WebView client shows the
 * progress bar while a page loads and reports main-frame errors with a toast. It hands every link
 * the page follows to the external browser, so only the first URL is shown in place.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.Constants
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.beVisible
import com.zentarel.manager.backup.merger.common.extensions.isInternetAvailable
import com.zentarel.manager.backup.merger.common.extensions.openBrowser
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.databinding.ActivityWebBinding
import com.zentarel.manager.backup.merger.presentation.feature.common.FullScreenActivity

class WebActivity : FullScreenActivity() {

    private val binding by lazy {
        ActivityWebBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * When no connection is available, the activity is not started at all and the user only
         * sees a toast.
         */
        fun openWebActivity(
            activity: Activity,
            webURL: String,
            title: String
        ) {
            if (activity.isInternetAvailable()) {
                Intent(activity, WebActivity::class.java).apply {
                    putExtra("web_url", webURL)
                    putExtra("web_title", title)
                    activity.startActivity(this)
                }
            } else {
                activity.toast(activity.getString(R.string.internet_not_available_message))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale()

        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        setContentView(binding.root)

        Constants.IS_SPLASH_SCREEN = false

        // Missing extras fall back to empty strings, so a direct start that skips openWebActivity
        // still gets a non-null URL and title.
        val url = intent.getStringExtra("web_url") ?: ""
        val title = intent.getStringExtra("web_title") ?: ""

        binding.tvTitle.apply {
            isSelected = true
            text = title
        }
        binding.webView.loadUrl(url)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressbar.beGone()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressbar.beVisible()
            }

            // This callback also fires for failed subresources, not just the main page, so only
            // main-page errors hide the progress bar and show the offline toast.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame != true) return
                binding.progressbar.beGone()
                toast(getString(R.string.internet_not_available_message))
            }

            // Returning true stops the WebView from loading the link itself, so the link goes to
            // openBrowser and this screen keeps its current page. A null request or URL is
            // dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.let { openBrowser(url = it) }
                return true
            }
        }

        // The back arrow goes through the dispatcher, so it gets the same handling as the system
        // back gesture.
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Back first walks the WebView's own history and only closes the activity when there is
        // nothing left to go back to.
        onBackPressedDispatcher.addCallback {
            if(binding.webView.canGoBack())
                binding.webView.goBack()
            else
                finish()
        }
    }
}
