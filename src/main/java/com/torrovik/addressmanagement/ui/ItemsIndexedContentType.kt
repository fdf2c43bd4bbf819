/*
 * Gives a lazy list a content type per index, which is null for every index in range.
 */
package com.torrovik.addressmanagement.ui

import com.torrovik.core.domain.models.Address

class ItemsIndexedContentType(
    private val items: List<Address>
    ) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val address = items[index]
        return null
    }
}
