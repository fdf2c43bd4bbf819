/*
 * Function type deciding from two locations whether a shop lies outside the pickup zone.
 */
package com.torrovik.feature.address.domain.usecases.accessibility

import com.torrovik.core.domain.models.Location

fun interface IsShopOutOfPickupZoneUseCase: (Location, Location) -> Boolean
