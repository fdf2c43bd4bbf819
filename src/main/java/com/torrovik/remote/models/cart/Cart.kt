/*
 * Holds a cart as an order request for Gson, which writes each field under its SerializedName key
 * and skips the @Transient fields. Several setters keep paired fields in step. Each delivery field
 * is copied into a cached Address, and the address setter writes back into the fields.
 * deliveryTime fills deliveryTimeFormatted, the names build deliveryName, promoCode sets
 * promoCodeTag, coupon sets couponIds and gateway sets gatewayValue. Gson fills fields
 * reflectively, so after parsing none of these setters have run.
 */
package com.torrovik.remote.models.cart

import com.google.gson.annotations.SerializedName
import com.torrovik.core.utils.constants.fullDateTime
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodData
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData
import com.torrovik.remote.models.shop.ShippingType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

open class Cart {
    @SerializedName("delivery_name")
    var deliveryName: String? = null
    @SerializedName("delivery_telephone")
    var deliveryTelephone: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("delivery_address")
    var deliveryAddress: String? = null
        set(value) {
            // The copy only happens once a cached address exists; while it is null, the address
            // getter later builds one from the current fields instead.
            cachedAddress = cachedAddress?.copy(address = value)
            field = value
        }
    @SerializedName("delivery_floor")
    var deliveryAddressLineTwo: String? = null
        set(value) {
            cachedAddress = cachedAddress?.copy(address2 = value)
            field = value
        }
    @SerializedName("delivery_city")
    var deliveryCity: String? = null
        set(value) {
            cachedAddress = cachedAddress?.copy(city = value)
            field = value
        }
    @SerializedName("delivery_state")
    var deliveryState: String? = null
        set(value) {
            cachedAddress = cachedAddress?.copy(state = value)
            field = value
        }
    @SerializedName("delivery_postcode")
    var deliveryPostcode: String? = null
        set(value) {
            cachedAddress = cachedAddress?.copy(zipcode = value)
            field = value
        }
    /**
     * Zero means no saved address id; the address setter resets it to 0 when given null.
     */
    var deliveryAddressId: Long = 0
        set(value) {
            cachedAddress = cachedAddress?.copy(id = value)
            field = value
        }
    @SerializedName("delivery_instruction")
    var deliveryInstruction: String? = null
    /**
     * Written as order_items_attributes, but read from either that key or order_items.
     */
    @SerializedName(value = "order_items_attributes", alternate = ["order_items"])
    var orderItems: MutableList<OrderItem> = ArrayList()

    @SerializedName("payment_method")
    var paymentMethodType: PaymentMethodType? = null

    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null

    @SerializedName("payment_token")
    var paymentToken: String? = null

    @SerializedName("payment_method_data")
    var paymentMethodData: PaymentMethodData? = null

    @SerializedName("expr_month")
    var expiryMonth: Int? = null

    @SerializedName("expr_year")
    var expiryYear: Int? = null

    @SerializedName("placed_via")
    var placedVia = "androidapp"

    @SerializedName("shipping_type")
    var shippingType = ShippingType.DELIVERY

    /**
     * Stays at INVALID_SHOP_ID (0) until a shop is assigned.
     */
    @SerializedName("shop_id")
    var shopId = INVALID_SHOP_ID

    @SerializedName("tip_amount")
    var tip: BigDecimal? = null

    @SerializedName(value = "promo_code", alternate = ["promo_code_tag"])
    var promoCodeTag: String? = null

    @SerializedName("deliver_at")
    var deliveryTimeFormatted: String? = null

    /**
     * Only the formatted string is serialized; assigning null also clears deliveryTimeFormatted.
     */
    @Transient
    var deliveryTime: Date? = null
        set(value) {
            field = value
            deliveryTimeFormatted = value?.let { fullDateTime.format(it) }
        }

    @SerializedName("coupon_ids")
    var couponIds: List<Int>? = null

    @SerializedName("first_name")
    var firstName: String? = null
        set(firstName) {
            field = firstName
            // A null argument leaves deliveryName unchanged. For example, with lastName "Lee"
            // already set, setting firstName "Ana" gives "Ana Lee"; lastName's setter does the
            // same in the other order.
            if (firstName != null) {
                deliveryName = "$firstName $lastName"
            }
        }

