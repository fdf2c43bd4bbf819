/*
 * Renders an order tracking header: a state title with its own text style, optional ETA lines, and
 * a horizontal row with one inflated view per tracking step. setState rebuilds the whole row from
 * an OrderTrackingState each time it is called. setOnTrackingInfoClick attaches a handler to the
 * ETA caption.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torrovik.storefront.databinding.HorizontalItemProgressTrackingBinding
import com.torrovik.storefront.databinding.LastHorizontalItemProgressTrackingBinding
import com.torrovik.storefront.databinding.PermanentViewOrderTrackingBinding
import com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem
import com.torrovik.storefront.factories.tracking.models.OrderTrackingState
import com.torrovik.storefront.util.binding.textOrGone

class PermanentOrderProgressTrackingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: PermanentViewOrderTrackingBinding? = null

    /**
     * Exposed so callers can reach the ETA info text view directly; it holds the same view
     * instance that the binding exposes.
     */
    var orderTrackingInfo: TextView? = null

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PermanentViewOrderTrackingBinding.inflate(layoutInflater, this, true)

        orderTrackingInfo = binding?.orderTrackingInfo
    }

    fun setState(state: OrderTrackingState?) {
        // A null state leaves whatever was shown before untouched.
        if (state == null) return

        binding?.apply {
            orderTrackingState.text = state.stateTitle
            orderTrackingState.setTextAppearance(state.stateTitleStyleRes)
            orderTrackingInfo.textOrGone(state.etaTitle)
            orderTrackingEtaCaption.textOrGone(state.etaCaption)

            val inflater = LayoutInflater.from(root.context)
            // Clearing first makes each call replace the steps rather than append to those from an
            // earlier state.
            orderStatesContainer.removeAllViewsInLayout()
            state.items.forEachIndexed { index, item ->
                val itemBinding = HorizontalItemProgressTrackingBinding.inflate(inflater)
                // The cast throws ClassCastException if an item is not a HorizontalProgressItem.
                itemBinding.model = item as HorizontalProgressItem

                // A width of 0 with weight 1 splits the row evenly among views carrying these
                // parameters; with four such steps, each takes a quarter of the width.
                itemBinding.progressItem.layoutParams = LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }

                // The final step uses a separate layout. With three items, indices 0 and 1 use the
                // regular layout and index 2 uses the last-item layout.
                val view = if (index == state.items.lastIndex) {
                    val lastItemBinding = LastHorizontalItemProgressTrackingBinding.inflate(inflater)
                    lastItemBinding.model = item
                    lastItemBinding.progressItem
                } else {
                    itemBinding.progressItem
                }

                orderStatesContainer.addView(view)
            }
        }
    }

    fun setOnTrackingInfoClick(onClick: () -> Unit) {
        // Only the ETA caption is clickable, and a later call replaces any listener set earlier.
        binding?.orderTrackingEtaCaption?.setOnClickListener { onClick.invoke() }
    }
}
