/*
 * Lists recent search strings in a RecyclerView and passes the tapped string to the UIActions
 * callback. replaceItems swaps the whole list and redraws every row, and bindHolder hands each
 * string to the holder's view model. The click listener set in createHolder looks up the string in
 * recentSearchItems when the row is tapped.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemRecentlySearchedItemBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.RecentSearchItemViewModel

class RecentSearchItemsAdapter(
    private val application: StorefrontApplication,
    private val uiActions: UIActions
) : GeneralBindingAdapter<RecentSearchItemsAdapter.RecentSearchItemsViewHolder>() {
    private val recentSearchItems = mutableListOf<String>()

    class UIActions(val onClickRecentlySearchedItem: (String) -> Unit)

    class RecentSearchItemsViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemRecentlySearchedItemBinding
    ) : BindingViewHolder(b) {
        fun bindRecentSearchItem(searchItem: String) {
            // A view model is created only on the first bind of a holder, then refreshed with each
            // new string.
            b.viewModel?.let { }
                ?: kotlin.run {
                    b.viewModel = RecentSearchItemViewModel(application)
                }
            b.viewModel?.setRecentSearchItem(searchItem)
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): RecentSearchItemsViewHolder {
        val binding: ListitemRecentlySearchedItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_recently_searched_item,
            parent,
            false
        )
        return RecentSearchItemsViewHolder(application, binding).apply {
            binding.root.setOnClickListener {
                // The row is looked up when the tap happens, so recycled holders report their
                // current string. A missing position yields null and no callback.
                recentSearchItems.getOrNull(bindingAdapterPosition)?.let {
                    uiActions.onClickRecentlySearchedItem(it)
                }
            }
        }
    }

    override fun bindHolder(holder: RecentSearchItemsViewHolder, position: Int) {
        holder.bindRecentSearchItem(recentSearchItems[position])
    }

    override fun getItemCount() = recentSearchItems.size

    fun replaceItems(searchItems: List<String>) {
        // The strings are copied into the adapter's own list, so later changes to the passed list
        // show only after the next replaceItems.
        with(recentSearchItems) {
            clear()
            addAll(searchItems)
        }
        notifyDataSetChanged()
    }

}
