/*
 * Pairs a list item's data with the configuration used to render it as a search result.
 */
package com.torrovik.components.library.bottomsheets

import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration

data class SearchResultItem(
    val item: StandardItem,
    val config: StandardItemConfiguration,
)
