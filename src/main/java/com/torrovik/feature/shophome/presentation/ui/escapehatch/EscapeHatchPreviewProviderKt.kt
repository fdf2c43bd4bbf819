/*
 * Builds a minimal Shop.Details for previews: only the id and a uuid derived from it are set, and
 * every other field is null.
 */
@file:JvmName("EscapeHatchPreviewProviderKt")

package com.torrovik.feature.shophome.presentation.ui.escapehatch

import com.torrovik.core.domain.models.shop.Shop

internal fun previewShop(id: Int): Shop.Details = Shop.Details(
    id = id,
    uuid = "preview-uuid-$id",
    name = null,
    location = null,
    address = null,
    city = null,
    state = null,
    zipcode = null,
    logo = null,
    color = null,
    rating = null,
)
