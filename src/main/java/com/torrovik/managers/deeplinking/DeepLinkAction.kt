/*
 * Sealed root of every deep link result; NoAction is one shared, data-free instance.
 */
package com.torrovik.managers.deeplinking

sealed class DeepLinkAction {
    object NoAction : DeepLinkAction()
}
