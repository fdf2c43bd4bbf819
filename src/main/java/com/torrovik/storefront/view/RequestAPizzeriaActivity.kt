/*
 * Builds an edge-to-edge form screen from a data-bound layout and applies system bar insets to its
 * toolbar and root. The form's input views, a checkbox and the user manager go to a view model,
 * which the layout then binds to. Up navigation returns to an existing activity, and the view
 * model is notified on destroy.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityRequestAPizzeriaBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.RequestAPizzeriaViewModel

class RequestAPizzeriaActivity : StorefrontActivity() {

	private lateinit var viewModel: RequestAPizzeriaViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		enableEdgeToEdge()

		val binding = DataBindingUtil.setContentView<ActivityRequestAPizzeriaBinding>(this, R.layout.activity_request_a_pizzeria)
		// Insets are applied after setContentView, because the toolbar and root views only exist
		// once the binding is inflated.
		with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
		with(ViewUtils) { binding.root.applyNavigationBarInset() }
		setSupportActionBar(binding.toolbar)
		supportActionBar?.let { it.setupHomeAsUpButton() }

		// The final flag is true only when restoring from saved state, as after a configuration
		// change.
		viewModel = RequestAPizzeriaViewModel(this, app.userManager, binding.editNameOfRestaurant, binding.editRestaurantLocation, binding.editComments, binding.editEmailAddress, binding.getNotifiedCheckbox, savedInstanceState != null)
		binding.viewModel = viewModel
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		when (item.itemId) {
			android.R.id.home -> {
				navigateUpToExistingActivity()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}

	override fun onDestroy() {
		viewModel.onDestroy()
		super.onDestroy()
	}

	companion object {

		fun createIntent(context: Context) =
			Intent(context, RequestAPizzeriaActivity::class.java)

	}
}
