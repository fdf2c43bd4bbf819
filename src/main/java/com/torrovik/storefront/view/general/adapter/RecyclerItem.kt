package com.torrovik.storefront.view.general.adapter

/**
 * getUniqueField gives identity; equals is redeclared so implementers compare contents.
 */
interface RecyclerItem<U> {
    /** Unique field for item */
    fun getUniqueField(): U

    /** Compares item contents */
    override fun equals(other: Any?): Boolean
}
