/*
 * Screen state; back navigation is allowed unless set otherwise.
 */
package com.torrovik.revieworder.presentation.ui.model

data class UiState(val canGoBack: Boolean = true)
