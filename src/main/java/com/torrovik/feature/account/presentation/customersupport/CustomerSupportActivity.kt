/*
 * Shows the customer support screen under the app theme and closes when the screen reports a back
 * click; newIntent builds the plain intent that starts it.
 */
package com.torrovik.feature.account.presentation.customersupport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.torrovik.components.library.theme.SliceAppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the customer support screen; the back arrow closes the activity.
 */
@AndroidEntryPoint
class CustomerSupportActivity : Hilt_CustomerSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            SliceAppTheme {
                // Passing finish directly means back only closes this activity and returns no
                // result.
                CustomerSupportScreen(onBackClick = ::finish)
            }
        }
    }

    companion object {

        fun newIntent(context: Context): Intent = Intent(context, CustomerSupportActivity::class.java)
    }
}
