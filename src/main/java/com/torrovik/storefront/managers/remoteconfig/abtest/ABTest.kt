/*
 * Sealed A/B test identity keyed by a string; requiredABTests drives refresh().
 */
package com.torrovik.storefront.managers.remoteconfig.abtest

sealed class ABTest(open val key: String) {

    companion object {
        val requiredABTests: List<ABTest> = listOf(
        )
    }
}
