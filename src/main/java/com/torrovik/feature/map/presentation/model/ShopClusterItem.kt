/*
 * Adapts shop marker data to the clustering library's item interface by returning the stored
 * values.
 */
package com.torrovik.feature.map.presentation.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

internal data class ShopClusterItem(
    val id: Int,
    val itemPosition: LatLng,
    val itemTitle: String,
    val itemSnippet: String,
    val isSelected: Boolean
) : ClusterItem {
    override fun getPosition(): LatLng = itemPosition
    override fun getTitle(): String = itemTitle
    override fun getSnippet(): String = itemSnippet
    /**
     * Each item returns the same z-index, so none is layered above another.
     */
    override fun getZIndex(): Float = 0f
}
