/*
 * Shows the sign-in screen and hands the user on once the view model reports success. The
 * data-bound layout is inflated, the view model is created through its factory and given three
 * lambdas that call the app's Auth0Provider on demand. The activity then listens to the view
 * model's action stream, turning each action into a redirect, an error message or a spinner
 * change. The view model must be assigned before the binding and lambdas use it, and it must be
 * wired before observing starts, so the steps in onCreate depend on their order.
 */
package com.torrovik.storefront.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.AuthenticationActivitySignInBinding
import com.torrovik.storefront.managers.Auth0Provider
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.view.fragment.AuthenticationFragment
import com.torrovik.storefront.view.general.GeneralStorefrontActivity
import com.torrovik.storefront.viewmodels.AuthenticationActivityViewModel
import io.reactivex.disposables.CompositeDisposable

class AuthenticationActivity : GeneralStorefrontActivity<AuthenticationActivityViewModel>() {
    private val disposableContainer = CompositeDisposable()

    private val auth0Provider: Auth0Provider
        get() = app.auth0Provider

    /**
     * Looked up again on every access; the cast throws if nothing, or another fragment type, sits
     * at authentication_layout.
     */
    private val authenticationFragment: AuthenticationFragment
        get() = supportFragmentManager.findFragmentById(R.id.authentication_layout) as AuthenticationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<AuthenticationActivitySignInBinding>(this, R.layout.authentication_activity_sign_in).apply {
            // Stored on the activity first so the binding below and the lambdas further down share
            // this same instance.
            this@AuthenticationActivity.viewModel =
                ViewModelProvider(this@AuthenticationActivity, AuthenticationActivityViewModel.viewModelFactory(app)).get(
                    AuthenticationActivityViewModel::class.java,
                )
            viewModel = this@AuthenticationActivity.viewModel
            // Gives the binding a lifecycle so lifecycle-aware values bound in the layout update
            // only while this activity is active.
            lifecycleOwner = this@AuthenticationActivity
            setSupportActionBar(toolbar)
            supportActionBar?.setupHomeAsUpButton()
        }

        setTitle(R.string.title_sign_in)
        // The view model property is nullable; if it is null, none of the wiring or observing
        // below happens.
        viewModel?.let { viewModel ->
            authenticationFragment.setLocation("authentication_screen")
            // The lambdas only defer the calls until the view model invokes them, and each passes
            // this activity and the same location string given to the fragment.
            viewModel.logInWithAuth0Subject = { auth0Provider.logInWithAuth0GlobalSingle(this, "authentication_screen") }
            viewModel.signUpWithAuth0Subject = { auth0Provider.signUpWithAuth0GlobalSingle(this, "authentication_screen") }
            viewModel.logOutWithAuth0Subject = { auth0Provider.logOutUserOnError(this) }

            viewModel.actions.clearAndObserve(this) { action: AuthenticationActivityViewModel.Action ->
                when (action) {
                    is AuthenticationActivityViewModel.Action.RedirectScreen -> redirectScreenAndSetResult()
                    is AuthenticationActivityViewModel.Action.ShowErrorMessage -> storefrontDelegate.displayError(
                        action.errorMessage,
                        location = ApplicationLocation.CreateAccountScreen,
                        triggerType = TrackableError.TriggerType.NETWORK_ERROR,
                    )
                    is AuthenticationActivityViewModel.Action.ShowLoadingSpinner -> storefrontDelegate.showLoadingSpinner()
                    is AuthenticationActivityViewModel.Action.HideLoadingSpinner -> storefrontDelegate.hideLoadingSpinner()
                    // None needs no change on screen.
                    AuthenticationActivityViewModel.Action.None -> Unit
                }
            }
        }
    }

    companion object {
        fun getAuthenticationIntent(context: Context): Intent = Intent(context, AuthenticationActivity::class.java)
    }

    /**
     * The toolbar's Up arrow goes back to an existing activity and the event is consumed; every
     * other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            navigateUpToExistingActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun redirectScreenAndSetResult() {
        // RESULT_OK is a default that the 2004 below overwrites, because only the last result set
        // before finish reaches the caller.
        setResult(Activity.RESULT_OK)
        // The cart's stored payment method is cleared only when a user is logged in at this point.
        if (app.userManager.isLoggedIn()) app.cartManager.clearPaymentMethod()
        // With the extra true, the caller gets 2004 and no new screen starts; without it, the
        // result stays RESULT_OK and the splash screen is launched.
        if (intent.getBooleanExtra("from_home_activity", false)) {
            setResult(2004)
        } else {
            startActivity(SplashActivity.getIntent(this@AuthenticationActivity))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the container after the base class has finished its own teardown.
        disposableContainer.dispose()
    }
}
