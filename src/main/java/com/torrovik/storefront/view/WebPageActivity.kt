/*
 * Shows a web page whose title and URL come from the PAGE_TITLE and PAGE_URL extras. The title
 * goes both to the action bar and to the parent layout's accessibility description. The back key
 * steps through the web view's history before leaving, and the toolbar's up button routes to
 * navigateUpToExistingActivity.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityWebPageBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton

/**
 * Activity which displays a web page.
 */
class WebPageActivity : StorefrontActivity() {

    /**
     * Set in onCreate. onKeyDown reads it, so key handling relies on onCreate having run.
     */
    private lateinit var binding: ActivityWebPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_page)

        // Edge-to-edge is on, so the toolbar is padded below the status bar and the web view above
        // the navigation bar.
        ViewUtils.run {
            binding.toolbar.applyStatusBarInset()
            binding.webView.applyNavigationBarInset()
        }

        setSupportActionBar(binding.toolbar)

        val ab = supportActionBar
        // Without an action bar, the up button and title are skipped, but the content description
        // below is still set.
        ab?.setupHomeAsUpButton()

        // Extract the page title and set it for this action bar and the accessibility.
        val pageTitle = intent.getStringExtra(PAGE_TITLE)
        ab?.title = pageTitle
        binding.parentLayout.contentDescription = pageTitle

        // Extract the page URL and load it on the web view.
        intent.getStringExtra(PAGE_URL)?.let { pageUrl ->
            with(binding.webView) {
                settings.javaScriptEnabled = true
                loadUrl(pageUrl)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back pops the web history first: after following two links, two presses return to the
        // first page and a third leaves through super.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Returns true to mark the up action as consumed.
            navigateUpToExistingActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {

        const val PAGE_TITLE = "PAGE_TITLE"
        const val PAGE_URL = "PAGE_URL"
    }
}
