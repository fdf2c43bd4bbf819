package com.torrovik.storefront.models

import com.torrovik.storefront.models.interfaces.ListDivider

/**
 * Placeholder shop entry that marks a divider between sections of a shop list.
 */
class DiscoverListDivider : DiscoverShop(), ListDivider
