/*
 * Shows an order tracking state as a title, two ETA lines and a list of progress items. The
 * binding and a RecyclerListAdapter are wired once at construction, and setState then pushes each
 * new OrderTrackingState into the title, the ETA lines and the adapter.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ViewOrderTrackingBinding
import com.torrovik.storefront.factories.tracking.models.OrderTrackingState
import com.torrovik.storefront.factories.tracking.models.ProgressItem
import com.torrovik.storefront.util.binding.textOrGone
import com.torrovik.storefront.view.general.adapter.RecyclerListAdapter

class OrderProgressTrackingViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewOrderTrackingBinding? = null
    /**
     * Each ProgressItem is rendered with item_progress_tracking. The adapter exists before the
     * init block runs, because property initializers run in declaration order ahead of it.
     */
    private val adapter: RecyclerListAdapter<ProgressItem> = RecyclerListAdapter(
        itemContainer = R.layout.item_progress_tracking
    )

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewOrderTrackingBinding.inflate(
            layoutInflater, this, true
        )

        binding?.apply {
            orderProgress.adapter = adapter
            orderProgress.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Orientation is forced to vertical on every attach, which overrides any value set in XML.
        orientation = VERTICAL
    }

    fun setState(state: OrderTrackingState?) {
        // A null state leaves the previous content on screen.
        if (state == null) return

        binding?.apply {
            orderTrackingState.setText(state.stateTitle)
            orderTrackingState.setTextAppearance(state.stateTitleStyleRes)

            orderTrackingDelivery textOrGone state.etaTitle
            orderTrackingDeliveryCaption textOrGone state.etaCaption
            adapter.submitList(state.items)
        }
    }
}
