/*
 * Gson model of one line item from a past order, as the reorder feature receives it. Prices are
 * BigDecimal, and the selections and errors are lists of their own response types. The product
 * field nests a Product with its types. Each ordered name, type name, type price, description and
 * image has a counterpart read from a current_ key.
 */
package com.torrovik.feature.reordering.data.models

import com.google.gson.annotations.SerializedName
import com.torrovik.feature.reordering.data.models.errors.ReorderItemErrorResponse
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call, and keys missing from the JSON keep these values. For example, a payload without
 * valid_item, errors or products_quantity yields isValid true, an empty error list and quantity 0.
 * Nullable fields such as couponId, orderId and count stay null when absent.
 */
class RecentReorderItemResponse(
    @SerializedName("products_final_price")
    val productFinalPrice: BigDecimal? = null,
    @SerializedName("products_quantity")
    val productQuantity: Int = 0,
    @SerializedName("products_id")
    val productsId: Int = 0,
    @SerializedName("products_instruction")
    val productInstruction: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("product_type_name")
    val productTypeName: String? = null,
    @SerializedName("product_type_price")
    val productTypePrice: BigDecimal? = null,
    @SerializedName("products_type_id")
    val productTypeId: Long = 0,
    @SerializedName("coupon_id")
    val couponId: Int? = null,
    @SerializedName("grouped_product_id")
    val groupedProductId: String? = null,
    @SerializedName("product_description")
    val productDescription: String? = null,
    @SerializedName("product_image")
    val productImage: String? = null,
    @SerializedName("loyalty_reward")
    val isLoyaltyReward: Boolean = false,
    @SerializedName("current_product_name")
    val currentProductName: String? = null,
    @SerializedName("current_product_type_name")
    val currentProductTypeName: String? = null,
    @SerializedName("current_product_type_price")
    val currentProductTypePrice: BigDecimal? = null,
    @SerializedName("current_product_description")
    val currentProductDescription: String? = null,
    @SerializedName("current_product_image")
    val currentProductImage: String? = null,
    @SerializedName("valid_item")
    val isValid: Boolean = true,
    @SerializedName("emoji")
    val emoji: String? = null,
    @SerializedName("order_item_selections")
    val selections: List<RecentReorderItemSelectionResponse> = listOf(),
    @SerializedName("errors")
    val errors: List<ReorderItemErrorResponse> = listOf(),
    @SerializedName("current_category_id")
    val categoryId: Int? = null,
    @SerializedName("current_category_name")
    val categoryName: String? = null,
    @SerializedName("total_product_price")
    val totalProductPrice: BigDecimal? = null,
    @SerializedName("order_id")
    val orderId: Int? = null,
    @SerializedName("count")
    val count: Int? = null
)
