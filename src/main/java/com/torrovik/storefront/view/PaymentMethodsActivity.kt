/*
 * Hosts the list of payment methods, drawn edge to edge, with status-bar insets on the toolbar and
 * navigation-bar insets on the root. A ListPaymentMethodsViewModel drives the RecyclerView
 * container and is attached with the app's user and cart managers. When UserInfoPaymentViewModel
 * reports submitted payment info, the new method goes to that view model. Activity results are
 * passed on to every fragment the activity holds.
 */
package com.torrovik.storefront.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityPaymentMethodsBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.ListPaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel

class PaymentMethodsActivity : StorefrontActivity(), UserInfoPaymentViewModel.OnUserInfoPaymentSubmittedListener {
    /**
     * Null until onCreate finishes, so a payment submission that arrives earlier is ignored.
     */
    private var viewModel: ListPaymentMethodsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding: ActivityPaymentMethodsBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_payment_methods,
        )
        with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }

        // The view model is attached before it is bound, so the layout sees a view model that
        // already holds its managers and fragment manager.
        viewModel = ListPaymentMethodsViewModel(
            paymentMethodsContainer = binding.paymentmethodsContainer,
        ).also {
            // The activity hosts the list directly, so there is no listener to pass.
            it.onAttach(
                storefrontDelegate = storefrontDelegate,
                listener = null,
                fragmentManager = supportFragmentManager,
                context = this,
                userManager = app.userManager,
                cartManager = app.cartManager,
            )
            binding.viewModel = it
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()
        // Set after the view model takes the container, but still within onCreate, before the
        // first layout pass.
        binding.paymentmethodsContainer.layoutManager = LinearLayoutManager(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to the attached fragments.
        for (fragment in supportFragmentManager.fragments) {
            // Every fragment gets the call whatever its request code, so each fragment must ignore
            // codes it did not start.
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Returns true so the framework does no up navigation of its own.
            navigateUpToExistingActivity()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onPaymentInfoSubmitted(paymentMethod: PaymentMethod) {
        // Only credit methods are expected here; any other PaymentMethod subtype makes the cast
        // throw ClassCastException.
        viewModel?.onCreditPaymentMethodAdded(paymentMethod as CreditPaymentMethod)
    }
}
