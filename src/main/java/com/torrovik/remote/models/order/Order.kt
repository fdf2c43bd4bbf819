/*
 * Models an order received as JSON, with Gson mapping each annotated property from its JSON key,
 * and lets it travel between Android components as a Parcelable. Order builds on Cart and adds
 * shop details, money amounts, dates and child lists. writeToParcel and the nested Creator are
 * written by hand and must agree field by field: one writes values in a fixed sequence and the
 * other reads them back in that same sequence. equals and hashCode compare only a subset of the
 * properties, and total rounds the server total up to cents.
 */
package com.torrovik.remote.models.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.delivery.DeliveryProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * any property left unset ends up null, zero, true or BigDecimal.ZERO.
 */
class Order(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("date_purchased") var datePurchased: Date? = null,
    @SerializedName("shop_name") var shopName: String? = null,
    @SerializedName("shop_logo") var shopLogo: String? = null,
    @SerializedName("shop_timezone") var shopTimeZone: String? = null,
    @SerializedName("shop_longitude") var shopLongitude: String? = null,
    @SerializedName("shop_latitude") var shopLatitude: String? = null,
    @SerializedName("shop_address") var shopAddress: String? = null,
    @SerializedName("shop_city") var shopCity: String? = null,
    @SerializedName("shop_state") var shopState: String? = null,
    @SerializedName("shop_zipcode") var shopZipCode: String? = null,
    @SerializedName("shop_phone") var shopPhone: String? = null,

    @SerializedName("adjustments") var adjustments: List<OrderAdjustment>? = null,

    @SerializedName("tax") var tax: BigDecimal? = null,
    @SerializedName("tip") var receiptTip: BigDecimal? = null,
    @SerializedName("transactions") var transactions: List<Transaction>? = null,
    @SerializedName("user_facing_line_items") var userFacingLineItems: List<UserFacingLineItem>? = null,
    @SerializedName("invalid_selections") var invalidSelections: Boolean? = null,

    @SerializedName("confirmed_at") var dateConfirmed: Date? = null,
    @SerializedName("voided_at") var dateVoided: Date? = null,
    @SerializedName("min_eta_timestamp") var minEtaDate: Date? = null,
    @SerializedName("max_eta_timestamp") var maxEtaDate: Date? = null,
    @SerializedName("coupons") var coupons: List<Coupon>? = null,
    @SerializedName("delivery_provider") var deliveryProvider: DeliveryProvider? = null,
    @SerializedName("user_confirmed_delivered_at") var userConfirmedDeliveredAt: Date? = null,
    @SerializedName("three_d_secure_link") var threeDSecureLink: String? = null,

    var ordinalNumberInOrdersList: Int = 0,

    var isShopEnabled: Boolean = true,

    @SerializedName("subtotal") override var subtotal: BigDecimal = BigDecimal.ZERO,
    @SerializedName("total") var totalCost: BigDecimal? = null
) : Cart(),
    Parcelable {
    // These are the values status can take; status itself may be null when getStatus() gives no
    // state.
    enum class State {
        RECEIVED, CONFIRMED, IN_ETA_RANGE, CANCELED
    }

    // The state worked out from the order's dates, as getStatus() in core's OrderExtensions does.
    val status: State?
        get() = getStatus()

    // A null totalCost counts as zero. CEILING rounds toward positive infinity, so 12.341 gives
    // 12.35 and -12.349 gives -12.34.
    val total: BigDecimal
        get() = (totalCost ?: BigDecimal.ZERO).setScale(2, RoundingMode.CEILING)

    // Prints only id and datePurchased, then appends Cart's own toString().
    override fun toString(): String {
        return "Order{" +
                "id=" + id +
                ", datePurchased=" + datePurchased +
                "} " + super.toString()
    }

    // Equality uses the listed fields only, so two orders that differ in uuid, shop address or
    // phone, deliveryProvider, subtotal or totalCost still compare equal. Cart's state is not
    // compared. BigDecimal equality depends on scale, so a tax of 1.0 and one of 1.00 make orders
    // unequal.
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Order) {
            return false
        }

        return id == o.id &&
                datePurchased == o.datePurchased &&
                shopName == o.shopName &&
                adjustments == o.adjustments &&
                tax == o.tax &&
                receiptTip == o.receiptTip &&
                transactions == o.transactions &&
                userFacingLineItems == o.userFacingLineItems &&
                invalidSelections == o.invalidSelections &&
                dateConfirmed == o.dateConfirmed &&
                dateVoided == o.dateVoided &&
                minEtaDate == o.minEtaDate &&
                maxEtaDate == o.maxEtaDate &&
                coupons == o.coupons &&
                ordinalNumberInOrdersList == o.ordinalNumberInOrdersList &&
                isShopEnabled == o.isShopEnabled
    }

    // Hashes exactly the fields equals compares, which keeps equal orders at equal hash codes.
    // Null fields add 0, and each step multiplies the running value by 31 before adding the next
    // field.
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
        result = 31 * result + ordinalNumberInOrdersList
        result = 31 * result + isShopEnabled.hashCode()
        return result
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // The write sequence is the wire format that Creator.createFromParcel reads. A field added,
    // removed or moved here must be changed at the same position there, or every later read is
    // shifted.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uuid)
        // writeSerializable accepts null, so nullable Date and BigDecimal values need no presence
        // flag.
        dest.writeSerializable(datePurchased)
        dest.writeString(shopName)
        dest.writeString(shopLogo)
        dest.writeString(shopTimeZone)
        dest.writeString(shopLongitude)
        dest.writeString(shopLatitude)
        dest.writeString(shopAddress)
        dest.writeString(shopCity)
        dest.writeString(shopState)
        dest.writeString(shopZipCode)
        dest.writeString(shopPhone)
        // A nullable list is written as flag 0 for null, or as flag 1, then the size, then each
        // element. Two adjustments write 1, 2 and then both elements. An empty list writes 1, 0,
        // so it reads back as empty rather than null.
        if (adjustments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adjustments!!.size)
            for (adjustment in adjustments!!) {
                adjustment.writeToParcel(dest, flags)
            }
        }
        dest.writeSerializable(tax)
        dest.writeSerializable(receiptTip)
        if (transactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(transactions!!.size)
            for (transaction in transactions!!) {
                transaction.writeToParcel(dest, flags)
            }
        }
        if (userFacingLineItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userFacingLineItems!!.size)
            for (userFacingLineItem in userFacingLineItems!!) {
                userFacingLineItem.writeToParcel(dest, flags)
            }
        }
        if (invalidSelections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false
            // writes 1 then 0.
            dest.writeInt(if (invalidSelections!!) 1 else 0)
        }
        dest.writeSerializable(dateConfirmed)
        dest.writeSerializable(dateVoided)
        dest.writeSerializable(minEtaDate)
        dest.writeSerializable(maxEtaDate)
        if (coupons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coupons!!.size)
            for (coupon in coupons!!) {
                coupon.writeToParcel(dest, flags)
            }
        }
        if (deliveryProvider == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The provider is stored as its constant name and rebuilt on the read side with
            // valueOf. A name that has no matching constant there makes reading throw.
            dest.writeString(deliveryProvider!!.name)
        }
        dest.writeSerializable(userConfirmedDeliveredAt)
        dest.writeString(threeDSecureLink)
        dest.writeInt(ordinalNumberInOrdersList)
        dest.writeInt(if (isShopEnabled) 1 else 0)
        // subtotal is non-null and is written last but one, just before totalCost.
        dest.writeSerializable(subtotal)
        dest.writeSerializable(totalCost)
    }

    // Kotlin evaluates named arguments in the order they appear at the call site. That order, not
    // the order of the constructor's parameters, therefore decides the read sequence, and it must
    // match writeToParcel.
    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(`in`: Parcel): Order {
            return Order(
                id = `in`.readLong(),
                uuid = `in`.readString(),
                datePurchased = `in`.readSerializable() as Date?,
                shopName = `in`.readString(),
                shopLogo = `in`.readString(),
                shopTimeZone = `in`.readString(),
                shopLongitude = `in`.readString(),
                shopLatitude = `in`.readString(),
                shopAddress = `in`.readString(),
                shopCity = `in`.readString(),
                shopState = `in`.readString(),
                shopZipCode = `in`.readString(),
                shopPhone = `in`.readString(),
                adjustments = if (`in`.readInt() == 0) null else ArrayList<OrderAdjustment>().apply {
                    // The size is read only after a nonzero presence flag, mirroring how the list
                    // was written.
                    repeat((`in`.readInt())) {
                        // Each element reads exactly the bytes that its own writeToParcel
                        // produced. The creator comes from kotlinx.parcelize rather than a CREATOR
                        // field.
                        add(parcelableCreator<OrderAdjustment>().createFromParcel(`in`))
                    }
                },
                tax = `in`.readSerializable() as BigDecimal?,
                receiptTip = `in`.readSerializable() as BigDecimal?,
                transactions = if (`in`.readInt() == 0) null else ArrayList<Transaction>().apply {
                    repeat((`in`.readInt())) {
                        add(Transaction.CREATOR.createFromParcel(`in`))
                    }
                },
                userFacingLineItems = if (`in`.readInt() == 0) null else ArrayList<UserFacingLineItem>().apply {
                    repeat((`in`.readInt())) {
                        add(UserFacingLineItem.CREATOR.createFromParcel(`in`))
                    }
                },
                invalidSelections = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                dateConfirmed = `in`.readSerializable() as Date?,
                dateVoided = `in`.readSerializable() as Date?,
                minEtaDate = `in`.readSerializable() as Date?,
                maxEtaDate = `in`.readSerializable() as Date?,
                coupons = if (`in`.readInt() == 0) null else ArrayList<Coupon>().apply {
                    repeat((`in`.readInt())) {
                        add(Coupon.CREATOR.createFromParcel(`in`))
                    }
                },
                deliveryProvider = if (`in`.readInt() == 0) null else DeliveryProvider.valueOf(`in`.readString()!!),
                userConfirmedDeliveredAt = `in`.readSerializable() as Date?,
                threeDSecureLink = `in`.readString(),
                ordinalNumberInOrdersList = `in`.readInt(),
                isShopEnabled = `in`.readInt() != 0,
                subtotal = `in`.readSerializable() as BigDecimal,
                totalCost = `in`.readSerializable() as BigDecimal?
            )
        }

        /**
         * Gives Android an array of nulls for it to fill when it reads arrays of orders.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val MAX_DELIVERY_NAME_LENGTH: Int = 64

        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
