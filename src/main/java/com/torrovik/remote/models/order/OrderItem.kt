/*
 * Models one order line read from JSON through Gson field names and carried between Android
 * components as a Parcelable, and describes it to the UI through ProductDescriptor. Prices and
 * selection names are derived on each read from the selections list and the optional attached
 * product, except the removable add-on ids, which are computed once on first use. The attached
 * product is preferred for names and type, with the flat name fields as fallback. Equality ignores
 * selection order and a missing product, and hashCode is kept consistent with that. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.torrovik.remote.models.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import com.torrovik.core.domain.models.product.ProductDescriptor
import com.torrovik.core.utils.extensions.ZERO
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.ProductType
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.product.calculateSelectionsCost
import java.math.BigDecimal

class OrderItem(
    @SerializedName(value = "selections", alternate = ["order_item_selections"])
    var selections: List<@JvmSuppressWildcards Selection>? = null,

    @SerializedName("products_type_id")
    var productTypeId: Long = 0,

    @SerializedName("products_quantity")
    var productQuantity: Int = 0,

    @SerializedName("products_instruction")
    var specialInstructions: String? = null,

    @SerializedName("product_name")
    var productName: String? = null,

    @SerializedName("products_final_price")
    var productFinalPrice: String? = null,

    @SerializedName("product_type_name")
    var productTypeName: String? = null,

    @SerializedName("product_type_price")
    var productTypePrice: String? = null,

    @SerializedName("coupon_id")
    var couponId: Int? = null,

    @SerializedName("products_id")
    var productsId: Int? = null,

    @SerializedName("grouped_product_id")
    var groupedProductId: String? = null,

    @SerializedName("product_description")
    var productDescription: String? = null,

    @SerializedName("product_image")
    var productImage: String? = null,

    @SerializedName("loyalty_reward")
    var isLoyaltyReward: Boolean = false,

    @SerializedName("product")
    var product: Product? = null
) : Parcelable, ProductDescriptor {

    /**
     * The delegate is Transient so Gson skips it, and the list is built once on first access, so
     * later changes to product or its similar products are not reflected.
     */
    @delegate:Transient
    val addOnIdFromRemoveAddOn: List<Long> by lazy {
        // The attached product comes first, then its similar products; with no product both parts
        // are empty and the result is an empty list.
        val productList = listOfNotNull(product)
            .plus(product?.similarProducts.orEmpty())

        searchForRemovableAddOnInProducts(productList)
    }

    /**
     * Yields one entry per product, in order: the id of its add-on named Remove (case ignored), or
     * -1 when the product or that add-on is missing; for example a product with Remove id 7 and
     * one similar product without it gives [7, -1].
     */
    fun searchForRemovableAddOnInProducts(products: List<Product?>): List<Long> = products
        .map { lightProduct ->
            lightProduct?.addOns?.find { it.name.equals("Remove", true) }?.addOnId ?: -1L
        }

    /**
     * Null when there is no product or none of its types has typeId equal to productTypeId.
     */
    val productType: ProductType?
        get() = product?.productTypes?.find { it.typeId == productTypeId }

    /**
     * Null selections cost ZERO rather than failing.
     */
    val selectionCost: BigDecimal
        get() = selections?.calculateSelectionsCost() ?: ZERO

    /**
     * Feeds the current selection cost into calculateCost and keeps only its totalCost.
     */
    val cost: BigDecimal
        get() = calculateCost(selectionCost = selectionCost).totalCost

    /**
     * Unlike equals, this depends on selection order and ignores quantity and product; null
     * instructions and null selections each contribute 0.
     */
    val uniqueId: Int
        get() {
            return (productTypeId.hashCode() * 31 +
                specialInstructions.hashCode()) * 31 +
                selections?.map { it.id }.hashCode()
        }

    /**
     * Prefers the attached product's name, then the flat productName, then an empty string.
     */
    override val parentName: String
        get() = product?.name ?: productName.orEmpty()

    override val typeName: String
        get() = productType?.title ?: productTypeName.orEmpty()

    /**
     * False both for null selections and when no selection is a left or right half.
     */
    override val hasHalfSelections: Boolean
        get() = selections?.any { it.isLeft || it.isRight } ?: false

    /**
     * Standard selections that are really a product's Remove add-on are left out here and reported
     * by removableSelectionNames instead.
     */
    override val standardSelectionNames: List<String>
        get() = selections
            ?.filter {
                it.isStandard && it.addOnId !in addOnIdFromRemoveAddOn
            }
            .toListOfNames()

    override val leftSelectionNames: List<String>
        get() = selections?.filter { it.isLeft }.toListOfNames()

    override val rightSelectionNames: List<String>
        get() = selections?.filter { it.isRight }.toListOfNames()

    override val wholeSelectionNames: List<String>
        get() = selections?.filter { it.isWhole }.toListOfNames()

    /**
     * A selection counts as removable when its addOnId matches any id in addOnIdFromRemoveAddOn.
     */
    override val removableSelectionNames: List<String>
        get() = selections
            ?.filter {
                it.addOnId in addOnIdFromRemoveAddOn
            }
            .toListOfNames()

    /**
     * Null lists become empty and selections without a name are dropped.
     */
    private fun List<Selection>?.toListOfNames(): List<String> {
        return this?.mapNotNull { it.name }.orEmpty()
    }

    override val isNamesEquals: Boolean get() = super.isNamesEquals

    /**
     * Each nullable list or Int is preceded by a presence flag of 0 or 1, as written by
     * writeToParcel; the !! means every stored selection must be present.
     */
    private constructor(parcel: Parcel) : this(
        selections = if (parcel.readInt() == 0) null else ArrayList<Selection>().also { selections ->
            repeat(parcel.readInt()) {
                selections.add(parcel.readParcelable<Selection>(OrderItem::class.java.classLoader)!!)
            }
        },
        productTypeId = parcel.readLong(),
        productQuantity = parcel.readInt(),
        specialInstructions = parcel.readString(),
        productName = parcel.readString(),
        productFinalPrice = parcel.readString(),
        productTypeName = parcel.readString(),
        productTypePrice = parcel.readString(),
        couponId = if (parcel.readInt() == 0) null else parcel.readInt(),
        productsId = if (parcel.readInt() == 0) null else parcel.readInt(),
        groupedProductId = parcel.readString(),
        productDescription = parcel.readString(),
        productImage = parcel.readString(),
        isLoyaltyReward = parcel.readInt() != 0,
        product = parcel.readParcelable(OrderItem::class.java.classLoader)
    )

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> {
                true
            }
            // Instances of subclasses never equal an OrderItem, since exact classes are compared.
            javaClass != other?.javaClass -> {
                false
            }
            else -> {
                val otherOrderItem = other as OrderItem
                // Quantity, type, product, instructions and selections must all match.
                productQuantity == otherOrderItem.productQuantity &&
                    productTypeId == otherOrderItem.productTypeId &&
                    compareProducts(product, otherOrderItem.product) &&
                    compareSpecialInstructions(
                        specialInstructions,
                        otherOrderItem.specialInstructions
                    ) &&
                    compareSelections(selections, otherOrderItem.selections)
            }
        }

    /**
     * Lenient: a missing product on either side matches any product, otherwise only the productId
     * is compared.
     */
    private fun compareProducts(product1: Product?, product2: Product?): Boolean =
        product1 == null || product2 == null || product1.productId == product2.productId

    private fun compareSpecialInstructions(
        instructions1: String?,
        instructions2: String?
    ) = instructions1 == instructions2

    @VisibleForTesting
    internal fun compareSelections(
        selections1: List<Selection>?,
        selections2: List<Selection>?
    ): Boolean =
        when {
            selections1 != null && selections2 != null -> {
                when {
                    // Equal sizes are checked first as a cheap rejection before counting.
                    selections1.size != selections2.size -> {
                        false
                    }
                    selections1.isEmpty() -> {
                        true
                    }
                    else -> {
                        // Compares the lists as multisets using Selection's own equality: [A, B,
                        // A] equals [A, A, B], but [A, B, B] does not.
                        val countMap1 = selections1.groupingBy { it }.eachCount()
                        val countMap2 = selections2.groupingBy { it }.eachCount()
                        countMap1 == countMap2
                    }
                }
            }
            else -> {
                // At least one side is null, so only two nulls match; null against an empty list
                // is unequal.
                selections1 == selections2
            }
        }

    /**
     * Uses only what equals compares: the selections in any order, and not the product, which
     * matches when missing on either side.
     */
    override fun hashCode(): Int {
        // toSet collapses duplicates, so lists that are equal as multisets always give the same
        // hash.
        var result = selections?.toSet().hashCode()
        result = 31 * result + productTypeId.hashCode()
        result = 31 * result + productQuantity
        result = 31 * result + specialInstructions.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks null selections; otherwise a 1 flag and the count precede the items,
        // matching the reading loop.
        selections.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    dest.writeParcelable(it, flags)
                }
            }
        }
        // Field order from here must stay identical to the private constructor's reads.
        dest.writeLong(productTypeId)
        dest.writeInt(productQuantity)
        dest.writeString(specialInstructions)
        dest.writeString(productName)
        dest.writeString(productFinalPrice)
        dest.writeString(productTypeName)
        dest.writeString(productTypePrice)
        couponId.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        productsId.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeString(groupedProductId)
        dest.writeString(productDescription)
        dest.writeString(productImage)
        // The Boolean is stored as 1 or 0 and read back as non-zero.
        dest.writeInt(if (isLoyaltyReward) 1 else 0)
        dest.writeParcelable(product, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                return OrderItem(parcel)
            }

            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
