/*
 * Base activity that passes the launching intent's extras, then each lifecycle step, to a view
 * model the subclass supplies, so that view model follows the screen from creation to destruction.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel

/**
 * Activity base for screens whose view model is provided by the subclass. Each lifecycle callback
 * is forwarded to viewModel after the framework call.
 */
abstract class AuthenticationFlowDelegateActivity<V : BaseDIViewModel> : StorefrontActivity() {

    protected abstract val viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras arrive before the view model's onCreate, so they are there when it starts; with
        // no intent or no extras this step is skipped.
        intent?.extras?.let { viewModel.setIntentExtras(it) }
        viewModel.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes into the same bundle after the framework has saved its own state.
        viewModel.onSaveInstanceState(outState)
    }
}
