/*
 * Groups a StandardItem and a StandardItemConfiguration into one data-class value with generated
 * equality and copy.
 */
package com.torrovik.components.library.bottomsheets

import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration

data class InfoListItemModel(
    val item: StandardItem,
    val config: StandardItemConfiguration
)
