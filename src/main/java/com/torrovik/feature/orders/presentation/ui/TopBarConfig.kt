/*
 * Pairs a top bar title with a left action icon that may be null.
 */
package com.torrovik.feature.orders.presentation.ui

import com.torrovik.components.library.model.ActionIcon

data class TopBarConfig(
    val title: String,
    val actionLeft: ActionIcon?
)
