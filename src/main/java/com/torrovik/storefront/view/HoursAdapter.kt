/*
 * Shows a shop's opening hours as a RecyclerView list, one Opening per row. Each row is bound
 * through data binding to an OpeningViewModel that also receives the shop's time zone. putItems
 * replaces the whole list and redraws every row.
 */
package com.torrovik.storefront.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.remote.models.shop.Opening
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemHoursBinding
import com.torrovik.storefront.viewmodels.OpeningViewModel

class HoursAdapter(private var shopTimeZone: String?) : RecyclerView.Adapter<HoursAdapter.HoursViewHolder>() {
    /**
     * The adapter owns this list. putItems copies the given items into it, so later changes to the
     * caller's list do not show up here.
     */
    private val hours: MutableList<Opening> = ArrayList<Opening>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoursViewHolder {
        val binding = DataBindingUtil.inflate<ListitemHoursBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.listitem_hours,
            parent,
            false
        )
        return HoursViewHolder(binding!!)
    }

    override fun onBindViewHolder(hoursViewHolder: HoursViewHolder, position: Int) {
        val opening = hours.get(position)
        hoursViewHolder.bindOpening(opening, shopTimeZone)
    }

    override fun getItemCount(): Int {
        return hours.size
    }

    /**
     * An empty list clears all rows.
     */
    fun putItems(items: List<Opening>) {
        hours.clear()
        hours.addAll(items)
        notifyDataSetChanged()
    }

    class HoursViewHolder(val binding: ListitemHoursBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindOpening(opening: Opening, shopTimezone: String?) {
            // A recycled holder keeps its first view model and only swaps in the new opening. The
            // time zone given on later binds is therefore not applied.
            var viewModel = binding.getViewModel()
            if (viewModel == null) {
                viewModel = OpeningViewModel(opening, shopTimezone)
                binding.setViewModel(viewModel)
            } else {
                viewModel.opening = opening
            }
        }
    }
}
