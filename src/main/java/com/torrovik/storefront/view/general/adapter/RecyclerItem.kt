package com.torrovik.storefront.view.general.adapter

/**
 * uniqueField gives identity; equals is redeclared so implementers compare contents.
 */
interface RecyclerItem<U> {
    /** Unique field for item */
    val uniqueField: U

    /** Compares item contents */
    override fun equals(other: Any?): Boolean
}
