/*
 * Models a placed order that Gson reads from JSON and that moves between Android components as a
 * Parcelable through the PaperParcel-generated PaperParcelOrder. It adds shop details, money
 * amounts and lifecycle timestamps to what Cart holds. status, isTrackingActive and isScheduled
 * compare those timestamps with the clock on every read, so their values change with time even
 * when no field is set. equals and hashCode cover a fixed subset of fields.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

@PaperParcel
class Order : Cart(), Parcelable {

    /**
     * Has no SerializedName, so Gson maps it by this field name. It defaults to 0 and takes part
     * in equals, so the same order at two list positions compares unequal.
     */
    var ordinalNumberInOrdersList = 0

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("uuid")
    var uuid: String? = null

    @SerializedName("date_purchased")
    var datePurchased: Date? = null

    @SerializedName("shop_name")
    var shopName: String? = null

    @SerializedName("shop_address")
    var shopAddress: String? = null

    @SerializedName("shop_city")
    var shopCity: String? = null

    @SerializedName("shop_state")
    var shopState: String? = null

    @SerializedName("shop_zipcode")
    var shopZipCode: String? = null

    @SerializedName("shop_latitude")
    var shopLatitude: String? = null

    @SerializedName("shop_logo")
    var shopLogo: String? = null

    @SerializedName("shop_longitude")
    var shopLongitude: String? = null

    @SerializedName("shop_timezone")
    var shopTimeZone: String? = null

    @SerializedName("shop_phone")
    var shopPhone: String? = null

    @SerializedName("subtotal")
    override var subtotal: BigDecimal = BigDecimal.ZERO
        get() = field.setScale(2, RoundingMode.HALF_UP)

    @SerializedName("adjustments")
    var adjustments: List<OrderAdjustment>? = null

    @SerializedName("tax")
    var tax: BigDecimal? = null

    @SerializedName("tip")
    var receiptTip: BigDecimal? = null

    // A missing total is reported as zero, always rounded up to cents
    @SerializedName("total")
    var total: BigDecimal? = null
        get() = (field ?: BigDecimal.ZERO).setScale(2, RoundingMode.CEILING)

    @SerializedName("transactions")
    var transactions: List<Transaction>? = null

    @SerializedName("user_facing_line_items")
    var userFacingLineItems: List<UserFacingLineItem>? = null

    @SerializedName("invalid_selections")
    var invalidSelections: Boolean? = null

    @SerializedName("delivery_provider")
    var deliveryProvider: DeliveryProvider? = null

    @SerializedName("confirmed_at")
    var dateConfirmed: Date? = null

    @SerializedName("user_confirmed_delivered_at")
    var userConfirmedDeliveredAt: Date? = null

    @SerializedName("voided_at")
    var dateVoided: Date? = null

    @SerializedName("min_eta_timestamp")
    var minEtaDate: Date? = null

    @SerializedName("max_eta_timestamp")
    var maxEtaDate: Date? = null

    @SerializedName("coupons")
    var coupons: List<Coupon>? = null

    /**
     * The first matching branch wins, so a voided order is CANCELED whatever its other dates are.
     * Take a purchased, confirmed order with deliveryTime set and minEtaDate at 14:00: it reads
     * RECEIVED at 13:20, CONFIRMED at 13:40 and IN_ETA_RANGE at 14:05. The result is null when the
     * order is not voided, confirmed or purchased.
     */
    val status: State?
        get() {
            return when {
                dateVoided != null -> {
                    State.CANCELED
                }
                dateConfirmed != null && minEtaDate != null && Date().after(minEtaDate) -> {
                    State.IN_ETA_RANGE
                }
                dateConfirmed != null && deliveryTime == null -> {
                    State.CONFIRMED
                }
                dateConfirmed != null
                        && deliveryTime != null
                        && minEtaDate != null
                        && Date().after(
                    Calendar.getInstance()
                        .apply {
                            // minEtaDate is a mutable property, so Kotlin cannot smart-cast it
                            // here even though the condition checked it.
                            minEtaDate?.let { time = it }
                            add(Calendar.MINUTE, -MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS)
                        }
                        .time) -> {
                    State.CONFIRMED
                }
                datePurchased != null -> State.RECEIVED
                else -> null
            }
        }

    var isShopEnabled = true
    /**
     * Builds a new Shop on each read, so changes to the result never reach this order. this@Order
     * is needed because inside apply the receiver is the Shop.
     */
    val shop: Shop
        get() = Shop().apply {
            shopId = this@Order.shopId
            name = shopName
            address = shopAddress
            state = shopState
            city = shopCity
            zipcode = shopZipCode
            lat = shopLatitude
            lng = shopLongitude
            timezone = shopTimeZone
            logoUrl = shopLogo
        }

    fun isValidForReorder(): Boolean {
        // invalidSelections must be exactly false, so null also blocks a reorder.
        return invalidSelections == false && isShopEnabled && containsRewardItem.not()
    }

    // Tracking stays visible until some time after the max ETA, or shortly after cancellation
    val isTrackingActive: Boolean
        get() {
            val trackingDurationCalendar = Calendar.getInstance()
            return if (status != State.CANCELED) {
                // When the order is not canceled, tracking runs until maxEtaDate plus the window,
                // so a max ETA of 15:00 ends it at 16:30. Without maxEtaDate the calendar starts
                // at now, and the result is true.
                maxEtaDate?.let { trackingDurationCalendar.time = it }
                trackingDurationCalendar.add(Calendar.MINUTE, MINUTES_TO_DISPLAY_ORDER_TRACKING)
                Calendar.getInstance().time.before(trackingDurationCalendar.time)
            } else {
                // When the order is canceled, tracking stays active only if dateVoided lies within
                // the last window, so a void at 12:00 stays tracked until 13:30. A null dateVoided
                // gives false.
                trackingDurationCalendar.add(Calendar.MINUTE, -MINUTES_TO_DISPLAY_ORDER_TRACKING)
                dateVoided?.after(trackingDurationCalendar.time) == true
            }
        }

    val isScheduled: Boolean
        get() {
            // Without minEtaDate the calendar stays at now minus 30 minutes, which is already
            // past, so only status RECEIVED can make this true.
            return deliveryTime != null
                    && (State.RECEIVED == status
                    || Date().before(
                Calendar.getInstance()
                    .apply {
                        minEtaDate?.let { time = it }
                        add(Calendar.MINUTE, -MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS)
                    }
                    .time))
        }

    enum class State {
        RECEIVED, CONFIRMED, IN_ETA_RANGE, CANCELED
    }

    override fun toString(): String =
        "Order{id=$id, datePurchased=$datePurchased} ${super.toString()}"

    /**
     * PaperParcelOrder handles both writing and CREATOR, so reads and writes stay paired.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelOrder.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * uuid, total, subtotal, the shop fields other than shopName, deliveryProvider,
     * userConfirmedDeliveredAt and all Cart state are ignored. BigDecimal equality includes scale,
     * so a tax of 1.0 is not equal to 1.00.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false
        return id == other.id &&
                datePurchased == other.datePurchased &&
                shopName == other.shopName &&
                adjustments == other.adjustments &&
                tax == other.tax &&
                receiptTip == other.receiptTip &&
                transactions == other.transactions &&
                userFacingLineItems == other.userFacingLineItems &&
                invalidSelections == other.invalidSelections &&
                dateConfirmed == other.dateConfirmed &&
                dateVoided == other.dateVoided &&
                minEtaDate == other.minEtaDate &&
                maxEtaDate == other.maxEtaDate &&
                coupons == other.coupons &&
                ordinalNumberInOrdersList == other.ordinalNumberInOrdersList &&
                isShopEnabled == other.isShopEnabled
    }

    /**
     * Hashes the same fields that equals compares, with 0 for null. Any field added to one of them
     * must be added to the other.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (datePurchased?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (adjustments?.hashCode() ?: 0)
        result = 31 * result + (tax?.hashCode() ?: 0)
        result = 31 * result + (receiptTip?.hashCode() ?: 0)
        result = 31 * result + (transactions?.hashCode() ?: 0)
        result = 31 * result + (userFacingLineItems?.hashCode() ?: 0)
        result = 31 * result + (invalidSelections?.hashCode() ?: 0)
        result = 31 * result + (dateConfirmed?.hashCode() ?: 0)
        result = 31 * result + (dateVoided?.hashCode() ?: 0)
        result = 31 * result + (minEtaDate?.hashCode() ?: 0)
        result = 31 * result + (maxEtaDate?.hashCode() ?: 0)
        result = 31 * result + (coupons?.hashCode() ?: 0)
        result = 31 * result + ordinalNumberInOrdersList.hashCode()
        result = 31 * result + isShopEnabled.hashCode()
        return result
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable loading looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = PaperParcelOrder.CREATOR
        const val MINUTES_TO_DISPLAY_ORDER_TRACKING = 90
        /**
         * The lead time before minEtaDate from which a scheduled order turns CONFIRMED in status
         * and stops counting as scheduled.
         */
        const val MINUTES_BEFORE_MIN_ETA_TO_DISPLAY_IN_PROGRESS = 30
        const val MAX_DELIVERY_NAME_LENGTH = 64
    }
}
