/*
 * Runs a PayPal approval page in a WebView and reports the outcome to the calling activity as an
 * activity result. Callers start it with startActivity or newIntent, which pass the authorize URL
 * as an extra. onCreate clears cookies and cache, loads that URL, and checks each navigation
 * against the return and cancel URLs from PayPalRedirectUrls. A match on the return URL finishes
 * with RESULT_OK and the PayPal query values under the KEY_ constants. A match on the cancel URL
 * finishes with RESULT_CANCELED. Any other URL loads normally in the WebView.
 */
package com.torrovik.storefront.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebViewClientCompat
import com.torrovik.remote.models.payment.paypal.PayPalRedirectUrls
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityPaypalAuthorizeBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.viewmodels.PayPalAuthorizeViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.net.URI

class PayPalAuthorizeActivity : StorefrontActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val binding = DataBindingUtil.setContentView<ActivityPaypalAuthorizeBinding>(
            this,
            R.layout.activity_paypal_authorize
        )

        // Pads the content root by the system bar insets, because edge-to-edge is on.
        with(ViewUtils) { binding.content.applySystemBarsInset() }

        val redirectUrls = PayPalRedirectUrls()
        // A missing extra becomes an empty URL string.
        val viewModel = PayPalAuthorizeViewModel(
            intent.extras?.getString(EXTRA_AUTHORIZE_URL) ?: ""
        )
        binding.viewModel = viewModel

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClientCompat() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                if (url != null) {
                    // Rebuilds the URL without its query and fragment. For example,
                    // returnUrl?paymentId=P&token=T&PayerID=X becomes the bare returnUrl, so it
                    // matches exactly.
                    val uri = URI(url.scheme, url.authority, url.path, null, null)
                    if (uri.toString() == redirectUrls.returnUrl) {
                        Logger.log {
                            level = Level.INFO
                            message = getMessageWithLogSource("Activated PayPal return url")
                        }
                        val data = Intent()
                        // getQueryParameter gives null for an absent parameter, so the caller may
                        // get null for any of these four keys.
                        data.putExtra(KEY_PAYMENT_ID, url.getQueryParameter("paymentId"))
                        data.putExtra(KEY_TOKEN, url.getQueryParameter("token"))
                        data.putExtra(KEY_PAYER_ID, url.getQueryParameter("PayerID"))
                        data.putExtra(KEY_BILLING_AGREEMENT_TOKEN, url.getQueryParameter("ba_token"))
                        // The result must be set before finish for the caller to receive the data.
                        setResult(Activity.RESULT_OK, data)
                        finish()
                        // Returning true stops the WebView from loading the redirect URL itself.
                        return true
                    } else if (uri.toString() == redirectUrls.cancelUrl) {
                        Logger.log {
                            level = Level.INFO
                            message = getMessageWithLogSource("Activated PayPal cancel url")
                        }
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                        return true
                    }
                }
                // False lets the WebView load every non-matching URL, including PayPal's own
                // pages.
                return false
            }
        }

        // Cookies and cache are cleared before the first load, so the page does not start from an
        // earlier session's state. flush writes the cookie removal to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.clearCache(true)

        binding.webview.loadUrl(viewModel.authorizeUrl)
    }

    companion object {
        /**
         * Public keys under which callers read the result extras.
         */
        const val KEY_PAYMENT_ID = "PAYMENT_ID"
        const val KEY_TOKEN = "TOKEN"
        const val KEY_PAYER_ID = "PAYER_ID"
        const val KEY_BILLING_AGREEMENT_TOKEN = "BILLING_AGREEMENT_TOKEN"
        /**
         * Private, so only newIntent writes this extra.
         */
        private const val EXTRA_AUTHORIZE_URL = "AUTHORIZE_URL"

        @JvmStatic
        fun newIntent(context: Context, authorizeUrl: String): Intent {
            val intent = Intent(context, PayPalAuthorizeActivity::class.java)
            intent.putExtra(EXTRA_AUTHORIZE_URL, authorizeUrl)
            return intent
        }

        @JvmStatic
        fun startActivity(activity: Activity, authorizeUrl: String, requestCode: Int) {
            // The caller gets requestCode back in onActivityResult, together with the result code
            // and extras set above.
            activity.startActivityForResult(newIntent(activity, authorizeUrl), requestCode)
        }
    }
}
