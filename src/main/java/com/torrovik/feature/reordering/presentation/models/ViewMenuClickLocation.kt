/*
 * Names where a view-menu click came from: the button, the image or the shop name.
 */
package com.torrovik.feature.reordering.presentation.models

enum class ViewMenuClickLocation {
    Button,
    Image,
    ShopName,
}
