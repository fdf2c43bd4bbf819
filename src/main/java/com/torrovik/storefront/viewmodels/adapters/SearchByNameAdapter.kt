/*
 * Lists shops found by name under a location-permission header that always sits at position 0, so
 * every shop row is shifted down by one. checkAndSetValuesToIncludeMap sets that offset and turns
 * off the map preview. getItemViewType picks each row's type, and createHolder builds the header
 * holder for type 6 and passes other types to the superclass. bindHolder maps each position back
 * into searchShops by subtracting the offset.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.HeaderLocationPermissionOffBinding
import com.torrovik.remote.models.shop.discover.DiscoverShop
import com.torrovik.storefront.viewmodels.HeaderForLocationPermissionOffViewModel

/**
 * Adapter that lists the shops found by name, below a location permission header.
 */
class SearchByNameAdapter(val application: StorefrontApplication, val uiActions: UIActions
) : SearchShopSortAdapter(application, uiActions) {

    override fun checkAndSetValuesToIncludeMap() {
        // The header takes one row above the shops, and bindHolder subtracts this value to turn a
        // position into a list index.
        numberOfViewsAboveShopItems = 1
        // Null leaves no position reserved for a map preview.
        mapPreviewItemPosition = null
    }

    override fun getItemViewType(position: Int): Int {
        // 6: location permission header, 4: unacquired shops header, 8: redesigned item, 1: item
        return when {
            position == 0 -> 6
            // The check adds one to unAcquiredShopPosition because the header holds position 0;
            // for example, a value of 3 puts the unacquired-shops header at position 4.
            unAcquiredShopPosition != null && position == unAcquiredShopPosition!! + 1 -> 4
            shopCardsVariant.isFeatureEnabled() -> 8
            else -> 1
        }
    }

    /**
     * One row for the header plus one per shop, so three shops give a count of 4.
     */
    override fun getItemCount(): Int = searchShops.size +  1

    override fun createHolder(parent: ViewGroup, viewType: Int): SearchShopBindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            6 -> {
                val binding: HeaderLocationPermissionOffBinding = DataBindingUtil.inflate(
                        layoutInflater, R.layout.header_location_permission_off, parent, false
                )
                HeaderForLocationPermissionOffHolder(binding, application,
                        uiActions.onClickLocationPermissionOffHeader, uiActions.isLocationPermissionOff)
            }
            else -> super.createHolder(parent, viewType)
        }
    }

    override fun bindHolder(holder: SearchShopBindingViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Position 1 reads searchShops[0], and each element must be a DiscoverShop or the
                // cast throws.
                holder.bindItem(searchShops[position - numberOfViewsAboveShopItems] as DiscoverShop, false)
            }
            is ItemRedesignedViewHolder -> {
                holder.bindItem(searchShops[position - numberOfViewsAboveShopItems] as DiscoverShop)
            }
            is HeaderForLocationPermissionOffHolder -> {
                holder.bindLocationPermissionOffHeader()
            }
        }
    }

    /**
     * View holder for the location permission off header in [SearchByNameAdapter].
     */
    class HeaderForLocationPermissionOffHolder(val b: HeaderLocationPermissionOffBinding,
       private val application: StorefrontApplication,
       private val onClickLocationPermissionOffHeader: () -> (Unit),
       private val isLocationPermissionOff: () -> (Boolean)
    ): SearchShopBindingViewHolder(b) {
        fun bindLocationPermissionOffHeader() {
            // A new view model is built on every bind and set on the binding, and the
            // clickable-text handler calls into that same instance.
            val locationPermOffViewModel = HeaderForLocationPermissionOffViewModel(application,
                    onClickLocationPermissionOffHeader, isLocationPermissionOff)
            b.infoLayoutView.setOnClickClickableText {
                locationPermOffViewModel.onClickLocationPermissionOffHeader()
            }
            b.viewModel = locationPermOffViewModel
        }
    }

}
