/*
 * Carries a page URL and an optional order UUID, both read-only.
 */
package com.torrovik.storefront.models.threedsecure

class Web3DSecureLauncherInfo(
    val pageUrl: String,
    val orderUuid: String?,
)
