/*
 * Keeps a favorite state for each grouped product id and keeps it in step with the favorites
 * repository, asking the host to redraw rows whose state changed. States live in itemStates and
 * are created lazily through getStateOrDefault, which every path uses. A user toggle goes through
 * favoriteStateChanged: it shows the new value at once, calls the repository, and then stores the
 * returned item or reverts. The constructor subscribes to the favorites stream so that outside
 * changes update rows whose request has finished, and retrieveUserFavoriteItems marks states
 * favorite from a one-off fetch. All results are applied on the Android main thread.
 */
package com.torrovik.storefront.util.favoriting

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.favorite.FavoriteItem
import com.torrovik.repositories.favoriting.FoodFavoritingRepository
import com.torrovik.storefront.managers.UserManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * getRowPosition maps an id to its row index, where -1 means the product has no row;
 * notifyItemChanged redraws one row.
 */
class ItemFavoriteStateControllerImpl(
    private val foodFavoritingRepository: FoodFavoritingRepository,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val userManager: UserManager,
    private val location: String,
    private val getRowPosition: (groupedProductId: String) -> Int,
    private val notifyItemChanged: (position : Int) -> Unit
    ) : ItemFavoriteStateController {

    /**
     * Entries are added by getStateOrDefault and never removed, and their fields are changed in
     * place by each path below.
     */
    var itemStates = HashMap<String, ItemFavoriteStateController.FavoriteState>()

    /**
     * Holds the long-lived favorites stream subscription and favorite/unfavorite calls, which
     * retrieveUserFavoriteItems never clears.
     */
    var disposableContainer = CompositeDisposable()

    /**
     * Holds one-off fetch calls; cleared on every
     * retrieveUserFavoriteItems.
     */
    var scheduledCallsDisposableContainer = CompositeDisposable()

    /**
     * Subscribing here means the stream reconciles states for as long as disposableContainer is
     * not disposed.
     */
    init {
        setUpFavoriteItemsObserver()
    }

    fun setUpFavoriteItemsObserver() {
        foodFavoritingRepository
            .getUserFavoriteItemsStream()
            .flatMap { favoriteItems ->
                val favoriteItemsMutableList = favoriteItems.toMutableList()
                // Only entries whose last request has finished are compared, so a row waiting on a
                // favorite or unfavorite call is never overwritten by the stream.
                val requestedValues = itemStates.filterValues { it.isFavoriteRequestExecuted }

                val itemsToUpdate = mutableListOf<ItemStateUpdate>()

                requestedValues.forEach { (groupedProductId, favoriteItemState) ->
                    val matchedItem = favoriteItemsMutableList.firstOrNull {
                        it.groupedProductId == groupedProductId
                    }

                    // For example, if "A" is stored as favorite but the stream lacks it, the
                    // update carries a null item and so turns "A" off. If "A" is stored as not
                    // favorite but the stream has it, the update carries the item and turns it on.
                    // Entries that already agree produce no update.
                    if (favoriteItemState.isFavorite && matchedItem == null) {
                        // it was already favorited, but no longer shows up as a saved item so
                        // "unfavorite" it
                        itemsToUpdate.add(ItemStateUpdate(groupedProductId, null))
                    } else if (!favoriteItemState.isFavorite && matchedItem != null) {
                        // it wasn't favorited but is showing up in the saved list so lets "favorite" it
                        itemsToUpdate.add(ItemStateUpdate(groupedProductId, matchedItem))
                    }

                    // Map keys are unique, so removing the matched item only shortens later
                    // searches.
                    matchedItem?.let {
                        favoriteItemsMutableList.remove(it)
                    }
                }

                // One list is emitted per stream emission; an empty list changes and redraws
                // nothing.
                Observable.just(itemsToUpdate)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { stateUpdates ->
                    stateUpdates.forEach {itemStateUpdate ->
                        val favoriteState = getStateOrDefault(itemStateUpdate.groupedProductId)
                        // Marking the request as finished keeps the entry in later reconciliation
                        // passes.
                        favoriteState.apply {
                            favoriteItem = itemStateUpdate.favoriteItem
                            isFavorite = itemStateUpdate.isFavorite
                            isFavoriteRequestExecuted = true
                        }
                        notifyFavoriteStateChanged(favoriteState)
                    }
                },
                { })
            .disposedBy(disposableContainer)
    }

    override fun retrieveUserFavoriteItems() {
        // Cancels an earlier fetch that may still be running, so results from two fetches are
        // never both applied; a logged-out user gets only this cancel.
        scheduledCallsDisposableContainer.clear()

        if (userManager.isLoggedIn().not()) {
            return
        }

        foodFavoritingRepository
            .getUserFavoriteItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { favoriteItemsResponse ->

                    favoriteItemsResponse.orNull()?.forEach { favoriteItem ->
                        favoriteItem.groupedProductId?.let { groupedProductId ->
                            val favoriteState = getStateOrDefault(groupedProductId)
                            // The fetch only sets states to favorite and leaves
                            // isFavoriteRequestExecuted as it was. States missing from the
                            // response keep their value, and items without a groupedProductId are
                            // skipped.
                            favoriteState.apply {
                                this.favoriteItem = favoriteItem
                                isFavorite = true
                            }
                            notifyFavoriteStateChanged(favoriteState)
                        }
                    }
                },
                { }
            )
            .disposedBy(scheduledCallsDisposableContainer)
    }

    /**
     * Always writes the id onto the returned state, so the null checks in the notify methods pass
     * for any state that comes from here.
     */
    override fun getStateOrDefault(groupedProductId: String) =
        itemStates[groupedProductId].let { favoriteState ->
            val state = favoriteState ?: ItemFavoriteStateController.FavoriteState().also { newState ->
                itemStates[groupedProductId] = newState
            }
            state.apply { this.groupedProductId = groupedProductId }
        }

    override fun favoriteStateChanged(
        isFavorite: Boolean,
        groupedProductId: String,
        position: Int,
        analyticsData: ItemFavoriteStateController.AnalyticsData
    ) {
        // The stored item is what the unfavorite call needs; without it there is nothing to send.
        val favoriteItem = itemStates[groupedProductId]?.favoriteItem

        // Turning off a product that has no stored item only redraws its row, with no request and
        // no analytics.
        if (!isFavorite && favoriteItem == null) {
            notifyFavoriteStateChangedWithPosition(getStateOrDefault(groupedProductId), position)
            return
        }

        // Shows the requested value at once and marks the request unfinished, so the stream leaves
        // this entry alone until the call returns.
        updateFavoriteEnabledState(groupedProductId, position, false, isFavorite)

        if (isFavorite) {
            storefrontAnalytics.onUserFavoritesFoodItem(
                location,
                groupedProductId,
                analyticsData.productName.toString()
            )

            // If the response holds no item, updateSavedFavoriteState records the product as not
            // favorite even though the call succeeded.
            foodFavoritingRepository
                .favoriteItem(groupedProductId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { favoriteItemResponse ->
                        updateSavedFavoriteState(groupedProductId, position, favoriteItemResponse.orNull()?.favoriteItem)
                    },
                    {
                        // A failure stores the opposite of the requested value; for example, a
                        // failed favorite ends as false.
                        resetFavoriteState(groupedProductId, position, isFavorite)
                    }
                )
                .disposedBy(disposableContainer)
        } else if (favoriteItem != null) {
            storefrontAnalytics.onUserUnFavoritesFoodItem(
                location,
                groupedProductId,
                analyticsData.productName.toString()
            )

            // favoriteItem is non-null here because of the else-if check.
            foodFavoritingRepository
                .unFavoriteItem(favoriteItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateSavedFavoriteState(groupedProductId, position, null)
                    },
                    {
                        resetFavoriteState(groupedProductId, position, isFavorite)
                    }
                )
                .disposedBy(disposableContainer)
        }
    }

    /**
     * isFavorite follows from whether an item is present, and the request is marked finished so
     * stream reconciliation resumes for this entry.
     */
    fun updateSavedFavoriteState(groupedProductId: String, position: Int, favoriteItem: FavoriteItem?) {
        val existingState =
            getStateOrDefault(groupedProductId).apply {
                this.favoriteItem = favoriteItem
                isFavoriteRequestExecuted = true
                isFavorite = favoriteItem != null
            }
        notifyFavoriteStateChangedWithPosition(existingState, position)
    }

    fun updateFavoriteEnabledState(groupedProductId: String, position: Int, isFavoriteExecuted: Boolean, isFavoriteEnabled: Boolean) {
        val existingState =
            getStateOrDefault(groupedProductId).apply {
                isFavoriteRequestExecuted = isFavoriteExecuted
                isFavorite = isFavoriteEnabled
            }
        notifyFavoriteStateChangedWithPosition(existingState, position)
    }

    /**
     * Reverts to the inverse of the requested value rather than to any earlier stored state.
     */
    fun resetFavoriteState(groupedProductId: String, position: Int, isFavorite: Boolean) {
        val existingState =
            getStateOrDefault(groupedProductId).apply {
                isFavoriteRequestExecuted = true
                this.isFavorite = !isFavorite
            }
        notifyFavoriteStateChangedWithPosition(existingState, position)
    }

    /**
     * Redraws the position the caller passed, without the -1 lookup that
     * notifyFavoriteStateChanged uses.
     */
    fun notifyFavoriteStateChangedWithPosition(favoriteState: ItemFavoriteStateController.FavoriteState, position: Int) {
        if (favoriteState.groupedProductId != null) {
           notifyItemChanged(position)
        }
    }

    fun notifyFavoriteStateChanged(favoriteState: ItemFavoriteStateController.FavoriteState) {
        val groupedProductId = favoriteState.groupedProductId

        if (groupedProductId != null) {
            // A position of -1 means the product has no row, so nothing is redrawn.
            val position = getRowPosition(groupedProductId)
            if (position != -1) {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * A change computed by the stream, where a null item means the product should be shown as not
     * favorite.
     */
    data class ItemStateUpdate(
        val groupedProductId: String,
        val favoriteItem: FavoriteItem? = null
    ) {
        val isFavorite: Boolean
            get() = favoriteItem != null
    }
}
