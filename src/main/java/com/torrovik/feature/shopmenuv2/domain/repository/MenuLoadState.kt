/*
 * Three states of loading a menu: in progress, loaded with its content, or failed with the thrown
 * error.
 */
package com.torrovik.feature.shopmenuv2.domain.repository

import com.torrovik.feature.shopmenuv2.domain.model.MenuContent

sealed interface MenuLoadState {

    data object Loading : MenuLoadState

    data class Loaded(val content: MenuContent) : MenuLoadState

    data class Failed(val error: Throwable) : MenuLoadState
}
