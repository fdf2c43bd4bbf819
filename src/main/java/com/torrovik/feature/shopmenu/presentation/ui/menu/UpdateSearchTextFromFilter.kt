/*
 * Sets the UI search text to the filter's text, or to null when there is no filter.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

private fun MenuViewModel.updateSearchTextFromFilter(filter: SearchFilter?) = updateUISearchText(filter?.text)
