/*
 * Use-case type callable as a suspend function of latitude, longitude and radius.
 */
package com.torrovik.feature.map.domain.usecases

import com.torrovik.feature.map.domain.model.MapShopDomainModel

interface GetMapShopsUseCase : suspend (Double, Double, Double) -> List<MapShopDomainModel>
