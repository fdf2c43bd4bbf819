/*
 * Shop availability states, either closed or paused.
 */
package com.torrovik.core.domain.models.shop

enum class ShopState {
    CLOSED, PAUSED
}
