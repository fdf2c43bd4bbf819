/*
 * Shows a bottom sheet that asks the user to log in or sign up. It fills a view model with a
 * title, description and location taken from the fragment arguments, and connects the view model's
 * login, signup and logout hooks to the application's Auth0Provider. newInstance packs the strings
 * into arguments and keeps the callback in a field. onCreateView builds the view model, binds the
 * layout, posts the arguments and expands the sheet. onActivityCreated then installs the provider
 * lambdas and dismisses the sheet when the view model emits DismissBottomSheetModal.
 */
package com.torrovik.storefront.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.AuthenticationBottomSheetModalBinding
import com.torrovik.storefront.managers.Auth0Callback
import com.torrovik.storefront.managers.Auth0Provider
import com.torrovik.storefront.view.general.GeneralBottomSheetDialogFragment
import com.torrovik.storefront.viewmodels.AuthenticationBottomSheetModalViewModel
import com.torrovik.storefront.viewmodels.AuthenticationBottomSheetModalViewModel.Action

class AuthenticationBottomSheetModal : GeneralBottomSheetDialogFragment<AuthenticationBottomSheetModalViewModel>() {
    /**
     * Read again on each access. It is null when there is no application or provider, and then no
     * login, signup or logout hooks are installed.
     */
    private val auth0Provider: Auth0Provider?
        get() = storefrontApplication?.auth0Provider

    /**
     * Kept in a field instead of the arguments bundle, so it exists only on the instance that
     * newInstance built.
     */
    private var auth0Callback: Auth0Callback? = null

    companion object {
        const val BOTTOM_SHEET_MODAL_TITLE = "title"
        const val BOTTOM_SHEET_MODAL_DESC = "description"
        const val BOTTOM_SHEET_MODAL_LOCATION = "location"

        const val TAG = "AuthenticationBottomSheetModal"

        fun newInstance(
            title: String, description: String, location: String,
            auth0Callback: Auth0Callback
        ): AuthenticationBottomSheetModal {
            return AuthenticationBottomSheetModal().apply {
                arguments = bundleOf(
                    BOTTOM_SHEET_MODAL_TITLE to title,
                    BOTTOM_SHEET_MODAL_DESC to description,
                    BOTTOM_SHEET_MODAL_LOCATION to location
                )
                // Inside apply, this is the new fragment, so the field is set on it and not on the
                // companion.
                this.auth0Callback = auth0Callback
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without an application, viewModel is never set, and every later viewModel?. call here
        // does nothing.
        storefrontApplication?.let { storefrontApplication ->
            viewModel = ViewModelProvider(
                this, AuthenticationBottomSheetModalViewModel.viewModelFactory(storefrontApplication)
            ).get(
                AuthenticationBottomSheetModalViewModel::class.java
            )
        }

        val dataBinding = DataBindingUtil.inflate<AuthenticationBottomSheetModalBinding>(
            inflater, R.layout.authentication_bottom_sheet_modal, container, false
        )
        dataBinding.viewModel = viewModel
        // Bound views follow the LiveData only while the view lifecycle is active.
        dataBinding.setLifecycleOwner(this.viewLifecycleOwner)

        arguments?.getString(BOTTOM_SHEET_MODAL_TITLE)?.let {
            // postValue hands the update to the main thread, so value may still be unset right
            // after this returns.
            viewModel?.title?.postValue(it)
        }

        arguments?.getString(BOTTOM_SHEET_MODAL_DESC)?.let {
            viewModel?.description?.postValue(it)
        }

        arguments?.getString(BOTTOM_SHEET_MODAL_LOCATION)?.let {
            viewModel?.location?.postValue(it)
        }

        this.auth0Callback?.let {
            viewModel?.auth0Callback = it
        }

        val bottomSheet = dialog as BottomSheetDialog
        val bottomSheetBehavior = bottomSheet.behavior
        // Auto peek height together with the expanded state opens the sheet fully instead of at a
        // partial peek.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If "cart" was posted but not yet delivered, value is null and the argument "cart" is
        // used instead. If both are missing, the result is an empty string.
        val currentLocation = (viewModel?.location?.value ?: arguments?.getString(BOTTOM_SHEET_MODAL_LOCATION)).orEmpty()

        this.activity?.let {
            // Returns only from let, so the hooks are skipped but the actions observer below is
            // still registered.
            val auth0Provider = auth0Provider ?: return@let

            // The lambdas capture currentLocation now, so later changes to viewModel.location do
            // not reach the provider.
            viewModel?.getLogInObservable = {
                auth0Provider.logInWithAuth0(it, currentLocation)
            }
            viewModel?.getSignUpObservable = {
                auth0Provider.signUpWithAuth0(it, currentLocation)
            }
            viewModel?.logOutWithAuth0Subject = {
                auth0Provider.logOutUserOnError(it)
            }
        }

        viewModel?.actions?.observe(viewLifecycleOwner) { action ->
            when (action) {
                is Action.DismissBottomSheetModal -> {
                    dismiss()
                }
                // None is ignored, so only a dismiss action closes the sheet from here.
                Action.None -> {
                    // no-op
                }
            }
        }
    }
}
