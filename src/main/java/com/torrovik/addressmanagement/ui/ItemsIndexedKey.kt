/*
 * Makes a lazy list key per index by passing that index and its address to key.
 */
package com.torrovik.addressmanagement.ui

import com.torrovik.core.domain.models.Address

class ItemsIndexedKey(
    private val key: (Int, Address) -> Any,
    private val items: List<Address>
    ) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
