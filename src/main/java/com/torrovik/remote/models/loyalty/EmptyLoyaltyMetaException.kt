/*
 * Exception with a fixed message for an empty loyalty meta object.
 */
package com.torrovik.remote.models.loyalty

class EmptyLoyaltyMetaException
    : Exception("Loyalty meta object is empty")
