/*
 * Remote configuration variable read under the key new_users_can_join.
 */
package com.torrovik.managers.remoteconfig.featureflags

sealed class ShopCentricSystemVariables(override val name: String) : FeatureFlagVariable(name) {

    data object IsNewUserEligibleToLoyalty : ShopCentricSystemVariables(name = "new_users_can_join")
}
