/*
 * Contract for resolving an ABTest to a Variation, checking whether it is enabled, and resetting
 * or refreshing results.
 */
package com.torrovik.storefront.managers.remoteconfig.abtest

interface ABTestManager {
    fun getABTest(abTest: ABTest): Variation?
    fun isABTestEnabled(abTest: ABTest): Boolean
    fun resetABTests()
    fun resetABTest(abTest: ABTest)
    fun refresh()
}
