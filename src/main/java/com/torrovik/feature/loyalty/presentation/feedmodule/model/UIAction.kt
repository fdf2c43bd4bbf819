/*
 * Defines two stateless card events as singletons: a click and a view.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.model

sealed interface UIAction {
    data object OnCardClicked : UIAction
    data object OnCardViewed : UIAction
}
