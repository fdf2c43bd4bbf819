/*
 * Shows the payment method screen. The activity turns on edge-to-edge drawing and sets Compose
 * content inside the app theme. Inside that content it gets the Hilt-provided view model and hands
 * it to PaymentMethodScreen, which draws from the model's state and sends events back to it.
 */
package com.torrovik.feature.account.presentation.paymentmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrovik.components.library.theme.SliceAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodActivity : Hilt_PaymentMethodActivity() {

    companion object {
        /**
         * Callers open the screen through this intent, which carries no extras.
         */
        fun newIntent(context: Context) = Intent(context, PaymentMethodActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            SliceAppTheme {
                // hiltViewModel ties the view model to this activity, so the model and its loaded
                // state outlive configuration changes while the composition is rebuilt.
                val viewModel: PaymentMethodViewModel = hiltViewModel()
                val state by viewModel.state.collectAsStateWithLifecycle()
                val deletionDialogState by viewModel.dialogState.collectAsStateWithLifecycle()
                val snackbarState by viewModel.snackbarState.collectAsStateWithLifecycle()

                PaymentMethodScreen(model = viewModel)
            }
        }
    }
}
