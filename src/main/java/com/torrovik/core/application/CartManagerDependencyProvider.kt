/*
 * Declares a single operation for handing an Address to an implementer.
 */
package com.torrovik.core.application

import com.torrovik.remote.models.address.Address

interface CartManagerDependencyProvider {
    fun setAddress(address: Address)
}
