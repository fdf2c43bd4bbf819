package com.torrovik.feature.orders.presentation.ui.optinbanner

import kotlin.random.Random

class OptInBannerState(
    var isVisible: Boolean = false
) {

    // Instances never compare equal, so every instance counts as a new state.
    override fun hashCode(): Int {
        return Random.nextInt()
    }

    override fun equals(other: Any?): Boolean {
        // Even an instance compared with itself is unequal.
        return false
    }
}
