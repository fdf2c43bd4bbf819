/*
 * Shows a vertical list of feed shops and reports clicks and first display, each with the shop and
 * its position. replaceItems replaces the list and redraws, but only when given a non-null list.
 * When a row attaches, it is reported at once if it is already on screen. Otherwise a scroll
 * listener waits until it becomes visible, reports it, and removes itself. The holder keeps that
 * pending listener so detach can remove it, which means each attach reports a row at most once.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemVerticalScrollModuleBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.feed.ItemVerticalFeedViewModel
import com.torrovik.storefront.viewmodels.feed.setVerticalFeedShop

class FeedVerticalShopCollectionItemAdapter(
    private val application: StorefrontApplication,
    private val uiActions: UIActions,
) : GeneralBindingAdapter<FeedVerticalShopCollectionItemAdapter.VerticalShopViewHolder>() {

    private val shopItems: MutableList<FeedShop> = mutableListOf()

    override fun createHolder(parent: ViewGroup, viewType: Int): VerticalShopViewHolder =
        VerticalShopViewHolder(
            application,
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.listitem_vertical_scroll_module,
                parent,
                false,
            )).apply {
            binding.root.setOnClickListener {
                shopItems.getOrNull(bindingAdapterPosition)?.let { feedShop ->
                    uiActions.onClickShop(feedShop, bindingAdapterPosition)
                }
            }
        }

    override fun bindHolder(holder: VerticalShopViewHolder, position: Int) =
        holder.bindShopItem(shopItems[position])

    override fun getItemCount(): Int = shopItems.size

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(shops: List<FeedShop>?) {
        shops?.let {
            shopItems.apply {
                clear()
                addAll(shops)
            }
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: VerticalShopViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder.itemView.getOnScreen())
            onItemDisplayed(holder)
        else {
            // This listener is on the view tree, so it fires for any scroll in the window, not
            // only this list's, and it re-checks visibility each time.
            holder.itemView.viewTreeObserver.addOnScrollChangedListener(object :
                ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    if (holder.itemView.getOnScreen()) {
                        onItemDisplayed(holder)
                        // The listener removes itself so the display is reported at most once for
                        // this attach.
                        holder.itemView.viewTreeObserver.removeOnScrollChangedListener(this)
                        holder.scrollListener = null
                    }
                }
            }.also { holder.scrollListener = it })
        }
    }

    /**
     * If a row detaches before it ever became visible, its pending listener is removed here so it
     * cannot later fire for a view that is off screen or bound to another item.
     */
    override fun onViewDetachedFromWindow(holder: VerticalShopViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.scrollListener?.let { holder.itemView.viewTreeObserver.removeOnScrollChangedListener(it) }
        holder.scrollListener = null
    }

    /**
     * The position is read at call time, so a holder at NO_POSITION or past the list end reports
     * nothing.
     */
    private fun onItemDisplayed(holder: VerticalShopViewHolder) =
        shopItems.getOrNull(holder.bindingAdapterPosition)?.let {
            uiActions.onItemDisplayed(it, holder.bindingAdapterPosition)
        }

    // True when the view is shown and its visible area intersects the screen bounds.
    private fun View.getOnScreen(): Boolean {
        // isShown is false when this view or any ancestor is not visible, or when the view is not
        // attached.
        if (isShown) {
            val rect = Rect()
            val visible = getGlobalVisibleRect(rect)
            // The screen rectangle uses the full display size from system metrics, starting at
            // 0,0. For example, a row whose visible rectangle starts at y 2000 on a
            // 1920-pixel-high display does not intersect it.
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = Resources.getSystem().displayMetrics.heightPixels
            val screenRect = Rect(0, 0, width, height)
            return visible && Rect.intersects(rect, screenRect)
        }

        return false
    }

    class UIActions(
        val onClickShop: (FeedShop, position: Int) -> Unit,
        val onItemDisplayed: (FeedShop, position: Int) -> Unit = { _, _ -> },
    )

    class VerticalShopViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemVerticalScrollModuleBinding,
    ) : GeneralBindingAdapter.BindingViewHolder(b) {

        // This holds the scroll listener waiting for the row to appear, and is null when none is
        // pending.
        var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

        fun bindShopItem(shop: FeedShop) {
            if (b.viewModel == null) {
                b.viewModel = ItemVerticalFeedViewModel(application)
            }
            b.viewModel?.setVerticalFeedShop(shop)
        }

    }
}
