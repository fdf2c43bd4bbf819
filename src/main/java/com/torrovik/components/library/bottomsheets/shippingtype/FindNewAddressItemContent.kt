/*
 * Shows a full-width list row with a title, no subtitle and a search icon in the trailing slot,
 * and calls onClick when the row is tapped.
 */
package com.torrovik.components.library.bottomsheets.shippingtype

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.torrovik.components.library.R
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration

@Composable
fun FindNewAddressItemContent(
    title: String,
    isInverse: Boolean,
    onClick: () -> Unit,
) {
    // The item is remembered with no keys, so it keeps the title from the first composition even
    // if a later title is passed in.
    val titleItem: StandardItem = remember {
        StandardItem(
            title = title,
            subtitle = null,
        )
    }

    val modifier = Modifier.fillMaxWidth()

    // Uses the Chevron configuration, but with the search drawable set as its trailing icon.
    val chevron: StandardItemConfiguration.Chevron = StandardItemConfiguration.Chevron(
        trailingIconRes = R.drawable.acl_ic_search_24,
    )

    StandardListItem(
        itemModel = titleItem,
        itemConfiguration = chevron,
        modifier = modifier,
        isInverse = isInverse,
        onItemClick = { onClick() }
    )
}
