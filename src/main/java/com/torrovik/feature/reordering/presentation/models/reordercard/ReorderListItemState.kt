/*
 * Holds the display state of one reorder list item and makes it Parcelable by hand, so it can be
 * written into and rebuilt from a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any added, removed or
 * reordered field must change both sides together. After a round trip, recentOrderItem holds its
 * default null.
 */
package com.torrovik.feature.reordering.presentation.models.reordercard

import android.os.Parcel
import android.os.Parcelable
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import java.math.BigDecimal

data class ReorderListItemState(
    val id: Int,
    val productId: Int,
    val categoryId: Int?,
    val productTypeId: Long,
    val orderId: Long,
    val shopId: Int,
    val isShopOpen: Boolean,
    val title: String,
    val subtitle: String,
    val quantity: Int = 0,
    val price: BigDecimal,
    val discountPrice: BigDecimal? = null,
    val isAvailable: Boolean = true,
    val emoji: String,
    val emojiDefaultRes: String? = null,
    val isStepperCollapsed: Boolean = true,
    val orderPosition: Int = 0,
    val productPosition: Int = 0,
    val recentOrderItem: RecentReorderItem? = null,
) : Parcelable {

    // recentOrderItem is not written to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(productId)
        // A presence flag comes before the optional value: 7 is written as 1 then 7, and null is
        // written as a single 0, so the reader knows whether a second int follows.
        categoryId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeLong(productTypeId)
        dest.writeLong(orderId)
        dest.writeInt(shopId)
        // Booleans travel as ints, 1 or 0, and are read back with != 0.
        dest.writeInt(if (isShopOpen) 1 else 0)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(quantity)
        // Both amounts go through Java serialization; the reader casts discountPrice to a nullable
        // BigDecimal, so a missing discount is allowed.
        dest.writeSerializable(price)
        dest.writeSerializable(discountPrice)
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeString(emoji)
        // Only this string is nullable; the reader applies !! to title, subtitle and emoji.
        dest.writeString(emojiDefaultRes)
        dest.writeInt(if (isStepperCollapsed) 1 else 0)
        dest.writeInt(orderPosition)
        dest.writeInt(productPosition)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReorderListItemState> {
            // Argument order here must match the write sequence above.
            override fun createFromParcel(parcel: Parcel) = ReorderListItemState(
                id = parcel.readInt(),
                productId = parcel.readInt(),
                categoryId = if (parcel.readInt() != 0) parcel.readInt() else null,
                productTypeId = parcel.readLong(),
                orderId = parcel.readLong(),
                shopId = parcel.readInt(),
                isShopOpen = parcel.readInt() != 0,
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                quantity = parcel.readInt(),
                price = parcel.readSerializable() as BigDecimal,
                discountPrice = parcel.readSerializable() as BigDecimal?,
                isAvailable = parcel.readInt() != 0,
                emoji = parcel.readString()!!,
                emojiDefaultRes = parcel.readString(),
                isStepperCollapsed = parcel.readInt() != 0,
                orderPosition = parcel.readInt(),
                productPosition = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ReorderListItemState>(size)
        }
    }
}
