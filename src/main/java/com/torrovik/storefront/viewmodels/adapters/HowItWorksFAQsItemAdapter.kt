/*
 * Displays FAQ entries as expandable rows. Every click collapses the previously expanded entry
 * before the clicked one may expand. `bindHolder` passes the adapter's `expandItem` and
 * `collapseLastExpandedItem` as function references. Each holder's `ItemHowItWorksFAQViewModel`
 * click action calls these references, and they update `FAQ.isExpanded` and
 * `lastExpandedItemPosition`. `notifyItemChanged` then rebinds the affected rows with the new
 * state.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemRewardsHowItWorksFaqsBinding
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.ItemHowItWorksFAQViewModel
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel

class HowItWorksFAQsItemAdapter(
    private val application: StorefrontApplication
) : GeneralBindingAdapter<HowItWorksFAQsItemAdapter.HowItWorksFAQsViewHolder>() {

    private val faqsList = mutableListOf<RewardsHowItWorksViewModel.FAQ>()
    /**
     * Row last expanded by a click, or `NO_POSITION`; it is not reset when that row collapses, so
     * `collapseLastExpandedItem` rechecks `isExpanded`.
     */
    private var lastExpandedItemPosition = RecyclerView.NO_POSITION

    class HowItWorksFAQsViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemRewardsHowItWorksFaqsBinding
    ) : GeneralBindingAdapter.BindingViewHolder(b) {

        /**
         * The click lambda is built only once per holder, so it reads this field to get the FAQ
         * bound most recently, not the one from the first bind.
         */
        private lateinit var boundFAQ: RewardsHowItWorksViewModel.FAQ

        fun bindFAQItem(
            faq: RewardsHowItWorksViewModel.FAQ,
            expandItem: (Int) -> Unit,
            collapseLastExpandedItem: () -> Unit
        ) {
            // A new listener is attached on every bind and ties the expandable body to its expand
            // icon.
            b.faqBodyExpandableLayout.setListener(
                SliceExpandableLayoutListener(
                    null,
                    b.faqBodyExpandableLayout,
                    b.faqExpandIcon
                )
            )
            // The view model and its click action are created once per holder. The captured
            // function references always point at this same adapter.
            if (b.viewModel == null) {
                b.viewModel = ItemHowItWorksFAQViewModel(application).also { viewModel ->
                    // Only one FAQ stays expanded: collapse the previous one on every click.
                    viewModel.setOnClickFAQAction { shouldExpand ->
                        collapseLastExpandedItem()
                        // The collapse also runs on clicks that do not expand. Clicking the open
                        // row closes it and leaves no row expanded.
                        if (shouldExpand) {
                            // The view model receives the expanded entry's position, title and
                            // body, read at click time.
                            viewModel.onExpandedRewardsFAQ(
                                index = bindingAdapterPosition,
                                question = boundFAQ.title,
                                answer = boundFAQ.body
                            )
                            expandItem(bindingAdapterPosition)
                        }
                    }
                }
            }
            boundFAQ = faq
            b.viewModel?.setFAQ(faq)
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): HowItWorksFAQsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HowItWorksFAQsViewHolder(
            application = application,
            b = DataBindingUtil.inflate(
                inflater,
                R.layout.listitem_rewards_how_it_works_faqs,
                parent,
                false
            )
        )
    }

    fun replaceItems(faqs: List<RewardsHowItWorksViewModel.FAQ>) {
        // Resetting the position first keeps old positions from collapsing an unrelated FAQ in the
        // new list.
        lastExpandedItemPosition = RecyclerView.NO_POSITION
        faqsList.clear()
        faqsList.addAll(faqs)
        notifyDataSetChanged()
    }

    private fun expandItem(position: Int) {
        faqsList.getOrNull(position)?.let { faq ->
            faq.isExpanded = true
            // For example, if row 3 is open and the user taps row 5, row 3 collapses and is
            // rebound, then row 5 expands, becomes the stored position and is rebound.
            lastExpandedItemPosition = position
            notifyItemChanged(position)
        }
    }

    private fun collapseLastExpandedItem() {
        if (lastExpandedItemPosition != RecyclerView.NO_POSITION) {
            faqsList.getOrNull(lastExpandedItemPosition)?.let { faq ->
                if (faq.isExpanded) {
                    faq.isExpanded = false
                    notifyItemChanged(lastExpandedItemPosition)
                }
            }
        }
    }

    override fun bindHolder(holder: HowItWorksFAQsViewHolder, position: Int) {
        // `faqsList[position]` assumes that `position` is below `getItemCount`, as RecyclerView
        // guarantees when it binds.
        holder.bindFAQItem(
            faqsList[position],
            ::expandItem,
            ::collapseLastExpandedItem
        )
    }

    override fun getItemCount() = faqsList.size
}
