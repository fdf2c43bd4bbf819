/*
 * A single-method functional interface, so a lambda can implement this refresh trigger.
 */
package com.torrovik.feature.loyalty.domain.usecase

fun interface RefreshAchievementsCollectionUseCase {
    operator fun invoke()
}
