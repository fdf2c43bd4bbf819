/*
 * Shows a dialog after positive order feedback that lists the order's products so the user can
 * mark favorites. The shop name and order id come in through arguments read in onCreate.
 * onCreateView builds the view model and binding. onViewCreated attaches the list adapter,
 * observes actions, sets the thank-you text, asks for the order details and checks the dismiss
 * timer. Products travel from the PopulateOrderItems action into the adapter. When the view model
 * emits SaveFavoriteProductFromAdapter, the adapter's products are passed back to saveFavorites.
 */
package com.torrovik.storefront.view.orderfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.core.util.BackwardCompat
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.FragmentPositiveFeedbackFavoritesDialogBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.GeneralDialogFragment
import com.torrovik.storefront.viewmodels.orderfeedback.FavoritingProductItemAdapter
import com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackFavoritesViewModel
import com.torrovik.storefront.widget.animator.MenuItemAnimator

class PositiveFeedbackFavoritesDialogFragment : GeneralDialogFragment<PositiveFeedbackFavoritesViewModel>() {
    var orderId: Long? = null
    /**
     * The getter calls toString on the field, so it never returns null.
     */
    var shopName: String? = ""
        get() = field.toString()

    var binding: FragmentPositiveFeedbackFavoritesDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Slice_Dialog)

        arguments?.let { args ->
            shopName = args.getString(KEY_SHOP_NAME) ?: ""
            // getLong returns 0 for a missing key, so only a stored negative id, such as -1,
            // leaves orderId as it was.
            val orderIdFromArgs = args.getLong(KEY_ORDER_ID)
            if (orderIdFromArgs > -1) {
                orderId = orderIdFromArgs
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is built here rather than in onCreate; it stays null without an
        // application, which makes every later viewModel call a no-op.
        viewModel = (
            storefrontApplication?.let { application ->
                ViewModelProvider(
                    this,
                    PositiveFeedbackFavoritesViewModel.viewModelFactory(application)
                ).get(PositiveFeedbackFavoritesViewModel::class.java)
            }
        )

        val binding = DataBindingUtil.inflate<FragmentPositiveFeedbackFavoritesDialogBinding>(
            inflater,
            R.layout.fragment_positive_feedback_favorites_dialog,
            container,
            false
        ).also { this.binding = it }

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an application it returns before the list is set up or any action is observed.
        val itemAdapter = storefrontApplication?.let { FavoritingProductItemAdapter(it) } ?: return

        binding?.items?.apply {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(activity as FragmentActivity).apply {
                // Lets the RecyclerView size itself to its content inside the dialog's wrap-sized
                // layout.
                isAutoMeasureEnabled = true
            }
            itemAnimator = MenuItemAnimator()
        }

        // Observed with the fragment itself as the owner, not viewLifecycleOwner.
        viewModel?.actions?.clearAndObserve(this) {
            when (it) {
                is PositiveFeedbackFavoritesViewModel.Action.PopulateOrderItems -> {
                    itemAdapter.setProducts(it.products)
                }
                PositiveFeedbackFavoritesViewModel.Action.None -> {
                    // Nothing to do
                }
                PositiveFeedbackFavoritesViewModel.Action.DismissDialog -> {
                    dismiss()
                }
                PositiveFeedbackFavoritesViewModel.Action.SaveFavoriteProductFromAdapter -> {
                    // Passes back the adapter's current product list, including whatever state the
                    // adapter holds for each item.
                    viewModel?.saveFavorites(itemAdapter.getProducts)
                }
            }
        }

        // shopName is put into the string resource, and the result is parsed as HTML.
        viewModel?.setThanksText(
            BackwardCompat.getHtmlFormattedText(getString(R.string.positive_feedback_thanks, shopName))
        )

        // Order details are requested only when an id came through the arguments or newInstance.
        orderId?.let {
            viewModel?.populateOrderDetails(it)
        }

        viewModel?.checkIfDismissTimerNeedsToBeStarted()
    }

    companion object {
        const val KEY_SHOP_NAME = "key_shop_name"
        const val KEY_ORDER_ID = "key_order_id"

        const val TAG = "feedback_submitted_dialog"

        /**
         * Writes the values into the arguments so they survive recreation, and also into the
         * fields for immediate use.
         */
        fun newInstance(
            shopName: String,
            orderId: Long
        ) = PositiveFeedbackFavoritesDialogFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_ORDER_ID, orderId)
                putString(KEY_SHOP_NAME, shopName)
            }
            this.shopName = shopName
            this.orderId = orderId
        }
    }
}
