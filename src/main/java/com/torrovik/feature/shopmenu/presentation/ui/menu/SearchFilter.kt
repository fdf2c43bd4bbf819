/*
 * Pairs optional search text with the delay that filterCategoriesAfterDelay waits before
 * filtering.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

internal data class SearchFilter(
    val text: String?,
    val delay: Long,
)
