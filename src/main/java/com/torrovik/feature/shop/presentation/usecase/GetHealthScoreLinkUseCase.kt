/*
 * Picks the health-score link for a shop's address, or null. The link is offered only while the
 * NYHealthScore flag is on. NY shops whose numeric zip falls in one of six borough ranges get the
 * city URL, and other NY shops get the state URL. Both URLs are flag variables read on every call,
 * and a zip that fails to parse is logged instead of thrown.
 */
package com.torrovik.feature.shop.presentation.usecase

import com.torrovik.feature.shop.domain.models.Address
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag.NYHealthScore
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlin.ranges.IntRange

class GetHealthScoreLinkUseCase(private val featureFlagManager: FeatureFlagManager) {
    private val manhattanZipCodesRange = IntRange(10001, 10282)
    private val statenIslandZipCodesRange = IntRange(10301, 10314)
    private val bronxZipCodesRange = IntRange(10451, 10475)
    private val queens1ZipCodesRange = IntRange(11004, 11109)
    private val queens2ZipCodesRange = IntRange(11351, 11697)
    private val brooklynZipCodesRange = IntRange(11201, 11256)

    /**
     * The flag is checked first, so with the flag off no URL variables are read.
     */
    operator fun invoke(shopAddress: Address): String? =
        if (isNYHealthScoreFeatureFlagEnabled()) {
            provideCorrectUrlBasedOnAddress(shopAddress)
        } else {
            null
        }

    private fun isNYHealthScoreFeatureFlagEnabled() =
        featureFlagManager.isFeatureFlagEnabled(NYHealthScore)

    private fun provideCorrectUrlBasedOnAddress(shopAddress: Address): String? {
        val cityUrl =
            featureFlagManager.getStringFeatureFlagVariable(NYHealthScore.variableCityScoreUrl)
        val stateUrl =
            featureFlagManager.getStringFeatureFlagVariable(NYHealthScore.variableStateScoreUrl)

        try {
            if (shopAddress.state == "NY") {
                // Zip "10025" falls in the Manhattan range and returns cityUrl, while "12207"
                // matches no range and returns stateUrl. A zip such as "10025-1234" or "" throws
                // here and is caught below.
                val shopZipCode = Integer.parseInt(shopAddress.zipcode)
                return when {
                    manhattanZipCodesRange.contains(shopZipCode) -> cityUrl
                    statenIslandZipCodesRange.contains(shopZipCode) -> cityUrl
                    bronxZipCodesRange.contains(shopZipCode) -> cityUrl
                    queens1ZipCodesRange.contains(shopZipCode) -> cityUrl
                    queens2ZipCodesRange.contains(shopZipCode) -> cityUrl
                    brooklynZipCodesRange.contains(shopZipCode) -> cityUrl
                    else -> stateUrl
                }
            }
        } catch (exception: Throwable) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Error parsing shop zipcode!")
                throwable = exception
            }
        }

        // Reached for any state other than exactly "NY" (for example "ny") and after a parse
        // failure.
        return null
    }
}
