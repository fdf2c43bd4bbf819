/*
 * Shows a bundle wizard. When the binding is attached, it builds a BundleWizardViewModel from the
 * BundlesState and analytics, lists the view model's product add-ons through ProductAddOnsAdapter
 * and sets the activity title. The state is saved as a parcel under "state" and restored from it.
 * The view model receives back presses and is destroyed with the view.
 */
package com.torrovik.storefront.view.bundles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ScreenBundleWizardBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.view.ProductAddOnsAdapter
import com.torrovik.storefront.view.Screen
import com.torrovik.storefront.view.SelectionsAdapter
import com.torrovik.storefront.viewmodels.bundles.BundleWizardViewModel
import com.torrovik.storefront.viewmodels.bundles.BundlesState
import com.torrovik.storefront.widget.recyclerview.LinearLayoutContentWrapper

/**
 * state is lateinit, so it must be set through the secondary constructor or by restore before
 * onAttachBinding reads it. Otherwise an UninitializedPropertyAccessException is thrown.
 */
class BundleWizardScreen() : Screen() {

	/**
	 * Null until onAttachBinding runs; handleBack and onDestroyView use safe calls, so before that
	 * they skip the view model.
	 */
	private var viewModel: BundleWizardViewModel? = null

	/**
	 * Assigned in onContextAvailable from the application.
	 */
	lateinit var cartManager: CartManager

	lateinit var state: BundlesState

	constructor(state: BundlesState) : this() {
		this.state = state
	}

	override fun getLayout() = R.layout.screen_bundle_wizard

	override fun onAttachBinding(binding: ViewDataBinding) {
		// Inside this block, this.viewModel is the binding's variable, so the binding and the
		// screen field get the same instance.
		with(binding as ScreenBundleWizardBinding) {
			val lm = LinearLayoutContentWrapper(root.context)
			productAddonsListContainer.layoutManager = lm

			val bundleViewModel = BundleWizardViewModel(this@BundleWizardScreen, state, storefrontAnalytics)
			this.viewModel = bundleViewModel
			this@BundleWizardScreen.viewModel = bundleViewModel

			setTitle(bundleViewModel.title)
			// Both casts require the host activity to be a StorefrontActivity.
			productAddonsListContainer.adapter =
				ProductAddOnsAdapter(
					bundleViewModel.productAddOns,
					bundleViewModel.selections,
					bundleViewModel.hideSelectionPrices(),
					(activity as StorefrontActivity).storefrontDelegate,
					(activity as StorefrontActivity).applicationContext,
					SelectionsAdapter.UIActions { added, name ->
						bundleViewModel.trackDoubleToppings.invoke(added, name)
					},
					ApplicationLocation.ShopDealsScreen,
				)
			// Fires after the adapter is assigned, so the list refreshes with its adapter in
			// place.
			this@BundleWizardScreen.viewModel?.productAddOns?.notifyChange()
		}
	}

	override fun handleBack(): Boolean {
		// The view model reacts first; the base class still decides the return value.
		viewModel?.handleBack()
		return super.handleBack()
	}

	override fun onSaveInstanceState(outState: Bundle) =
		outState.putParcelable("state", state)

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		// When no parcel was saved, the current state is kept.
		val savedState = savedInstanceState.getParcelable<BundlesState>("state")
		state = savedState ?: state
	}

	override fun onDestroyView(view: View) {
		viewModel?.onDestroy()
		super.onDestroyView(view)
	}

	override fun onContextAvailable(context: Context) {
		super.onContextAvailable(context)
		cartManager = application.cartManager
	}

	fun setTitle(title: String) {
		activity?.setTitle(title)
	}

	fun returnToDealsActivity() {
		// Does nothing when the screen has no activity.
		activity?.apply {
			setResult(Activity.RESULT_OK, Intent())
			finish()
		}
	}
}
