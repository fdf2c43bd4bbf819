/*
 * Runs the dialog shown after positive order feedback, where the user can mark the order's
 * products as favorites. populateOrderDetails loads the order and then the user's favorite items.
 * It builds one adapter entry per grouped product, each flagged if it is already a favorite, and
 * posts it as PopulateOrderItems on the actions stream. addToFavoritesClick asks the fragment to
 * return the adapter's current list to saveFavorites, which compares it with userFavoriteItems,
 * favorites and unfavorites to match, logs analytics and dismisses. When favoriting is disabled, a
 * timer dismisses the dialog instead.
 */
package com.torrovik.storefront.viewmodels.orderfeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.favorite.FavoriteItem
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.product.Product
import com.torrovik.repositories.favoriting.FoodFavoritingRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PositiveFeedbackFavoritesViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {

    /**
     * Commands the fragment reacts to; None is posted on stop so the stream ends on a no-op rather
     * than on an earlier command.
     */
    sealed class Action {
        object None : Action()
        object DismissDialog : Action()

        data class PopulateOrderItems(val products: List<FavoritingProductItemAdapter.FavoriteProduct>) : Action()
        object SaveFavoriteProductFromAdapter : Action()
    }

    val thanksText = MutableLiveData<CharSequence>()

    val loadingSpinnerVisibility = MutableLiveData<Boolean>()

    val userFavoriteItems = MutableLiveData<List<FavoriteItem>>()

    /**
     * Set in the first step of populateOrderDetails and read only for its id in analytics, so
     * before loading finishes those calls report -1 or a null order id.
     */
    private var order : Order? = null

    /**
     * Becomes true after a successful load and false after a failed one.
     */
    val areOrderDetailsPopulated = MutableLiveData<Boolean>().default(false)

    val orderRepository: OrderRepository
        get() = app.orderRepository

    val analytics: StorefrontAnalytics
        get() = app.storefrontAnalytics

    /**
     * Starts already disposed so the first startTimer call schedules the dismissal; while that
     * timer is pending, further calls do nothing.
     */
    var timerDisposable: Disposable = Disposables.disposed()


    /**
     * Written only through postValue in this class and exposed to observers as the read-only
     * actions.
     */
    private var mActions: QueuedMutableLiveData<Action> = QueuedMutableLiveData()

    val actions: LiveData<Action> = mActions 


    private fun isFoodFavoritingEnabled(): Boolean = app.remoteExperimentsAndVariables.foodFavoriting.foodFavoritingVariant.isFeatureEnabled

    private val favoritingRepository: FoodFavoritingRepository
        get() = app.foodFavoritingRepository

    fun setThanksText(text : CharSequence) {
        thanksText.postValue(text)
    }

    /**
     * Without favoriting there is nothing to edit, so the dialog closes itself; with it enabled
     * the dialog waits for the user.
     */
    fun checkIfDismissTimerNeedsToBeStarted() {
        if (!isFoodFavoritingEnabled()) {
            startTimer()
        }
    }

    fun startTimer() {
        if (timerDisposable.isDisposed)
            // Emits after timeoutDelay (10000 ms), and onErrorReturn turns any error into the same
            // dismissal; this subscription is not in disposableContainer, so onCleared disposes
            // it.
            timerDisposable = Single.just(true)
                    .delay(timeoutDelay, TimeUnit.MILLISECONDS)
                    .onErrorReturn { true }
                    .subscribe {
                        mActions.postValue(Action.DismissDialog)
                    }
    }

    fun populateOrderDetails(orderId: Long) {
        loadingSpinnerVisibility.postValue(true)
        // load the order, then the user's favorite items
        orderRepository.getOrder(orderId)
                .flatMap {
                    // Kept as a side effect before the favorites request; if the order request
                    // fails, favorites are never requested and the error branch runs.
                    order = it.order
                    favoritingRepository.getUserFavoriteItems()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    loadingSpinnerVisibility.postValue(false)
                }.subscribe(
                        {
                            // An empty result posts nothing here, so no items appear and
                            // areOrderDetailsPopulated keeps its value, though doFinally still
                            // hides the spinner.
                            if (it.isPresent) {

                                userFavoriteItems.postValue(it.get())
                                val adapterList = mutableListOf<FavoritingProductItemAdapter.FavoriteProduct>()

                                // If the order or its items are null, adapterList stays empty but
                                // an empty PopulateOrderItems is still posted.
                                order?.orderItems?.let { products ->
                                    // keep one entry per grouped product
                                    val distinctOrderItemList = products
                                            .distinctBy { product -> product.groupedProductId  }.toMutableList()


                                    // distinctBy keeps the first occurrence, so order items with
                                    // grouped ids A, B, A yield entries for A then B.
                                    distinctOrderItemList.forEach { productToConvert ->
                                        val favoriteProduct = FavoritingProductItemAdapter.FavoriteProduct()
                                        // Only the id, name, description and photo are copied from
                                        // the order item into the new Product.
                                        val product = Product()
                                        product.groupedProductId = productToConvert.groupedProductId
                                        product.name = productToConvert.productName
                                        product.description = productToConvert.productDescription
                                        product.photoUrl = productToConvert.productImage

                                        favoriteProduct.product = product

                                        // True when any loaded favorite has the same
                                        // groupedProductId.
                                        val isFavorite = it.get()?.find { favoriteItem ->  favoriteItem.groupedProductId == favoriteProduct.product?.groupedProductId} != null
                                        favoriteProduct.isFavorite = isFavorite

                                        adapterList.add(favoriteProduct)

                                    }

                                }
                                // Analytics receives -1 when no order is stored.
                                areOrderDetailsPopulated.postValue(true)
                                // send the adapter the new data
                                analytics.onDisplayedPostFeedbackFavoriting(order?.id ?: -1L)
                                mActions.postValue(Action.PopulateOrderItems(adapterList))
                            }
                        },
                        {
                            // A failure in either request marks the details unpopulated and closes
                            // the dialog.
                            areOrderDetailsPopulated.postValue(false)
                            mActions.postValue(Action.DismissDialog)
                        }
                ).disposedBy(disposableContainer)
    }

    /**
     * The toggled states live in the adapter, so the view model only signals the fragment to pass
     * that list to saveFavorites.
     */
    fun addToFavoritesClick() {
        mActions.postValue(Action.SaveFavoriteProductFromAdapter)
    }

    /**
     * Diffs the adapter list against userFavoriteItems: with stored favorites {A} and entries A
     * unchecked, B checked, C unchecked, B is favorited, A is unfavorited and C is left alone.
     */
    fun saveFavorites(productsFavoriteSuggestions : List<FavoritingProductItemAdapter.FavoriteProduct>) {
        loadingSpinnerVisibility.postValue(true)

        // selected now but not yet a favorite
        val itemsToBeFavorited = productsFavoriteSuggestions.filter {it.isFavorite && !checkIfProductWasFavorite(it.product?.groupedProductId ?: "") }

        // deselected now but still a favorite
        val itemsToBeUnFavorited = productsFavoriteSuggestions.filter{!it.isFavorite && checkIfProductWasFavorite(it.product?.groupedProductId ?: "") }

        //first batch of calls
        Observable.fromIterable(itemsToBeFavorited)
                .flatMapSingle {

                    // Requests run concurrently, and toList waits for all of them; one failure
                    // skips the rest of the chain, including the unfavorite requests, and goes to
                    // the error handler.
                    favoritingRepository.favoriteItem(it.product?.groupedProductId ?: "")
                }.toList()
                .flatMapObservable { response ->


                    response.forEach { optional ->
                        val analyticsFavoriteProduct = itemsToBeFavorited.find { product -> product.product?.groupedProductId == optional.get().favoriteItem?.groupedProductId }

                        // Each response is matched back to its entry by groupedProductId rather
                        // than by position, since flatMapSingle can emit results out of order.
                        analyticsFavoriteProduct?.let {
                            val groupedProductId = it.product?.groupedProductId ?: ""
                            val productName = it.product?.name ?: ""
                            val orderId = order?.id?.toString()
                            analytics.onUserFavoritesFoodItem(
                                    "review",
                                    groupedProductId,
                                    productName,
                                    orderId,
                            )
                        }

                    }


                    // then unfavorite the items the user deselected
                    Observable.fromIterable(itemsToBeUnFavorited)
                }.flatMapSingle { it ->
                    //get the favorited item with favoriteItem.groupProductId equal to groupedProductId

                    val favoriteItem = userFavoriteItems.value?.find { favorite -> favorite.groupedProductId == it.product?.groupedProductId }

                    // The stored FavoriteItem is looked up because unfavoriting takes the whole
                    // record rather than only the id.
                    favoritingRepository.unFavoriteItem(favoriteItem ?: FavoriteItem(null, null, null))
                }.toList()
                .doFinally {
                    // Runs after success or error alike, so the spinner is hidden and the dialog
                    // closes either way, which is why the error handler below is empty.
                    loadingSpinnerVisibility.postValue(false)
                    mActions.postValue(Action.DismissDialog)

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({response ->
                    response.forEach { optional ->
                        val analyticsUnFavoriteProduct = itemsToBeUnFavorited.find { product ->
                            product.product?.groupedProductId == optional.get()?.groupedProductId }

                        // Unfavorite analytics are matched to entries by groupedProductId, like
                        // the favorite ones.
                        analyticsUnFavoriteProduct?.let {
                            val groupedProductId = it.product?.groupedProductId ?: ""
                            val productName = it.product?.name ?: ""
                            val orderId = order?.id?.toString()

                            analytics.onUserUnFavoritesFoodItem(
                                    "review",
                                    groupedProductId,
                                    productName,
                                    orderId
                            )

                        }
                    }


                }, {

                    //the loading spinner gets removed in the finally method
                }).disposedBy(disposableContainer)


    }

    /**
     * Reads the current userFavoriteItems value, so it returns false for every id until the
     * favorites load has delivered a list.
     */
    fun checkIfProductWasFavorite(groupedProductId: String?) : Boolean {
        return userFavoriteItems.value?.find { groupedProductId == it.groupedProductId} != null
    }

    fun clickClose() {
        // Logs that the user closed without editing, using -1 when no order is loaded.
        analytics.onUserDidntEditFavorites(order?.id ?: -1L )
        mActions.postValue(Action.DismissDialog)
    }

    override fun onCleared() {
        super.onCleared()
        // The dismissal timer is not in disposableContainer, so it is disposed here separately.
        timerDisposable.dispose()
    }

    override fun onStop() {
        super.onStop()
        mActions.postValue(Action.None)
    }

    companion object {
        /**
         * Auto-dismiss delay in milliseconds, which is 10 seconds.
         */
        const val timeoutDelay: Long = 10000

        fun viewModelFactory(
            application: StorefrontApplication
        ): GeneralViewModelFactory<PositiveFeedbackFavoritesViewModel> {
            // Builds the view model with the given application each time the factory is asked for
            // an instance.
            return GeneralViewModelFactory {
                PositiveFeedbackFavoritesViewModel(application)
            }
        }
    }
}
