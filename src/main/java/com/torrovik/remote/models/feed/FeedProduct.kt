package com.torrovik.remote.models.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.product.ProductType

/**
 * A product shown under its shop in a feed search result. Every field has a default, so Gson
 * keeps them for keys absent from the JSON. Parceling is delegated to PaperParcelFeedProduct.
 */
data class FeedProduct(
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("grouped_product_id")
    var groupedProductId: String? = null,
    @SerializedName("product_image_url")
    var productImageUrl: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("product_category")
    var productCategory: Int? = null,
    @SerializedName("product_description")
    var productDescription: String? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("product_types")
    var productTypes: List<ProductType> = emptyList(),
    @SerializedName("shop_id")
    var shopId: Int? = null,
    @SerializedName("shop_uuid")
    var shopUuid: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelFeedProduct.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedProduct> = PaperParcelFeedProduct.CREATOR
    }
}
