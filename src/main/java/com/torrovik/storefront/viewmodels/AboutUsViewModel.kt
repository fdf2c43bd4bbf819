/*
 * Turns a Shop into LiveData fields for a shop's about screen: story text and photo, which
 * shipping modes it accepts, up to five testimonials, weekly delivery and pickup hours, fee texts,
 * the contact-phone card and a shop timezone label. setShop is the entry point and fans out to
 * private setters; most post synchronously with postValue, the hours arrive later through an Rx
 * subscription, and the fee fields are set inside a coroutine. The hours subscription is kept in a
 * field so each new setShop call replaces the previous one. The analytics methods are separate and
 * read the repository's current shop rather than the one passed to setShop.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.getDisplayName
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.ShopFees
import com.torrovik.feature.shopmenu.presentation.analytics.ViewedHowFeesWorkSheetEvent
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.managers.honestpricing.formatFees
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Opening
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHoursResponse
import com.torrovik.remote.models.shop.Testimonial
import com.torrovik.storefront.R
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.launchers.utils.LegacyScreenMappers.toLegacyDeliveryAddress
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

class AboutUsViewModel(
    private val shopWorkingHoursFactory: ShopWorkingHours.Factory,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val shopRepository: ShopRepository,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val analytics: Analytics,
    private val resources: Resources
) : BaseDIViewModel() {

    /**
     * Holds the live hours subscription so the next setShop call can dispose it before subscribing
     * again; the same disposable is also registered with autoDispose.
     */
    private var shopReplayProcessorDisposable: Disposable? = null

    private val _actions = MutableLiveData<AboutUsViewModel.Action>()
    val actions: LiveData<AboutUsViewModel.Action> get() = _actions

    private val _story = MutableLiveData<String>()
    val story: LiveData<String> get() = _story

    private val _storyVisibility = MutableLiveData<Boolean>()
    val storyVisibility: LiveData<Boolean> get() = _storyVisibility

    private val _storyImgUrl = MutableLiveData<String>()
    val storyImgUrl: LiveData<String> get() = _storyImgUrl

    private val _storyAccepts = MutableLiveData<String>()
    val storyAccepts: LiveData<String> get() = _storyAccepts

    private val _deliveryHoursVisible = MutableLiveData<Boolean>()
    val deliveryHoursVisible: LiveData<Boolean> get() = _deliveryHoursVisible

    private val _deliveryHours = MutableLiveData<List<Opening>>()
    val deliveryHours: LiveData<List<Opening>> get() = _deliveryHours

    private val _pickupHours = MutableLiveData<List<Opening>>()
    val pickupHours: LiveData<List<Opening>> get() = _pickupHours

    private val _pickupHoursVisible = MutableLiveData<Boolean>()
    val pickupHoursVisible: LiveData<Boolean> get() = _pickupHoursVisible

    private val _testimonials = MutableLiveData<List<Testimonial>>()
    val testimonials: LiveData<List<Testimonial>> get() = _testimonials

    private val _testimonialsCardVisibility = MutableLiveData<Boolean>()
    val testimonialsCardVisibility: LiveData<Boolean> get() = _testimonialsCardVisibility

    private val _showShopContactPhoneCard = MutableLiveData<Boolean>()
    val showShopContactPhoneCard: LiveData<Boolean> get() = _showShopContactPhoneCard

    /**
     * Starts as true so the fees entry shows until the use case in setHowFeesWork answers.
     */
    private val _showHowFeesWork = MutableLiveData(true)
    val showHowFeesWork: LiveData<Boolean> get() = _showHowFeesWork

    private val _showDeliveryFees = MutableLiveData<Boolean>()
    val showDeliveryFees: LiveData<Boolean> get() = _showDeliveryFees

    private val _deliveryFeeText = MutableLiveData<String>()
    val deliveryFeeText: LiveData<String> get() = _deliveryFeeText

    private val _showServiceFees = MutableLiveData<Boolean>()
    val showServiceFees: LiveData<Boolean> get() = _showServiceFees

    private val _serviceFeesText = MutableLiveData<String>()
    val serviceFeesText: LiveData<String> get() = _serviceFeesText

    private val _warningMessage = MutableLiveData<String>()
    val warningMessage: LiveData<String> get() = _warningMessage

    /**
     * The date is fixed when the ViewModel is built, and both timezone names are taken at that
     * date so they can be compared like for like.
     */
    var currentDate = Date()
    var deviceTimeZone = TimeZone.getDefault().getDisplayName(currentDate)
    var shopTimezone: String = ""

    fun setShop(shop: Shop) {
        setOurStory(shop)
        setTestimonials(shop)
        setFullHours(shop)
        setHowFeesWork(shop)

        val timeZone = BackwardCompat.getTimeZone(shop.timezone)
        val shopTimezoneDisplayName = timeZone.getDisplayName(currentDate)
        // When the shop's zone has the same display name as the device's, the label is left empty,
        // so a shop in the viewer's own zone gets no timezone text.
        shopTimezone = if (shopTimezoneDisplayName == deviceTimeZone) "" else shopTimezoneDisplayName

        // The contact card shows only for a shop that is not acquired and has a non-blank phone
        // number.
        _showShopContactPhoneCard.postValue(!shop.isAcquired && !shop.contactPhone.isNullOrBlank())
    }

    fun setWarningMessage(message: String) {
        _warningMessage.postValue(message)
    }

    fun onClickMap() {
        storefrontAnalytics.aboutTabClickedMap()
    }

    /**
     * The analytics event is logged before the action is posted, so every support launch from here
     * is tracked.
     */
    fun onClickContactSupport() {
        analytics.logEvent(CommonPostOrderEvent(CommonPostOrderEventNames.ClickedContactSupport, ApplicationLocation.ShopDetailsScreen))
        _actions.postValue(Action.LaunchSupportActivity)
    }

    private fun setOurStory(shop: Shop) {
        // With no story object nothing is posted, so the story visibility keeps whatever value it
        // already had.
        shop.story?.let { story ->
            _storyVisibility.postValue(true)
            story.story?.let { _story.postValue(it) }
            story.photoUrl?.let { _storyImgUrl.postValue(it) }
        }
        setStoryAccepts(shop)
    }

    /**
     * Both modes are checked first because the single-mode branches would also match; a shop that
     * offers neither posts nothing.
     */
    private fun setStoryAccepts(shop: Shop) = when {
        shop.doesDelivery && shop.doesPickup -> _storyAccepts.postValue(resources.getString(R.string.format_story_accepts_both, shop.name))
        shop.doesDelivery -> _storyAccepts.postValue(resources.getString(R.string.format_story_accepts_delivery, shop.name))
        shop.doesPickup -> _storyAccepts.postValue(resources.getString(R.string.format_story_accepts_pickup, shop.name))
        else -> Unit
    }

    /**
     * Null testimonials post nothing. Visibility uses the full list, so eight testimonials show
     * five entries with the card visible.
     */
    private fun setTestimonials(shop: Shop) = shop.testimonials?.let { testimonials ->
        _testimonials.postValue(testimonials.take(TESTIMONIALS_LIMIT))
        _testimonialsCardVisibility.postValue(testimonials.isNotEmpty())
    }

    private fun setFullHours(shop: Shop) {
        // Disposing first stops a slower response for an earlier shop from overwriting the hours
        // of the current one.
        shopReplayProcessorDisposable?.dispose()
        autoDispose(
            shopWorkingHoursFactory.create(shop)
                .provideReplayProcessor()
                .subscribe(
                    { handleShopHoursResponse(it) },
                    { Logger.log { level = Level.ERROR; message = "Shop hours lookup failed"; throwable = it } }
                )
                .also { shopReplayProcessorDisposable = it }
        )
    }

    /**
     * Fields are set with value rather than postValue, inside the coroutine, after the use case
     * has returned.
     */
    private fun setHowFeesWork(shop: Shop) = safeViewModelScope.launch {
        _showHowFeesWork.value = shouldShowServiceFeesUseCase(shop.state)
        val serviceFeeText = shop.getShopServiceFee().formatFees()

        // A null or empty formatted service fee hides the row; the text still gets built, with an
        // empty string standing in for the fee.
        _showServiceFees.value = !serviceFeeText.isNullOrEmpty()
        _serviceFeesText.value = resources.getString(R.string.text_service_fee, serviceFeeText ?: "")

        // The delivery fee fields are only touched when the shop carries delivery address info.
        shop.deliveryAddressInfo?.let { info ->
            _deliveryFeeText.value = getDeliveryFeeText(info, shop.name.orEmpty()) ?: ""
            _showDeliveryFees.value = info.deliversTo
        }
    }

    private fun handleShopHoursResponse(response: ShopHoursResponse) {
        // Null or empty openings return early, leaving any earlier hours lists in place.
        if (response.openings.isNullOrEmpty()) return

        val deliveryHours = mutableListOf<Opening>()
        val pickupHours = mutableListOf<Opening>()
        response.openings.forEach {
            // Keeps only recurring weekly openings: entries with a day of week and no effective
            // date. Entries for other shipping types are dropped.
            if (it.effectiveDate == null && it.dayOfWeek != null) {
                if (it.openFor == ShippingType.DELIVERY) {
                    deliveryHours.add(it)
                } else if (it.openFor == ShippingType.PICKUP) {
                    pickupHours.add(it)
                }
            }
        }

        // extractCurrentDayOfWeek compares each entry only with the last labelled day, so it
        // relies on this natural ordering of Opening to place same-day entries next to each other.
        deliveryHours.sort()
        pickupHours.sort()

        extractCurrentDayOfWeek(deliveryHours)
        extractCurrentDayOfWeek(pickupHours)

        _deliveryHours.postValue(deliveryHours)
        _deliveryHoursVisible.postValue(deliveryHours.isNotEmpty())
        _pickupHours.postValue(pickupHours)
        _pickupHoursVisible.postValue(pickupHours.isNotEmpty())
    }

    /**
     * Returns the first rule that matches. A positive flat rate wins over a percentage, so flat
     * 2.50 with 10 percent yields the flat text. Flat 0 with 5 percent yields the percentage text.
     * Free delivery needs both values null or zero, and any other mix, such as a negative value,
     * returns null, which the caller turns into an empty string. The flat rate keeps its trailing
     * zeros, while the percentage uses the default scaling.
     */
    private fun getDeliveryFeeText(deliveryAddressInfo: DeliveryAddressInfo, shopName: String): String? {
        val deliveryFeeFlatRate = deliveryAddressInfo.deliveryFeeFlatRate
        val deliveryFeePercent = deliveryAddressInfo.deliveryFeePercent
        return when {
            deliveryFeeFlatRate != null && deliveryFeeFlatRate.signum() > 0 ->
                resources.getString(R.string.text_delivery_flat_fee, shopName, deliveryFeeFlatRate.toScaledString(shouldStripTrailingZeros = false))
            deliveryFeePercent != null && deliveryFeePercent.signum() > 0 ->
                resources.getString(R.string.text_delivery_percentage_fee, shopName, deliveryFeePercent.toScaledString())
            deliveryFeeFlatRate.isNullOrZero() && deliveryFeePercent.isNullOrZero() -> {
                resources.getString(R.string.text_free_delivery, shopName)
            }
            else -> null
        }
    }

    // Clears the day of week on consecutive openings of the same day, so each day is labelled once.
    fun extractCurrentDayOfWeek(list: MutableList<Opening>) {
        // Starts at 0, so the first entry keeps its day unless its day value is 0. For example,
        // Mon 9–12, Mon 14–18, Tue 9–17 becomes Mon, blank, Tue.
        var lastDayOfWeekValue = 0
        list.replaceAll {
            // An entry with a null day never equals the Int, so it passes through unchanged and
            // keeps the last remembered day.
            if (it.dayOfWeek?.value == lastDayOfWeekValue) {
                // Matching entries are replaced by copies with the day cleared, and replaceAll
                // writes them back into the same list.
                it.copy(dayOfWeek = null)
            } else {
                lastDayOfWeekValue = it.dayOfWeek?.value ?: lastDayOfWeekValue
                it
            }
        }
    }

    fun trackViewedHowFeesWorkSheetEvent() {
        // Without current shop data nothing is logged.
        val currentShopData = shopRepository.currentShopDataFlow.value ?: return

        // The delivery fee values come from the converted legacy address and stay null when there
        // is no delivery address.
        val deliveryAddress = currentShopData.deliveryAddress?.toLegacyDeliveryAddress()
        analytics.logEvent(
            ViewedHowFeesWorkSheetEvent(
                ShopFees(
                    consumerFeeAmount = currentShopData.shop.serviceFeeFlatAmount,
                    consumerFeePercent = currentShopData.shop.serviceFeeFlatPercentage,
                    deliveryFeeAmount = deliveryAddress?.deliveryFeeFlatRate,
                    deliveryFeePercent = deliveryAddress?.deliveryFeePercent
                ),
                ApplicationLocation.ShopDetailsScreen
            )
        )
    }

    /**
     * One-shot commands for the screen, delivered through the actions LiveData; the only one is
     * launching support.
     */
    sealed class Action {
        object LaunchSupportActivity : Action()
    }

    companion object {
        /**
         * Caps how many testimonials setTestimonials passes to the list.
         */
        private const val TESTIMONIALS_LIMIT = 5
    }
}
