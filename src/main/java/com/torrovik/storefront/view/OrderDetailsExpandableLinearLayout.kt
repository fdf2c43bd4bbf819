/*
 * Fills a LinearLayout with one inflated review-order row per cart item, plus one extra row for a
 * bundle coupon. displayOrderItems walks the cart and passes each entry to inflateOrderItem. That
 * method inflates the row binding, builds an ItemOrderItemViewModel for either a single item or a
 * coupon-and-bundle pair, and adds spacing to the row's selections list. The four constructors
 * only forward to LinearLayout, so the view can be built from code or from XML.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemOrderitemRevieworderBinding
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration

class OrderDetailsExpandableLinearLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * Appends rows without clearing existing children, so calling this twice with the same cart
     * shows every row twice. Rows follow the order of cart.orderItems, and the bundle row comes
     * last.
     */
    fun displayOrderItems(cart: Cart) {

        val inflater = DataBindingLayoutInflater(LayoutInflater.from(context))
        for (orderItems in cart.orderItems) {
            addView(inflateOrderItem(inflater, this, orderItems))
        }
        val coupon = cart.coupon
        // A null coupon, a non-bundle coupon or empty bundleItems adds no bundle row.
        if (coupon?.isBundle() == true && cart.bundleItems.isNotEmpty()) {
            addView(
                inflateOrderItem(
                    inflater,
                    this,
                    bundle = Pair(coupon, cart.bundleItems)
                )
            )
        }
    }

    /**
     * Callers pass either orderItem or bundle. If both are given, orderItem fills the row, but
     * bundle still decides the chargeForExtras flag.
     */
    private fun inflateOrderItem(
        inflater: DataBindingLayoutInflater,
        layout: OrderDetailsExpandableLinearLayout,
        orderItem: OrderItem? = null,
        bundle: Pair<Coupon, List<OrderItem>>? = null
    ): View {
        // attachToRoot is false because displayOrderItems adds the returned root itself.
        val binding = inflater.inflate(
            R.layout.listitem_orderitem_revieworder,
            layout,
            false
        ) as ListitemOrderitemRevieworderBinding

        val itemOrderItemViewModel = ItemOrderItemViewModel(
            false,
            binding.root.context,
            null,
            ApplicationLocation.CheckoutScreen,
            bundle?.first?.parameters?.chargeForExtras == true
        )
        if (orderItem != null) {
            itemOrderItemViewModel.orderItem = orderItem
        } else if (bundle != null) {
            itemOrderItemViewModel.bundle = bundle
        }

        binding.viewModel = itemOrderItemViewModel
        // Each row gets its own decoration of 16 along the selections list's orientation. The cast
        // requires that list to use a LinearLayoutManager.
        binding.selections.addItemDecoration(
            BlankSpaceItemDecoration(
                16,
                (binding.selections.layoutManager as LinearLayoutManager).orientation,
                true
            )
        )

        return binding.root
    }
}
