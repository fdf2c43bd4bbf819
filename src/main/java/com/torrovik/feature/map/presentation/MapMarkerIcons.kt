/*
 * Groups two nullable Google Maps marker icons into one value visible only inside this file.
 */
package com.torrovik.feature.map.presentation

import com.google.android.gms.maps.model.BitmapDescriptor

private data class MapMarkerIcons(val shop: BitmapDescriptor?, val selectedShop: BitmapDescriptor?)
