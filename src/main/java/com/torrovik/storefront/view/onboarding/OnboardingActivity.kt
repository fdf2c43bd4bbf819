/*
 * Hosts the onboarding steps as fragments in one container, driven by a Hilt-provided
 * OnboardingViewModel. The view model emits actions that this activity turns into navigation: the
 * shipping-type selector, address search, home or finishing. Both the system back press and the
 * toolbar up button go to the view model, so it decides what happens next. After every back stack
 * change, the fragment in the container is checked and, if it is the shipping-type selector, given
 * a handler that sends the selection back to the view model.
 */
package com.torrovik.storefront.view.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityOnboardingBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.onboarding.AddressSearchFragment.Companion.TAG
import com.torrovik.storefront.viewmodels.onboarding.OnboardingViewModel
import com.torrovik.storefront.viewmodels.onboarding.OnboardingViewModel.Action
import com.torrovik.storefront.viewmodels.onboarding.shippingtype.ShippingTypeSelectorActionHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(), FragmentManager.OnBackStackChangedListener {

    fun getViewModel() = onboardingViewModel
    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Scoped to this activity and created lazily on first access, so it survives configuration
     * changes.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels()

    /**
     * Handed to the selector fragment in setActionHandlerOnFragment; it only forwards the
     * selection to the view model.
     */
    private val shippingTypeSelectorActionHandler = object : ShippingTypeSelectorActionHandler {
        override fun onShippingTypeSelected(it: ShippingType) {
            getViewModel().onShippingTypeSelected(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        initSupportActionBar()
        setupOnBackStackChangedListener()
        // Observing comes last, after the binding and listener exist, so an action delivered at
        // once can already navigate.
        observeActions()
    }

    /**
     * Does not call super, so the back stack is never popped here; leaving the screen depends on
     * the view model emitting an action such as Finish.
     */
    override fun onBackPressed() {
        getViewModel().onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            getViewModel().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Runs after each committed back stack change, including the first navigation, so a newly
     * shown or restored selector gets its handler again.
     */
    override fun onBackStackChanged() {
        supportFragmentManager.findFragmentById(binding.fragmentContainer.id)?.let { setActionHandlerOnFragment(it) }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupOnBackStackChangedListener() {
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    private fun observeActions() {
        getViewModel().actions.clearAndObserve(this, { action ->
            when (action) {
                Action.ShowShippingType -> navigateToShippingTypeSelector()
                is Action.ShowAddressSearch -> navigateToAddressSearch(action.shippingType)
                Action.NavigateToHome -> navigateToHome()
                Action.Finish -> finish()
            }
        })
    }

    private fun setActionHandlerOnFragment(fragment: Fragment) {
        when (fragment) {
            is ShippingTypeSelectorFragment -> fragment.actionHandler = shippingTypeSelectorActionHandler
            else -> { /* do nothing */
            }
        }
    }

    private fun navigateToAddressSearch(type: ShippingType) {
        // Both steps share the same tag for the fragment and for its back stack entry.
        navigateTo(AddressSearchFragment.getInstance(type), TAG)
    }

    private fun navigateToShippingTypeSelector() {
        navigateTo(ShippingTypeSelectorFragment.getInstance(), TAG)
    }

    private fun navigateToHome() {
        HomeActivity.createIntent(this).apply {
            // Clearing the task makes HomeActivity the new root, so back never returns to
            // onboarding.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.run { startActivityWithAnimation(this) }
    }

    /**
     * replace removes the current fragment from the container, but addToBackStack lets a pop
     * restore it.
     */
    private fun navigateTo(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    companion object {
        fun provideIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
