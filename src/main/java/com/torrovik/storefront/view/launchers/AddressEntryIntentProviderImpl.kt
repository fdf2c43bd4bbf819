/*
 * Picks which edit-address screen builds the intent, based on the `EditAddressRefactor` flag. The
 * flag is read on every call, so a change to it takes effect on the next intent.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import android.content.Intent
import com.torrovik.editaddress.EditAddressActivity
import com.torrovik.feature.launchers.AddressEntryIntentProvider
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.address.Address

class AddressEntryIntentProviderImpl(
    private val featureFlagManager: FeatureFlagManager
) : AddressEntryIntentProvider {

    override fun getIntent(activity: Activity, address: Address?): Intent {
        return if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.EditAddressRefactor)) {
            EditAddressActivity.newIntent(activity, address)
        } else {
            // The fully qualified name is needed because the imported `EditAddressActivity` has
            // the same simple name.
            com.torrovik.storefront.view.EditAddressActivity.newIntent(activity, address)
        }
    }
}
