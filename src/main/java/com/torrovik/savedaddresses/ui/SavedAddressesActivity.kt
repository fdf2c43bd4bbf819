/*
 * Hosts the saved-addresses Compose screen, rendering state collected from the view model and
 * routing the screen's add, modify and delete callbacks. Add and modify each open the address
 * entry activity through their own result launcher, and an address returned from either goes to
 * the view model's addAddress or modifyAddress. Delete skips the entry activity and calls the view
 * model directly with the address id.
 */
package com.torrovik.savedaddresses.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.torrovik.addressmanagement.ui.ActivityResultListenerForNewAddress
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.feature.launchers.AddressEntryIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SavedAddressesActivity : Hilt_SavedAddressesActivity() {

    @Inject lateinit var addressEntryIntentProvider: AddressEntryIntentProvider

    private val viewModel: SavedAddressesViewModel by viewModels()

    /**
     * Both launchers are registered during construction, before the activity starts, as
     * registerForActivityResult requires; a null result leaves the view model untouched.
     */
    private val addNewAddressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultListenerForNewAddress()) { address: Address? ->
            address?.let { viewModel.addAddress(it) }
        }

    private val modifyAddressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultListenerForNewAddress()) { address: Address? ->
            address?.let { viewModel.modifyAddress(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SliceAppTheme {
                val state by viewModel.state.collectAsState()
                // On delete, an address whose id is null is ignored; otherwise the id is converted
                // with toLong before reaching the view model.
                SavedAddressesScreen(
                    addAddress = { addAddress() },
                    modifyAddress = { address -> modifyAddress(address) },
                    deleteAddress = { address -> address.id?.let { viewModel.deleteAddress(it.toLong()) } },
                    state = state
                )
            }
        }
    }

    /**
     * Passes null as the address, unlike modifyAddress, which sends the chosen address converted
     * with toRemoteAddress.
     */
    private fun addAddress() {
        addNewAddressLauncher.launch(
            addressEntryIntentProvider.getIntent(this, null)
        )
    }

    private fun modifyAddress(address: Address) {
        modifyAddressLauncher.launch(
            addressEntryIntentProvider.getIntent(this, address.toRemoteAddress())
        )
    }
}
