/*
 * Holds the descriptive data and shop counts for one feed module, and writes and reads them
 * through an Android Parcel by hand. writeToParcel puts each field into the parcel in a fixed
 * order, and Creator.createFromParcel reads them back in that same order to rebuild an equal
 * instance. The two nullable fields that are not strings, moduleType and preloadedShopIds, are
 * each preceded by an int presence flag. Any change to one side's order or encoding must be
 * mirrored on the other.
 */
package com.torrovik.feature.mssfeed.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.torrovik.remote.models.feed.FeedContentType
import java.util.ArrayList

/**
 * Every count defaults to 0, but positionInFeed defaults to -1.
 */
data class FeedModuleInfo(
    val moduleType: FeedContentType?,
    val moduleKey: String = "",
    val moduleTitle: String = "",
    val moduleSubtitle: String = "",
    val feedKey: String = "",
    val numberOfItems: Int = 0,
    val numberOfShopsShown: Int = 0,
    val numberOfOpenedShopsShown: Int = 0,
    val shopsShown: String = "",
    val positionInFeed: Int = -1,
    val preselectedShopId: Int = 0,
    val numberOfPreloadedShops: Int = 0,
    val preloadedShopIds: List<Int>? = null,
    val numberOfTotalShops: Int = 0,
    val numberOfPreloadedOpenedShops: Int = 0,
    val numberOfPreloadedPausedShops: Int = 0,
    val numberOfPreloadedOpenedPickupShops: Int = 0,
    val numberOfPreloadedOpenedDeliveryShops: Int = 0,
    val numberOfPreloadedClosedShops: Int = 0,
    val searchString: String? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<FeedModuleInfo> {
        /**
         * Each read consumes the value written at the same step of writeToParcel, so skipping or
         * reordering one read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): FeedModuleInfo {
            // Nullable values are preceded by a presence flag (0 = null)
            val hasModuleType = parcel.readInt() 
            // The enum is stored by name, so valueOf throws IllegalArgumentException if that name
            // is not a constant of FeedContentType.
            val moduleType = if (hasModuleType == 0) null else FeedContentType.valueOf(parcel.readString()!!)
            // The !! holds because writeToParcel always writes these non-null strings.
            val moduleKey = parcel.readString()!!
            val moduleTitle = parcel.readString()!!
            val moduleSubtitle = parcel.readString()!!
            val feedKey = parcel.readString()!!
            val numberOfItems = parcel.readInt()
            val numberOfShopsShown = parcel.readInt()
            val numberOfOpenedShopsShown = parcel.readInt()
            val shopsShown = parcel.readString()!!
            val positionInFeed = parcel.readInt()
            val preselectedShopId = parcel.readInt()
            val numberOfPreloadedShops = parcel.readInt()
            val hasPreloadedShopIds = parcel.readInt() 
            // A flag of 1 is followed by the size and then each element; for example, listOf(7, 9)
            // is encoded as 1, 2, 7, 9, an empty list as 1, 0, and null as 0 alone.
            val preloadedShopIds = if (hasPreloadedShopIds == 0) null else {
                val sizeCilists = parcel.readInt()
                val listProp = ArrayList<Int>(sizeCilists)
                var index = 0
                while (index != sizeCilists) {
                    listProp.add(parcel.readInt())
                    index++
                }
                listProp
            }
            val numberOfTotalShops = parcel.readInt()
            val numberOfPreloadedOpenedShops = parcel.readInt()
            val numberOfPreloadedPausedShops = parcel.readInt()
            val numberOfPreloadedOpenedPickupShops = parcel.readInt()
            val numberOfPreloadedOpenedDeliveryShops = parcel.readInt()
            val numberOfPreloadedClosedShops = parcel.readInt()
            // There is no presence flag here because Parcel.writeString and readString carry a
            // null string themselves.
            val searchString = parcel.readString()
            return FeedModuleInfo(moduleType, moduleKey, moduleTitle, moduleSubtitle, feedKey, numberOfItems, numberOfShopsShown, numberOfOpenedShopsShown, shopsShown, positionInFeed, preselectedShopId, numberOfPreloadedShops, preloadedShopIds, numberOfTotalShops, numberOfPreloadedOpenedShops, numberOfPreloadedPausedShops, numberOfPreloadedOpenedPickupShops, numberOfPreloadedOpenedDeliveryShops, numberOfPreloadedClosedShops, searchString)
        }

        override fun newArray(size: Int): Array<FeedModuleInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedModuleInfo> = Creator()
    }

    /**
     * 0 means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (moduleType == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeString(moduleType.name) }
        dest.writeString(moduleKey)
        dest.writeString(moduleTitle)
        dest.writeString(moduleSubtitle)
        dest.writeString(feedKey)
        dest.writeInt(numberOfItems)
        dest.writeInt(numberOfShopsShown)
        dest.writeInt(numberOfOpenedShopsShown)
        dest.writeString(shopsShown)
        dest.writeInt(positionInFeed)
        dest.writeInt(preselectedShopId)
        dest.writeInt(numberOfPreloadedShops)
        // Copying the list into a local val lets the null check smart-cast it for the size and
        // loop writes.
        val cilistsPreloadedShopIds = preloadedShopIds
        if (cilistsPreloadedShopIds == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(cilistsPreloadedShopIds.size); for (value in cilistsPreloadedShopIds) { dest.writeInt(value) } }
        dest.writeInt(numberOfTotalShops)
        dest.writeInt(numberOfPreloadedOpenedShops)
        dest.writeInt(numberOfPreloadedPausedShops)
        dest.writeInt(numberOfPreloadedOpenedPickupShops)
        dest.writeInt(numberOfPreloadedOpenedDeliveryShops)
        dest.writeInt(numberOfPreloadedClosedShops)
        dest.writeString(searchString)
    }
}
