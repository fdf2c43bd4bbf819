/*
 * Shows the rewards "how it works" steps as a RecyclerView list whose rows alternate between two
 * layouts. getItemViewType picks a type from the row's position, and createHolder inflates the
 * matching layout for that type. bindHolder then hands the step at that position to the holder,
 * which passes it to a view model for that row. replaceItems swaps in a new list and redraws every
 * row; the list starts empty, so no rows show until it is first called.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemRewardsHowItWorksStepsLeftAlignedImageBinding
import com.torrovik.storefront.databinding.ListitemRewardsHowItWorksStepsRightAlignedImageBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.ItemHowItWorksStepViewModel
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel.Step

class HowItWorksStepsItemAdapter(
    private val application: StorefrontApplication
) : GeneralBindingAdapter<HowItWorksStepsItemAdapter.HowItWorksStepsBaseViewHolder>() {

    /**
     * The adapter's own copy of the steps; the position in every callback indexes into this list.
     */
    private val stepsList = mutableListOf<Step>()
    /**
     * Starting here makes the first row (position 0) use RIGHT_ALIGNED_IMAGE_ITEM_TYPE (0);
     * later rows alternate by position.
     */
    private var layoutChangeHandler = RIGHT_ALIGNED_IMAGE_ITEM_TYPE

    /**
     * Type 1 (LEFT) inflates the left-aligned-image layout; any other value, including the 0 that
     * even positions return, gets the right-aligned layout.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): HowItWorksStepsBaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == LEFT_ALIGNED_IMAGE_ITEM_TYPE) {
            HowItWorksStepsLeftAlignedImageViewHolder(
                application,
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.listitem_rewards_how_it_works_steps_left_aligned_image,
                    parent,
                    false
                )
            )
        } else {
            HowItWorksStepsRightAlignedImageViewHolder(
                application,
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.listitem_rewards_how_it_works_steps_right_aligned_image,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Dispatches on the holder's class, because each subtype has its own binding class and the
     * shared base type cannot bind a step itself.
     */
    override fun bindHolder(holder: HowItWorksStepsBaseViewHolder, position: Int) {
        when (holder) {
            is HowItWorksStepsLeftAlignedImageViewHolder -> holder.bindStepsItem(stepsList[position])
            is HowItWorksStepsRightAlignedImageViewHolder -> holder.bindStepsItem(stepsList[position])
        }
    }

    override fun getItemCount(): Int = stepsList.size

    // Alternates between right and left aligned layouts by position
    override fun getItemViewType(position: Int): Int =
        if (position % 2 == 0) {
            // Even positions take layoutChangeHandler, and odd positions always get LEFT. With
            // three steps, positions 0, 1 and 2 yield 0, 1 and 0, which means right, left, right.
            layoutChangeHandler
        } else {
            LEFT_ALIGNED_IMAGE_ITEM_TYPE
        }

    /**
     * Clears and then copies, so later changes to the caller's list do not reach the adapter until
     * the next call.
     */
    fun replaceItems(steps: List<Step>) {
        stepsList.clear()
        stepsList.addAll(steps)
        notifyDataSetChanged()
    }

    /**
     * Open so that createHolder can return either aligned holder under one declared type.
     */
    open class HowItWorksStepsBaseViewHolder(binding: ViewDataBinding) :
        GeneralBindingAdapter.BindingViewHolder(binding)

    class HowItWorksStepsLeftAlignedImageViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemRewardsHowItWorksStepsLeftAlignedImageBinding
    ) : HowItWorksStepsBaseViewHolder(b) {

        /**
         * The view model is created on the first bind only; a recycled holder keeps it and just
         * receives the new step.
         */
        fun bindStepsItem(step: Step) {
            if (b.viewModel == null) {
                b.viewModel = ItemHowItWorksStepViewModel(application)
            }
            b.viewModel?.setStep(step)
        }
    }

    class HowItWorksStepsRightAlignedImageViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemRewardsHowItWorksStepsRightAlignedImageBinding
    ) : HowItWorksStepsBaseViewHolder(b) {

        /**
         * Same reuse rule as the left-aligned holder: one view model per binding, updated with
         * each new step.
         */
        fun bindStepsItem(step: Step) {
            if (b.viewModel == null) {
                b.viewModel = ItemHowItWorksStepViewModel(application)
            }
            b.viewModel?.setStep(step)
        }
    }

    companion object {
        /**
         * The two values must differ, since createHolder tells the layouts apart only by comparing
         * against LEFT_ALIGNED_IMAGE_ITEM_TYPE.
         */
        const val LEFT_ALIGNED_IMAGE_ITEM_TYPE = 1
        const val RIGHT_ALIGNED_IMAGE_ITEM_TYPE = 0
    }
}
