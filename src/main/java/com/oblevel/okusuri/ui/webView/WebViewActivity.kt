/*
 * Shows a titled page in a WebView, with the title and URL passed as extras by start. onCreate
 * binds the layout, registers the view model as a lifecycle observer, sets the user agent and
 * loads the page. It routes the back button through the WebView history before closing.
 */
package com.oblevel.okusuri.ui.webView

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.oblevel.okusuri.BaseApplication
import app.databinding.WebViewActivityBinding
import com.oblevel.okusuri.R

class WebViewActivity : BaseActivity() {
    val viewModel by viewModels<WebViewModel>()

    lateinit var webView: WebView

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        val title = intent.extras!!.getString("KEY_WEB_TITLE")
        // The URL extra is required and throws if missing; the title may be null.
        val url   = intent.extras!!.getString("KEY_WEB_URL") !!

        val binding = DataBindingUtil.setContentView<WebViewActivityBinding>(this, R.layout.activity_web_view)
        binding.setActivity(this)
        binding.setLifecycleOwner(this)
        lifecycle.addObserver(viewModel)

        setTitle(title)
        webView = binding.webView
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.webViewClient = WebViewClient()

        webView.settings.run {
            // リクエストヘッダの変更
            webView.settings.userAgentString = BaseApplication.getUserAgent()
            // Set before loading so the first request already carries the app user agent.
            url.let { webView.loadUrl(it) }

            // Javascriptを実行できるようにする
            javaScriptEnabled = true

            // Opening the notifications page clears one posted notification, identified by a fixed
            // id.
            if (url == "https://clinic-api.example/webview/notifications") {
                val manager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(-100)
            }
        }

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    private fun onNavigationClick(v: View) {
        finish()
    }

    companion object {
        fun start(activity: Activity, title: String, url: String) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("KEY_WEB_TITLE", title)
            intent.putExtra("KEY_WEB_URL", url)
            activity.startActivity(intent)
        }
    }
}
