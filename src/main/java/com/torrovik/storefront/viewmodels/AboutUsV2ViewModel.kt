/*
 * Turns a Shop into observable state for an About Us page: story, accepted order types, up to five
 * testimonials, weekly delivery and pickup hours, a shop time zone label and contact-card
 * visibility. setShop fills all of it at once except the hours, which come from a ShopWorkingHours
 * stream held in disposableContainer. Every update uses postValue, so observers see it later on
 * the main thread.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.UserManager
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.Testimonial
import com.torrovik.storefront.util.BackwardCompat
import com.torrovik.core.util.getDisplayName
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import io.reactivex.rxkotlin.addTo
import java.util.Date
import java.util.TimeZone

class AboutUsV2ViewModel(val application: StorefrontApplication) : BaseViewModel(application) {

    var actions: MutableLiveData<Action> = MutableLiveData()
    private val testimonialsLimit = 5

    val userManager: UserManager = app.userManager

    val story = MutableLiveData<String>()
    val storyVisibility = MutableLiveData<Boolean>()
    val storyImgUrl = MutableLiveData<String?>()
    val storyAccepts = MutableLiveData<String>()

    val deliveryHoursVisible = MutableLiveData<Boolean>()
    val deliveryHours = MutableLiveData<List<Opening>>()
    val pickupHours = MutableLiveData<List<Opening>>()
    val pickupHoursVisible = MutableLiveData<Boolean>()
    val testimonials = MutableLiveData<List<Testimonial>>()
    val testimonialsCardVisibility = MutableLiveData<Boolean>()

    val showShopContactPhoneCard = MutableLiveData<Boolean>()

    val warningMessage = MutableLiveData<String?>()

    /**
     * Captured once at construction and passed to every getDisplayName call here, so both zone
     * names are computed for the same instant.
     */
    var currentDate = Date()
    var deviceTimeZone: String =
        TimeZone.getDefault().getDisplayName(currentDate)
    var shopTimezone: String = ""

    fun setShop(shop: Shop) {
        setOurStory(shop)
        setTestimonials(shop)
        setFullHours(shop)
        // Compares display names rather than zone ids; an equal name leaves shopTimezone empty,
        // otherwise it holds the shop's zone name.
        BackwardCompat.getTimeZone(shop.timezone)
            .getDisplayName(currentDate)
            .let { shopZone ->
                val sameZone: Boolean = shopZone == deviceTimeZone
                shopTimezone = if (sameZone) "" else shopZone
            }
        // Shown only for a shop that is not acquired and has a non-blank contact phone.
        showShopContactPhoneCard.postValue(shop.isAcquired.not() && shop.contactPhone.isNullOrBlank().not())
    }

    /**
     * A null testimonials list posts nothing and keeps earlier values; otherwise at most
     * testimonialsLimit are posted, so 8 become the first 5, and the card is visible only for a
     * non-empty list.
     */
    private fun setTestimonials(shop: Shop) {
        shop.testimonials?.also {
            testimonials.postValue(
                it.take(testimonialsLimit).toMutableList()
            )

            if (it.isEmpty()) {
                testimonialsCardVisibility.postValue(false)
            } else {
                testimonialsCardVisibility.postValue(true)
            }
        }
    }

    /**
     * Keeps only recurring weekly openings, meaning those with a day of week and no effective
     * date, and splits them into delivery and pickup. A null openings list posts nothing; errors
     * are only logged, and only when a writer exists.
     */
    private fun setFullHours(shop: Shop) {
        ShopWorkingHours(app, shop)
            .provideReplayProcessor()
            .subscribe({ shopOpenings ->
                shopOpenings.openings?.also { openings ->
                    val newDeliveryOpenings = mutableListOf<Opening>()
                    val newPickupOpenings = mutableListOf<Opening>()

                    openings.forEach {
                        if (it.effectiveDate == null && it.dayOfWeek != null) {
                            if (it.openFor == ShippingType.DELIVERY) {
                                newDeliveryOpenings.add(it)
                            } else if (it.openFor == ShippingType.PICKUP) {
                                newPickupOpenings.add(it)
                            }
                        }
                    }

                    // Sorting uses Opening's own ordering and must come before
                    // extractCurrentDayOfWeek, which only compares neighbours, so entries for the
                    // same day need to be adjacent.
                    newDeliveryOpenings.sort()
                    newPickupOpenings.sort()
                    extractCurrentDayOfWeek(newDeliveryOpenings)
                    extractCurrentDayOfWeek(newPickupOpenings)
                    deliveryHours.postValue(newDeliveryOpenings)
                    deliveryHoursVisible.postValue(newDeliveryOpenings.isNotEmpty())
                    pickupHours.postValue(newPickupOpenings)
                    pickupHoursVisible.postValue(newPickupOpenings.isNotEmpty())
                }
            }, { error ->
                if (Logger.isWritersAvailable()) {
                    val log = Log()
                    log.level = Level.ERROR
                    log.message = "Shop hours lookup failed"
                    log.throwable = error
                    Logger.write(log)
                }
            }).addTo(disposableContainer)
    }

    // Clears the day of week on openings that repeat the previous entry's day.
    fun extractCurrentDayOfWeek(list: MutableList<Opening>) {
        // Starting at 0 means a first entry with any nonzero day keeps it. Example: day values 1,
        // 1, 2 become 1, null, 2; setting by index does not disturb the iteration since the size
        // never changes.
        var lastDayOfWeek = 0
        for ((index, opening) in list.withIndex()) {
            if (opening.dayOfWeek?.value == lastDayOfWeek) {
                list[index] = opening.copy(dayOfWeek = null)
            } else {
                // A null day skips the entry without updating lastDayOfWeek.
                lastDayOfWeek = opening.dayOfWeek?.value ?: continue
            }
        }
    }

    /**
     * A null story or photo URL posts nothing and keeps earlier values; a shop offering neither
     * delivery nor pickup gets no storyAccepts value.
     */
    private fun setOurStory(shop: Shop) {
        shop.story?.also {
            storyVisibility.postValue(true)
            story.postValue(it.story)
            if (it.photoUrl != null) {
                storyImgUrl.postValue(it.photoUrl)
            }
        }

        when {
            (shop.doesDelivery && shop.doesPickup) ->
                storyAccepts.postValue(
                    app.getString(R.string.format_story_accepts_both, shop.name)
                )
            (shop.doesDelivery) ->
                storyAccepts.postValue(
                    app.getString(R.string.format_story_accepts_delivery, shop.name)
                )
            (shop.doesPickup) ->
                storyAccepts.postValue(
                    app.getString(R.string.format_story_accepts_pickup, shop.name)
                )
        }
    }

    fun onClickMap() {
        app.storefrontAnalytics.aboutTabClickedMap()
    }

    /**
     * Reports the tap with the about_menu source before asking the view to open support.
     */
    fun onClickContactSupport() {
        app.storefrontAnalytics.onClickedToContactSupport("about_menu")
        actions.postValue(Action.LaunchSupportActivity)
    }

    sealed class Action {
        object LaunchSupportActivity : Action()

        object ShowLoadingSpinner : Action()
        object HideLoadingSpinner : Action()
    }
}
