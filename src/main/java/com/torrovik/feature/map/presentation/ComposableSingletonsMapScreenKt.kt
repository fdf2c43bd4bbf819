/*
 * Holds composable lambdas for the map: one renders a cluster from its item count, the other draws
 * a fixed pin image with an accessibility label.
 */
package com.torrovik.feature.map.presentation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.google.maps.android.clustering.Cluster
import com.torrovik.feature.map.presentation.model.ShopClusterItem

/**
 * Content of the map's cluster markers and of the single shop pins.
 */
internal object `ComposableSingletons$MapScreenKt` {

    /**
     * Only the cluster's size reaches ClusterItem, not its items.
     */
    val `lambda-1`: @Composable (Cluster<ShopClusterItem>) -> Unit = {
        ClusterItem(it.size)
    }

    /**
     * Every shop gets the same image; no shop data is read.
     */
    val `lambda-2`: @Composable (ShopClusterItem) -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_map_shop_pin),
            contentDescription = stringResource(R.string.accessibility_map_pin)
        )
    }
}
