/*
 * Holds the display state for one product row as LiveData fields and turns a Product into them.
 * setProduct fills the fields from a product. setFavoriteState drives the favorite badge. When the
 * row's favorite view changes, the new state goes back through the constructor callback, tagged
 * with the grouped product id last posted by setProduct. Nearly every field is updated with
 * postValue, so new values reach observers on the main thread and are not readable at once.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.util.extensions.isThumbnailPhotoAvailable
import com.torrovik.remote.models.product.Product
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.ImgixUtils
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.util.favoriting.ItemFavoriteStateController
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.widget.FavoriteView
import java.math.RoundingMode

/**
 * Settings is optional; a null value falls back to a default Settings, whose priceVisible is true.
 */
class ItemProductViewModel(
    private val application: StorefrontApplication,
    settings: Settings?,
    private val favoriteChanged: (Boolean, String) -> Unit,
) : BaseViewModel(application), FavoriteView.OnFavoriteStateChangeListener {
    val groupedProductId: MutableLiveData<String> = MutableLiveData()
    val price: MutableLiveData<String> = MutableLiveData()
    val isPhotoAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val thumbnailImgixUrl: MutableLiveData<String> = MutableLiveData()
    val hasDescription: MutableLiveData<Boolean> = MutableLiveData()
    val name: MutableLiveData<String> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    val favoriteVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    /**
     * Starts as true, so until a favorite state is applied the row acts as if no favorite request
     * is pending.
     */
    val isFavoriteRequestExecuted: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(true)
    val priceVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(true)

    val storefrontApplication: StorefrontApplication
        get() = application

    init {
        // Set synchronously so a bound price text shows empty instead of null before any product
        // arrives.
        price.value = ""

        if (settings != null) {
            applySettings(settings)
        } else {
            applySettings(Settings())
        }
    }

    fun applySettings(settings: Settings) {
        // Posted rather than set, so in init the default of true stays readable until the posted
        // value is delivered.
        priceVisible.postValue(settings.priceVisible)
    }

    fun setProduct(product: Product) {
        // Only product types with a non-null price count, both for the minimum and for the "+"
        // decision.
        val prices = product.productTypes.mapNotNull { it.price }
        val minimumPrice = prices.minOrNull()?.setScale(2, RoundingMode.HALF_EVEN)

        // Any two or more priced types add "+", even when the prices are equal: 4.5 and 7 give
        // "4.50+", and 5 and 5 give "5.00+". A single 3 gives "3.00", and no prices give "".
        if (prices.size > 1) {
            price.postValue("$minimumPrice+")
        } else {
            price.postValue(minimumPrice?.toString() ?: "")
        }

        thumbnailImgixUrl.postValue(
            ImgixUtils.generateThumbnailImgixUrl(
                product.photoUrl ?: "",
                resources
            )
        )
        isPhotoAvailable.postValue(product.isThumbnailPhotoAvailable())
        // A null description posts null rather than false.
        hasDescription.postValue(product.description?.isNotBlank())
        name.postValue(product.name)
        description.postValue(product.description)
        groupedProductId.postValue(product.groupedProductId)
    }

    fun setFavoriteState(favoriteState: ItemFavoriteStateController.FavoriteState) {
        isFavoriteRequestExecuted.postValue(favoriteState.isFavoriteRequestExecuted)
        // The badge shows only when favoriting is visible and the item is already a favorite.
        favoriteVisible.postValue(favoriteState.favoriteVisible && favoriteState.isFavorite)
    }

    private val resources: Resources
        get() = app.applicationContext.resources

    companion object {
        class Settings(
            val priceVisible: Boolean = true
        )
    }

    override fun onFavoriteStateChanged(isFavorited: Boolean) {
        // Nothing is forwarded until setProduct's posted grouped product id has been delivered.
        // The id is read from the LiveData's current value.
        groupedProductId.value?.let { groupedProductId ->
            favoriteChanged(isFavorited, groupedProductId)
        }
    }
}
