/*
 * Sealed outcome type for deep links; NoAction is a stateless singleton case.
 */
package com.torrovik.managers.deeplinks

sealed interface DeepLinkAction {
    object NoAction : DeepLinkAction
}
