/*
 * Holds what an order-details map displays: visibility, shop, drop-off and driver markers, the
 * user's position and a static-delivery flag. Each marker is a sealed type where None means no
 * marker and Present carries a LatLng.
 */
package com.torrovik.feature.orders.presentation.ui.details

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng

data class MapDetails(
    val isMapVisible: Boolean,
    val shopLocation: ShopLocation,
    val dropOffLocation: DropOffLocation,
    val driverLocation: DriverLocation,
    val userLocation: LatLng?,
    val isStaticDelivery: Boolean,
) {
    sealed interface ShopLocation {
        data object None : ShopLocation

        /**
         * latLng is open so each data subclass overrides it in its constructor, letting callers
         * read latLng from Present without matching the subtype.
         */
        sealed class Present(open val latLng: LatLng) : ShopLocation {
            /**
             * bitmap may be null; fallbackDrawableResId is a drawable resource kept beside it.
             */
            data class WithLogo(
                val shopLabel: String?,
                override val latLng: LatLng,
                val bitmap: Bitmap?,
                @param:DrawableRes val fallbackDrawableResId: Int,
            ) : Present(latLng)

            data class WithDrawable(
                val shopLabel: String?,
                override val latLng: LatLng,
                @param:DrawableRes val drawableResId: Int,
            ) : Present(latLng)
        }
    }

    sealed interface DropOffLocation {
        data object None : DropOffLocation

        sealed class Present(open val latLng: LatLng) : DropOffLocation {
            data class InComplete(
                @param:DrawableRes val drawableResId: Int,
                val label: String,
                override val latLng: LatLng,
            ) : Present(latLng)

            /**
             * Complete and InComplete hold identical fields, so only the subtype tells the two
             * states apart.
             */
            data class Complete(
                @param:DrawableRes val drawableResId: Int,
                val label: String,
                override val latLng: LatLng,
            ) : Present(latLng)
        }
    }

    sealed interface DriverLocation {
        data object None : DriverLocation

        data class Present(val latLng: LatLng) : DriverLocation
    }
}
