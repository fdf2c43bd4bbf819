/*
 * Hosts the review-order screen as a Compose activity. onCreate keeps the soft keyboard hidden,
 * applies the app theme and shows ReviewOrderMainScreen. A launched effect collects the view
 * model's uiState while the composition is active. Callers build the start intent with getIntent.
 */
package com.torrovik.storefront.view.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.revieworder.presentation.ui.ReviewOrderMainScreen
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewOrderActivity : Hilt_ReviewOrderActivity() {

    private val reviewOrderViewModel: ReviewOrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
        )

        setContent {
            SliceAppTheme {
                // The Unit key never changes, so the collection starts once, is not restarted on
                // recomposition, and is cancelled when the composition leaves.
                LaunchedEffect(Unit) {
                    handleNavigationActions()
                }

                ReviewOrderMainScreen()
            }
        }
    }

    private suspend fun handleNavigationActions() {
        //TODO: implement navigation actions handling
        reviewOrderViewModel.uiState.collect { uiState ->
        }
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ReviewOrderActivity::class.java)
        }
    }
}
