package com.torrovik.storefront.models.interfaces

/**
 * A tag interface for any list item elements that are structural (i.e. they divide the list)
 */
interface ListDivider
