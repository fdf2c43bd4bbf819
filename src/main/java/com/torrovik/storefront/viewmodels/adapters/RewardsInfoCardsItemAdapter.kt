/*
 * Shows in-progress rewards info cards in a RecyclerView. replaceItems swaps the card list and
 * redraws all rows, and bindHolder passes each card to its holder. The holder rebuilds a row of
 * icons from the card's drawable resource ids. It then hands the card's body text to a
 * ListItemRewardsInfoCardViewModel that it reuses across binds.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemRewardsInProgressInfoBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.ListItemRewardsInfoCardViewModel
import com.torrovik.storefront.viewmodels.fragment.InProgressRewardsViewModel

class RewardsInfoCardsItemAdapter(
    private val application: StorefrontApplication
) : GeneralBindingAdapter<RewardsInfoCardsItemAdapter.InProgressRewardsCardInfoViewHolder>() {

    private val rewardsInfoCardList = mutableListOf<InProgressRewardsViewModel.RewardsInfoCard>()

    override fun createHolder(parent: ViewGroup, viewType: Int): InProgressRewardsCardInfoViewHolder {
        val binding: ListitemRewardsInProgressInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_rewards_in_progress_info,
            parent,
            false
        )
        return InProgressRewardsCardInfoViewHolder(application, binding)
    }

    override fun bindHolder(holder: InProgressRewardsCardInfoViewHolder, position: Int) {
        holder.bindInProgressCardInfoItem(rewardsInfoCardList[position])
    }

    fun replaceItems(rewardsCardsInfo: List<InProgressRewardsViewModel.RewardsInfoCard>) {
        with(rewardsInfoCardList) {
            clear()
            addAll(rewardsCardsInfo)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rewardsInfoCardList.size

    class InProgressRewardsCardInfoViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemRewardsInProgressInfoBinding
    ) : BindingViewHolder(b) {
        fun bindInProgressCardInfoItem(rewardsInfoCard: InProgressRewardsViewModel.RewardsInfoCard) {
            with(b) {
                // Holders are recycled, so icons from the previous card must be cleared first, or
                // they would pile up across binds.
                imageViewContainer.removeAllViews()

                // Adds one ImageView per resource id, in list order, and an empty list leaves the
                // container empty. Example: two ids give two icons, each with a 25-pixel right
                // margin.
                rewardsInfoCard.drawableResIds.forEach {
                    val imageView =
                        ImageView(ContextThemeWrapper(application, R.style.AppTheme))
                    imageView.setImageResource(it)
                    imageViewContainer.addView(imageView)

                    // The params exist only after addView, which gives the view the container's
                    // default params. The cast requires imageViewContainer to be a LinearLayout.
                    val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 25, 0)
                    imageView.layoutParams = layoutParams
                }

                // Created on the first bind only, then updated with each card's body.
                viewModel?.let { }
                    ?: kotlin.run { viewModel = ListItemRewardsInfoCardViewModel(application) }

                viewModel?.setInProgressCardInfo(rewardsInfoCard.body)
            }
        }
    }
}
