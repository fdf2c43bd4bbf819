/*
 * Launches a caller-supplied Intent unchanged and converts the returned data into a domain
 * Address.
 */
package com.torrovik.addressmanagement.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.mappers.toDomainAddress

class ActivityResultListenerForNewAddress : ActivityResultContract<Intent, Address?>() {
    override fun createIntent(context: Context, intent: Intent): Intent = intent

    /**
     * Yields null for any non-OK code, missing data or absent extra_address_parcel; otherwise maps
     * the remote parcelable address to the domain model.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Address? {
        if (resultCode == Activity.RESULT_OK) {
            return intent?.getParcelableExtra<com.torrovik.remote.models.address.Address>(
                "extra_address_parcel"
            )?.toDomainAddress()
        }

        return null
    }
}
