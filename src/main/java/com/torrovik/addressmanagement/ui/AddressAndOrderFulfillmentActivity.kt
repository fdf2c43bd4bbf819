/*
 * Hosts the order-information Compose screen and sends address editing through a separate entry
 * screen. When the screen asks to edit an address, startEditAddress converts it through the view
 * model and launches the entry Intent. The returned Address sets this activity's own result and is
 * then handed back to the view model.
 */
package com.torrovik.addressmanagement.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.Address
import com.torrovik.core.ui.compose.utils.StatusBarTextEffect
import com.torrovik.feature.launchers.AddressEntryIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressAndOrderFulfillmentActivity : Hilt_AddressAndOrderFulfillmentActivity() {

    val viewModel: AddressAndOrderFulfillmentViewModel by viewModels()

    @Inject
    lateinit var newAddressEntryIntentProvider: AddressEntryIntentProvider

    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, which the activity result API requires.
     */
    private val activityResultListenerForNewAddress =
        registerForActivityResult(ActivityResultListenerForNewAddress()) {
            // A null Address, from a cancel or a result that could not be parsed, reaches whoever
            // started this activity as RESULT_CANCELED.
            setResult(if (it != null) RESULT_OK else RESULT_CANCELED)
            viewModel.onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SliceAppTheme {
                StatusBarTextEffect(darkText = true)
                OrderInformationContentScreen(
                    viewModel = viewModel,
                    openAddressEntryScreen = { startEditAddress(it) },
                    onBackPress = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    }

    internal fun startEditAddress(address: Address?) {
        activityResultListenerForNewAddress.launch(
            newAddressEntryIntentProvider.getIntent(this, viewModel.toRemoteAddress(address))
        )
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AddressAndOrderFulfillmentActivity::class.java)
        }
    }
}
