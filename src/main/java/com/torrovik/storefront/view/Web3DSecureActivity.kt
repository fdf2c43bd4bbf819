/*
 * Hosts a 3D Secure payment challenge in a web view, loading the URL passed in the launching
 * intent and reporting the outcome through the activity result. Completion is detected in two
 * ways: the web view navigates to a URL whose scheme contains REDIRECT_SCHEME, or a new intent
 * arrives carrying both payment intent query parameters. Pressing back reports cancellation. Each
 * result intent carries the ARG_ORDER_UUID extra, so the caller can match the result to its order.
 */
package com.torrovik.storefront.view

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityWeb3dSecureBinding
import com.torrovik.storefront.util.ViewUtils

class Web3DSecureActivity : StorefrontActivity() {

    companion object {
        /**
         * Extra key for the page to load; if it is absent, onCreate loads nothing and the activity
         * waits for back or a new intent.
         */
        const val ARG_PAGE_URL = "arg_page_url"
        const val ARG_ORDER_UUID = "arg_order_uuid"
        private const val PAYMENT_INTENT = "payment_intent"
        private const val PAYMENT_INTENT_CLIENT_SECRET = "payment_intent_client_secret"
        private const val REDIRECT_SCHEME = "torrovik"
    }

    /**
     * Assigned in setUpBinding, which onCreate runs before setSupportActionBar reads the toolbar.
     */
    private lateinit var binding: ActivityWeb3dSecureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setUpBinding()
        setSupportActionBar(binding.toolbar)
        getPageUrl()?.let {
            setUpWebView(it)
        }
    }

    private fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_3d_secure)
        ViewUtils.run {
            binding.toolbar.applyStatusBarInset()
            binding.root.applyNavigationBarInset()
        }
        setContentView(binding.root)
    }

    private fun setUpWebView(urlPage: String) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // The payment provider redirects to the app scheme once the challenge is completed.
                if (request?.url?.scheme?.contains(REDIRECT_SCHEME) == true) {
                    // Returning true stops the web view from loading the redirect itself. The
                    // scheme is matched by substring, so any scheme containing REDIRECT_SCHEME
                    // counts as completion.
                    setResult(RESULT_OK, getResultIntent())
                    finish()
                    return true
                }
                // Any other URL gets the default handling, so the challenge pages keep loading
                // inside the web view.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.loadUrl(urlPage)
    }

    private fun getPageUrl(): String? = intent.getStringExtra(ARG_PAGE_URL)


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // RESULT_OK is set only when both parameters are present, but the activity finishes either
        // way. If either parameter is missing, the caller gets whatever result was already set, or
        // RESULT_CANCELED if none was.
        val client_secret = intent.data?.getQueryParameter(PAYMENT_INTENT_CLIENT_SECRET)
        val paymentIntent = intent.data?.getQueryParameter(PAYMENT_INTENT)
        if (client_secret != null && paymentIntent != null) {
            setResult(RESULT_OK, getResultIntent())
        }
        finish()
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED, getResultIntent())
        finish()
    }

    private fun getResultIntent() =
        Intent().apply {
            // Reads the activity's intent. onNewIntent never calls setIntent, so this is always
            // the intent that started the activity.
            putExtra(ARG_ORDER_UUID, intent.getStringExtra(ARG_ORDER_UUID))
        }
}
