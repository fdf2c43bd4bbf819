/*
 * Hosts the order fulfillment details screen: it inflates a data-bound layout, builds an
 * OrderFulfillmentDetailsViewModel from injected managers and use cases, and binds it. Resume,
 * activity result and date/time picker events are then forwarded to that viewmodel through
 * mViewModel. Each forward is skipped while mViewModel is still null. The Up button sets RESULT_OK
 * before navigating up, and newIntent builds the launch intent.
 */
package com.torrovik.storefront.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.usecases.ChangeSelectedAddressUseCase
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityOrderFulfillmentDetailsBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.FulfillmentDateTimePickerViewModel
import com.torrovik.storefront.viewmodels.OrderFulfillmentDetailsViewModel
import com.torrovik.storefront.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class OrderFulfillmentDetailsActivity : Hilt_OrderFulfillmentDetailsActivity(),
    FulfillmentDateTimePickerViewModel.FulfillmentDateTimePickerListener {

    @Inject
    lateinit var analytics: Analytics
    /**
     * Holds the same instance the layout binds to, so callbacks outside onCreate can reach it. It
     * is null until onCreate assigns it.
     */
    var mViewModel: OrderFulfillmentDetailsViewModel? = null

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var changeShippingTypeUseCase: ChangeShippingTypeUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the @Inject fields during super.onCreate, so this call must come before the
        // viewmodel below reads them.
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOrderFulfillmentDetailsBinding>(
            this,
            R.layout.activity_order_fulfillment_details,
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()

        // The saved-addresses RecyclerView is passed straight into the viewmodel, and it also gets
        // a divider decoration here.
        val recyclerView = binding.savedAddressesContainer
        binding.viewModel = OrderFulfillmentDetailsViewModel(
            this,
            storefrontAnalytics,
            userManager,
            cartManager,
            ChangeSelectedAddressUseCase.Companion.getInstance(userManager, cartManager, storefrontAnalytics),
            changeShippingTypeUseCase,
            analytics,
            recyclerView,
        )
        recyclerView.addItemDecoration(DividerItemDecoration(this, null))
        // Read back from the binding so mViewModel and the layout share one viewmodel instance.
        mViewModel = binding.viewModel
    }

    protected override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        mViewModel?.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on with its request code unchanged, so any filtering by request
        // code happens in the viewmodel.
        mViewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The result is set before navigating up, so a caller that started this screen for
                // a result receives RESULT_OK when the user leaves via Up.
                setResult(Activity.RESULT_OK)
                navigateUpToExistingActivity()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * This is one of the two picker choices the listener reports: a specific date and time here,
     * or ASAP below. Each is forwarded as is.
     */
    override fun onDateTimeSet(selectedDateTime: Calendar) {
        mViewModel?.onDateTimeSet(selectedDateTime)
    }

    override fun onAsapSelected() {
        mViewModel?.onAsapSelected()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, OrderFulfillmentDetailsActivity::class.java)
    }
}
