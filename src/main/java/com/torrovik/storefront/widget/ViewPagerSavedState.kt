/*
 * Parcelable state that carries the selected ItemType along with the view's superstate. The type
 * is written as its enum name, with HOME when it is null, so reading always yields a type. The
 * name is turned back into a type with valueOf, which throws for an unknown name.
 */
package com.torrovik.storefront.widget

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ViewPagerSavedState : View.BaseSavedState {
    var selectedItemType: StorefrontNavigationViewPager.NavigationViewItem.ItemType? = null

    constructor(superState: Parcelable?) : super(superState)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(
            selectedItemType?.toString()
                ?: StorefrontNavigationViewPager.NavigationViewItem.ItemType.HOME.toString()
        )
    }

    /**
     * The BaseSavedState constructor that takes a ClassLoader requires API 24, hence the lint
     * suppression.
     */
    @SuppressLint("NewApi")
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        selectedItemType = source.readString()?.let { StorefrontNavigationViewPager.NavigationViewItem.ItemType.valueOf(it) }
    }

    companion object {
        /**
         * The creator without a loader passes null on to the constructor.
         */
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR = object : Parcelable.ClassLoaderCreator<ViewPagerSavedState> {
            override fun createFromParcel(
                parcel: Parcel,
                loader: ClassLoader
            ): ViewPagerSavedState {
                return ViewPagerSavedState(parcel, loader)
            }

            override fun createFromParcel(parcel: Parcel): ViewPagerSavedState {
                return ViewPagerSavedState(parcel, null)
            }

            override fun newArray(size: Int): Array<ViewPagerSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