    /**
     * Reading either lateinit name before it has been assigned or parsed throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("delivery_first_name")
    lateinit var deliveryFirstName: String

    @SerializedName("delivery_last_name")
    lateinit var deliveryLastName: String

    @SerializedName("last_name")
    var lastName: String? = null
        set(lastName) {
            field = lastName
            if (lastName != null) {
                deliveryName = "$firstName $lastName"
            }
        }

    @SerializedName("paypal")
    var payPalPaymentData: PayPalPaymentData? = null

    @SerializedName("promo_code_model")
    var promoCode: PromoCode? = null
        set(promoCode) {
            // Keeps the serialized tag in step with the model; a null promo code clears the tag.
            field = promoCode
            promoCodeTag = promoCode?.tag
        }

    @SerializedName("anonymous_id")
    var anonymousId: String? = null

    @SerializedName("redeem_loyalty_reward")
    var redeemLoyaltyReward: Boolean? = null

    @SerializedName("attribution_source")
    var attributionSource: String? = null

    @Transient
    var sliceCreditBalance: BigDecimal? = null

    // Address kept in sync with the individual delivery fields
    @Transient
    private var cachedAddress: Address? = null

    // Built lazily from the delivery fields; null when the address is empty
    var address: Address?
        get() {
            // The address is built only once; after that, changes arrive through the field
            // setters' copy calls rather than a rebuild.
            if (cachedAddress == null) {
                cachedAddress = Address(
                    id = deliveryAddressId,
                    address = deliveryAddress,
                    address2 = deliveryAddressLineTwo,
                    city = deliveryCity,
                    state = deliveryState,
                    zipcode = deliveryPostcode
                )
            }

            // An empty address stays cached but is reported as null. Because the cache remains,
            // later field setters copy into it, and it can become non-empty.
            return if (cachedAddress?.isEmpty() == false) {
                cachedAddress
            } else {
                null
            }
        }
        set(value) {
            // The cache is set before the fields. Each field setter then copies an equal value
            // into it. On null, the cache stays null through those setters, so the next get
            // rebuilds an empty address and returns null.
            cachedAddress = value
            if (value != null) {
                this.deliveryAddressId = value.id
                this.deliveryAddress = value.address
                this.deliveryAddressLineTwo = value.address2
                this.deliveryCity = value.city
                this.deliveryState = value.state
                this.deliveryPostcode = value.zipcode
            } else {
                this.deliveryAddressId = 0
                this.deliveryAddress = null
                this.deliveryAddressLineTwo = null
                this.deliveryCity = null
                this.deliveryState = null
                this.deliveryPostcode = null
            }
        }

    @SerializedName("coupon")
    var coupon: Coupon? = null
        set(coupon) {
            field = coupon
            // One coupon becomes a one-element id list, e.g. a coupon with id 7 gives [7]; null
            // clears couponIds.
            this.couponIds = coupon?.let { listOf(it.id) }
        }
    @SerializedName("bundle")
    var bundleItems: List<OrderItem> = emptyList()

    @Transient
    var paymentMethod: PaymentMethod? = null

    @Transient
    var isTipNone = false

    /**
     * Open so subclasses can replace the sum.
     */
    open val subtotal: BigDecimal
        get() {
            // Starts at 0.00, so an empty cart returns scale 2. BigDecimal.add keeps the larger
            // scale, so costs 3.5 and 1.25 give 4.75.
            var subtotal = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)

            for (item in orderItems) {
                subtotal = subtotal.add(item.cost)
            }

            return subtotal
        }

    /**
     * Leaves out deliveryFirstName and deliveryLastName, so printing never touches those lateinit
     * fields. It prints the transient paymentMethod, deliveryTime and sliceCreditBalance but not
     * address or gateway.
     */
    override fun toString(): String {
        return "Cart{" +
                "deliveryName='" + deliveryName + '\''.toString() +
                ", deliveryTelephone='" + deliveryTelephone + '\''.toString() +
                ", email='" + email + '\''.toString() +
                ", deliveryAddress='" + deliveryAddress + '\''.toString() +
                ", deliveryAddressLineTwo='" + deliveryAddressLineTwo + '\''.toString() +
                ", deliveryCity='" + deliveryCity + '\''.toString() +
                ", deliveryState='" + deliveryState + '\''.toString() +
                ", deliveryPostcode='" + deliveryPostcode + '\''.toString() +
                ", deliveryInstruction='" + deliveryInstruction + '\''.toString() +
                ", orderItems=" + orderItems +
                ", paymentMethod=" + paymentMethod +
                ", paymentMethodId=" + paymentMethodId +
                ", paymentToken='" + paymentToken + '\''.toString() +
                ", paymentMethodData=" + paymentMethodData +
                "expiryMonth='" + expiryMonth + '\''.toString() +
                "expiryYear='" + expiryYear + '\''.toString() +
                "placedVia='" + placedVia + '\''.toString() +
                ", shippingType=" + shippingType +
                ", shopId=" + shopId +
                ", tip=" + tip +
                ", promoCodeTag='" + promoCodeTag + '\''.toString() +
                ", deliveryTime=" + deliveryTime +
                ", firstName='" + firstName + '\''.toString() +
                ", lastName='" + lastName + '\''.toString() +
                ", promoCode=" + promoCode +
                ", sliceCreditBalance=" + sliceCreditBalance +
                ", couponIds=" + couponIds +
                "anonymousId=" + anonymousId +
                "attributionSource=" + attributionSource +
                '}'.toString()
    }

    /**
     * The getter ignores its backing field and always parses gatewayValue, so a gateway read from
     * JSON shows up here. Setting null clears gatewayValue.
     */
    @Transient
    var gateway: CreditPaymentMethod.PaymentGateway? = null
        get() = CreditPaymentMethod.PaymentGateway.getPaymentGatewayFromString(gatewayValue)
        set(value) {
            gatewayValue = value?.value
            field = value
        }

    @SerializedName("gateway")
    var gatewayValue: String? = null

    companion object {

        const val INVALID_SHOP_ID = 0
        const val MINIMUM_DELIVERY_MINUTES = 45
        const val MINIMUM_PICKUP_MINUTES = 30
    }
}
