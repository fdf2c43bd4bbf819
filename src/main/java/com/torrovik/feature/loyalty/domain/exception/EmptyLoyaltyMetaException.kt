/*
 * Plain exception with a fixed message for absent loyalty meta data.
 */
package com.torrovik.feature.loyalty.domain.exception

class EmptyLoyaltyMetaException :
    Exception("Loyalty meta object is empty. Possibly the refresh method is not called.")
