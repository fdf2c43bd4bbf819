package com.torrovik.storefront.view.general

import android.os.Bundle
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.viewmodels.general.BaseViewModel

/**
 * Activity base that forwards each lifecycle callback to viewModel; every forward is skipped while
 * it is null. A subclass that assigns viewModel before super.onCreate also gets the intent extras
 * and onCreate forwarded.
 */
abstract class GeneralStorefrontActivity<V : BaseViewModel> : StorefrontActivity() {

    protected var viewModel: V? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.let { viewModel?.setIntentExtras(it) }
        viewModel?.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        viewModel?.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.onSaveInstanceState(outState)
    }
}
