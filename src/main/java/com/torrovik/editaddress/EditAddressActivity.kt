/*
 * Opens the address form with an optional address from the intent and returns the submitted
 * address to the caller. newIntent puts the address in the extra that onCreate reads. The screen
 * works on the domain model, so the address is converted on the way in and back to the remote
 * model on the way out.
 */
package com.torrovik.editaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.feature.address.mappers.toRemoteAddress
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts EditAddressScreen. An address extra opens it for editing, none for adding; the submitted
 * address goes back to the caller under the same key, with RESULT_OK.
 */
@AndroidEntryPoint
class EditAddressActivity : Hilt_EditAddressActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing extra means adding, so the screen gets an empty Address and isEditing is
        // false.
        val address = intent.getParcelableExtra<com.torrovik.remote.models.address.Address>(
            AddressExtras.EXTRA_ADDRESS_PARCEL
        )
        setContent {
            SliceAppTheme {
                EditAddressScreen(
                    address = address?.toDomainAddress() ?: Address(),
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    onSubmitLocation = { onLocationSubmitted(it) },
                    isEditing = address != null,
                )
            }
        }
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK with the address.
     */
    private fun onLocationSubmitted(address: Address) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(AddressExtras.EXTRA_ADDRESS_PARCEL, address.toRemoteAddress())
        )
        finish()
    }

    companion object {
        fun newIntent(context: Context, address: com.torrovik.remote.models.address.Address?): Intent {
            val intent = Intent(context, EditAddressActivity::class.java)
            // A null address leaves the extra out, which onCreate reads as add mode.
            if (address != null) {
                intent.putExtra(AddressExtras.EXTRA_ADDRESS_PARCEL, address)
            }
            return intent
        }
    }
}
