package com.torrovik.managers.remoteconfig.abtest

/**
 * Each subclass key is the experiment key passed to Optimizely activate.
 */
sealed class ABTest(open val key: String) {
    companion object {
        // Add any A/B Tests that you wish to enable here
        val requiredABTests: List<ABTest> = listOf()
    }
}
