/*
 * Drives a RecyclerView of shop search results in which fixed rows surround the shops: a
 * search-by-name header at position 0, a sort header at 1, an optional map preview at 2, then the
 * shop rows and one footer after the last shop. setData refills the shop list, finds the first
 * ListDivider to place the unacquired-shops header, decides whether the map row is shown and then
 * refreshes every row. getItemViewType, createHolder and bindHolder all turn an adapter position
 * into a shop index by subtracting numberOfViewsAboveShopItems. Each row's clicks go to a callback
 * in UIActions, and SearchScrollListener reads the same position fields to report scrolling past
 * the unacquired header.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.HeaderSearchByNameBinding
import com.torrovik.storefront.databinding.HeaderUnaquiredShopsBinding
import com.torrovik.storefront.databinding.ListitemVerticalScrollModuleBinding
import com.torrovik.storefront.databinding.ListitemVerticalScrollModuleRedesignBinding
import com.torrovik.storefront.databinding.SearchResultsMapPreviewLayoutBinding
import com.torrovik.storefront.databinding.SearchShopsFooterBinding
import com.torrovik.storefront.databinding.SearchShopsSortBinding
import com.torrovik.storefront.models.DiscoverShop
import com.torrovik.storefront.models.ShippingType
import com.torrovik.storefront.models.SortType
import com.torrovik.storefront.models.interfaces.ListDivider
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.remotevariables.MapViewSearchRemoteVariables
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.HeaderForSearchByNameViewModel
import com.torrovik.storefront.viewmodels.ItemSearchViewModel
import com.torrovik.storefront.viewmodels.SearchFooterViewModel
import com.torrovik.storefront.viewmodels.SearchResultsMapPreviewViewModel
import com.torrovik.storefront.viewmodels.SearchSortViewModel

open class SearchShopSortAdapter(
    private val application: StorefrontApplication,
    private val uiActions: UIActions
) : GeneralBindingAdapter<SearchShopSortAdapter.SearchShopBindingViewHolder>() {
    /**
     * Kept as one list instance that setData clears and refills, so the map preview holder, which
     * is given this same list, sees the current shops after each reload.
     */
    private val shops = ArrayList<DiscoverShop>()
    /**
     * Adapter position of the map preview row, or null when the map row is not shown;
     * getItemViewType compares positions against it directly.
     */
    open var mapPreviewItemPosition: Int? = null
    /**
     * Count of fixed rows before the first shop: 2 without the map, 3 with it. Adding it to a shop
     * index gives that shop's adapter position.
     */
    open var numberOfViewsAboveShopItems = numberOfViewsAboveShopItemsWithoutMap
    /**
     * Null until the first setData, then the divider's index within shops (not an adapter
     * position), or -1 when the list has no divider.
     */
    var unAcquiredShopPosition: Int? = null
    /**
     * Reset by setData and set by SearchScrollListener, so the viewed callback can fire again
     * after every new data load.
     */
    private var hasUnacquiredShopBeenViewed = false

    /**
     * Returns the backing list itself, so callers see its contents change on the next setData.
     */
    val searchShops: List<DiscoverShop>
        get() = shops

    val shopCardsVariant: RemoteExperimentsAndVariables.FeatureTestVariant<String>
        get() = application.remoteExperimentsAndVariables.shopCards.shopCardRedesignVariant

    private val mapViewSearchRemoteVariables: MapViewSearchRemoteVariables
        get() = application.remoteExperimentsAndVariables.mapViewSearch

    /**
     * The order matters: the divider index and map values must be updated before the refresh,
     * because getItemCount and getItemViewType read them during it.
     */
    fun setData(newSearchShops: List<DiscoverShop>) {
        with(shops) {
            clear()
            addAll(newSearchShops)
            hasUnacquiredShopBeenViewed = false
            setUnacquiredShopPosition()
            checkAndSetValuesToIncludeMap()
            notifyDataHasChanged()
        }
    }

    /**
     * Refreshes every row rather than individual changes, since any reload can shift the map and
     * header positions.
     */
    fun notifyDataHasChanged() {
        notifyDataSetChanged()
    }

    /**
     * The map row is shown only for a non-delivery shipping type, a non-empty shop list and an
     * enabled map variant; an empty list therefore never gets a map row, and the footer moves up
     * to position 2.
     */
    open fun checkAndSetValuesToIncludeMap() {
        if (application.cartManager.shippingType != ShippingType.DELIVERY &&
            shops.isNotEmpty() &&
            mapViewSearchRemoteVariables.mapViewSearchVariant.isFeatureEnabled
        ) {
            numberOfViewsAboveShopItems = numberOfViewsAboveShopItemsWithMap
            mapPreviewItemPosition = positionOfMapViewInRecyclerView
        } else {
            numberOfViewsAboveShopItems = numberOfViewsAboveShopItemsWithoutMap
            mapPreviewItemPosition = null
        }
    }

    // Index of the divider that separates unacquired shops, or -1 when there is none
    private fun setUnacquiredShopPosition() {
        unAcquiredShopPosition = shops.indexOfFirst { it is ListDivider }
    }

    /**
     * The footer check comes first so that an empty list maps position 2 to the footer. With 10
     * shops and the map shown, position 13 is the footer, 2 is the map and 3 to 12 are shops.
     */
    override fun getItemViewType(position: Int): Int {
        val totalNumberOfShops = shops.size
        val lastRow = totalNumberOfShops + numberOfViewsAboveShopItems
        return if (position == lastRow) {
            FOOTER_TYPE
        } else if (position == HEADER_POSITION) {
            SEARCH_BY_NAME_HEADER_TYPE
        } else if (position == 1) {
            SORT_HEADER_TYPE
        } else if (mapPreviewItemPosition == position) {
            MAP_PREVIEW_TYPE
        } else {
            val unAcquiredShopPosition = unAcquiredShopPosition
            // The header row is placed at the divider's index in shops plus the leading views.
            if (unAcquiredShopPosition != null &&
                position == unAcquiredShopPosition + numberOfViewsAboveShopItems
            ) {
                UNACQUIRED_HEADER_TYPE
            } else {
                // The remote variant is read on every call, so the item type follows its current
                // value.
                if (shopCardsVariant.isFeatureEnabled) {
                    REDESIGNED_ITEM_TYPE
                } else ITEM_TYPE
            }
        }
    }

    /**
     * For example, 10 shops with the map shown give 10 + 3 + 1 = 14 rows.
     */
    override fun getItemCount(): Int {
        var totalNumberOfRows = shops.size + numberOfViewsAboveShopItems
        totalNumberOfRows += numberOfViewsBelowShopItems
        return totalNumberOfRows
    }

    /**
     * Shop rows are the only holders that get a click listener here; the other rows pass their
     * UIActions callbacks to their view models.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): SearchShopBindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FOOTER_TYPE -> {
                FooterViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater, R.layout.search_shops_footer,
                        parent, false
                    ),
                    application,
                    uiActions.onClickFooterSwitchShippingType,
                    uiActions.onClickFooterRequestAPizzeria,
                    uiActions.getDontSeePizzeriaText,
                    uiActions.getSwitchShippingTypeText
                )
            }
            SORT_HEADER_TYPE -> {
                SortViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater, R.layout.search_shops_sort,
                        parent, false
                    ),
                    application,
                    uiActions.onClickChangeSortType,
                    uiActions.currentSort
                )
            }
            UNACQUIRED_HEADER_TYPE -> {
                HeaderForUnAcquiredShopsHolder(
                    DataBindingUtil.inflate(
                        layoutInflater, R.layout.header_unaquired_shops,
                        parent, false
                    )
                )
            }
            SEARCH_BY_NAME_HEADER_TYPE -> {
                HeaderForSearchByNameHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.header_search_by_name,
                        parent,
                        false
                    ),
                    application,
                    uiActions.onClickSearchByNameButton
                )
            }
            MAP_PREVIEW_TYPE -> {
                SearchResultsMapPreviewViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.search_results_map_preview_layout, parent, false
                    ),
                    shops
                )
            }
            REDESIGNED_ITEM_TYPE -> {
                val holder = ItemRedesignedViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.listitem_vertical_scroll_module_redesign, parent, false
                    ),
                    application
                )
                // The position is read when the click happens, not when the holder is created, so
                // recycled holders report the shop they currently show. A NO_POSITION value (-1)
                // gives a negative index, which getOrNull turns into null, and the click is
                // ignored.
                holder.binding.root.setOnClickListener { view ->
                    searchShops.getOrNull(
                        holder.bindingAdapterPosition - numberOfViewsAboveShopItems
                    )?.let {
                        uiActions.onClickSearchShop(it, view)
                    }
                }
                holder
            }
            else -> {
                val holder = ItemViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.listitem_vertical_scroll_module, parent, false
                    ),
                    application
                )
                holder.binding.root.setOnClickListener { view ->
                    searchShops.getOrNull(
                        holder.bindingAdapterPosition - numberOfViewsAboveShopItems
                    )?.let {
                        uiActions.onClickSearchShop(it, view)
                    }
                }
                holder
            }
        }
    }

    /**
     * Shop rows index shops by position minus the fixed rows above them. A holder type with no
     * branch here, such as the unacquired-shops header, keeps its inflated layout without any
     * binding.
     */
    override fun bindHolder(holder: SearchShopBindingViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bindItem(
                shops[position - numberOfViewsAboveShopItems],
                true
            )
            is ItemRedesignedViewHolder -> holder.bindItem(shops[position - numberOfViewsAboveShopItems])
            is SearchResultsMapPreviewViewHolder -> holder.bindSort()
            is FooterViewHolder -> holder.bindFooter()
            is SortViewHolder -> holder.bindSort()
            is HeaderForSearchByNameHolder -> holder.bindSearchByName()
        }
    }

    /**
     * Common base type, so createHolder can return any row holder and bindHolder can pick by type.
     */
    open class SearchShopBindingViewHolder(binding: ViewDataBinding) :
        GeneralBindingAdapter.BindingViewHolder(binding)

    class ItemViewHolder(
        val b: ListitemVerticalScrollModuleBinding,
        val application: StorefrontApplication
    ) : SearchShopBindingViewHolder(b) {

        /**
         * A new ItemSearchViewModel is built on each bind, with the shop set before it is handed
         * to the binding. This adapter always passes true, so the bottom section is left as the
         * view model sets it.
         */
        fun bindItem(searchShop: DiscoverShop, isClickable: Boolean) {
            b.apply {
                viewModel = ItemSearchViewModel(application).also {
                    it.shop = searchShop
                    if (!isClickable) {
                        it.isAcquiredBottomSectionVisible.postValue(false)
                    }
                }
            }
        }
    }

    class SortViewHolder(
        val b: SearchShopsSortBinding,
        val application: StorefrontApplication,
        private val onClickChangeSortType: () -> Unit,
        private val currentSort: () -> SortType?
    ) : SearchShopBindingViewHolder(b) {

        /**
         * The sort callbacks are passed as functions, so the current sort is read whenever the
         * view model calls currentSort, not fixed at bind time.
         */
        fun bindSort() {
            b.apply {
                viewModel = SearchSortViewModel(application, onClickChangeSortType, currentSort)
            }
        }
    }

    class SearchResultsMapPreviewViewHolder(
        val b: SearchResultsMapPreviewLayoutBinding,
        val searchShops: List<DiscoverShop>
    ) : SearchShopBindingViewHolder(b) {

        /**
         * Configures the preview for the search-results location before creating the map from the
         * shared shop list.
         */
        fun bindSort() {
            b.apply {
                searchResultsMapPreview.setMapPreviewLocation(SearchResultsMapPreviewViewModel.MapPreviewLocation.SEARCH_RESULTS)
                searchResultsMapPreview.createMap(searchShops)
            }
        }
    }

    class FooterViewHolder(
        val b: SearchShopsFooterBinding,
        val application: StorefrontApplication,
        private val onClickFooterSwitchShippingType: () -> Unit,
        private val onClickFooterRequestAPizzeria: () -> Unit,
        private val getDontSeePizzeriaText: () -> String,
        private val getSwitchShippingTypeText: () -> String
    ) : SearchShopBindingViewHolder(b) {

        fun bindFooter() {
            b.apply {
                viewModel = SearchFooterViewModel(
                    application, onClickFooterSwitchShippingType,
                    onClickFooterRequestAPizzeria, getDontSeePizzeriaText, getSwitchShippingTypeText
                )
            }
        }
    }

    class HeaderForUnAcquiredShopsHolder(val b: HeaderUnaquiredShopsBinding) :
        SearchShopBindingViewHolder(b)

    class HeaderForSearchByNameHolder(
        val b: HeaderSearchByNameBinding,
        val application: StorefrontApplication,
        private val onClickSearchByNameButton: (View) -> Unit
    ) : SearchShopBindingViewHolder(b) {

        /**
         * The view model is built with the button callback, and the button's listener forwards the
         * clicked view to that view model. The listener is attached before the view model is
         * assigned to the binding.
         */
        fun bindSearchByName() {
            b.apply {
                val viewModel = HeaderForSearchByNameViewModel(
                    application,
                    onClickSearchByNameButton
                )
                searchByNameButton.setOnClickEditText { viewButton ->
                    viewModel.onClickButton(viewButton)
                }
                this.viewModel = viewModel
            }
        }
    }

    class ItemRedesignedViewHolder(
        val b: ListitemVerticalScrollModuleRedesignBinding,
        val application: StorefrontApplication
    ) : SearchShopBindingViewHolder(b) {

        fun bindItem(searchShop: DiscoverShop) {
            b.apply {
                viewModel = ItemSearchViewModel(application).also {
                    it.shop = searchShop
                }
            }
        }
    }

    /**
     * Callbacks supplied by the screen that owns the adapter. Row holders receive individual
     * functions from it, and SearchScrollListener calls unaquiredShopHasBeenViewed through it.
     */
    class UIActions(
        val onClickSearchShop: (DiscoverShop, View) -> Unit,
        val onClickFooterSwitchShippingType: () -> Unit,
        val onClickFooterRequestAPizzeria: () -> Unit,
        val getDontSeePizzeriaText: () -> String,
        val getSwitchShippingTypeText: () -> String,
        val onClickChangeSortType: () -> Unit,
        val currentSort: () -> SortType?,
        val onClickSearchByNameButton: (View) -> Unit,
        val onClickLocationPermissionOffHeader: () -> Unit,
        val isLocationPermissionOff: () -> Boolean,
        val unaquiredShopHasBeenViewed: () -> Unit
    )

    /**
     * Requires the RecyclerView to use a LinearLayoutManager and this adapter; otherwise the casts
     * throw.
     */
    class SearchScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastItemViewed = linearLayoutManager.findLastVisibleItemPosition()
            val shopSortAdapter = (recyclerView.adapter as SearchShopSortAdapter)
            shopSortAdapter.unAcquiredShopPosition?.let {
                // Fires unaquiredShopHasBeenViewed at most once per setData. It fires when the
                // last visible position passes the divider's row, and a stored -1 (no
                // divider) never fires.
                if (lastItemViewed > it + shopSortAdapter.numberOfViewsAboveShopItems &&
                    it != -1 &&
                    !shopSortAdapter.hasUnacquiredShopBeenViewed
                ) {
                    shopSortAdapter.hasUnacquiredShopBeenViewed = true
                    shopSortAdapter.uiActions.unaquiredShopHasBeenViewed()
                }
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * View type ids must stay distinct from each other, since createHolder and getItemViewType
     * match on them. The count constants set how shop indexes map to adapter positions.
     */
    companion object {
        const val FOOTER_TYPE = 2
        const val numberOfViewsAboveShopItemsWithoutMap = 2
        const val numberOfViewsAboveShopItemsWithMap = 3
        const val numberOfViewsAboveShopItemsSearchByName = 1
        const val UNACQUIRED_HEADER_TYPE = 4
        const val ITEM_TYPE = 1
        const val SORT_HEADER_TYPE = 3
        const val numberOfViewsBelowShopItems = 1
        const val REDESIGNED_ITEM_TYPE = 8
        const val MAP_PREVIEW_TYPE = 7
        const val HEADER_POSITION = 0
        const val positionOfMapViewInRecyclerView = 2
        const val SEARCH_BY_NAME_HEADER_TYPE = 5
        const val LOCATION_PERMISSON_OFF_HEADER_TYPE = 6
    }
}
