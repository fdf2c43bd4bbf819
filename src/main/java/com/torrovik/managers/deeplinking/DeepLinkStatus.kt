/*
 * Deep-link outcome: not yet known, direct, deferred, or none.
 */
package com.torrovik.managers.deeplinking

enum class DeepLinkStatus {
    INITIAL,
    FOUND_DIRECT,
    FOUND_DEFERRED,
    NOT_FOUND
}
