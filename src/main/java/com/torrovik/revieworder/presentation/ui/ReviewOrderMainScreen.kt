/*
 * Shows the review-order screen. The entry composable gets its view model from Hilt and passes
 * every UI action to handleActions. The content composable takes only a callback. It draws a
 * scaffold with a shadowed title bar on the theme background. Tapping the back icon first reports
 * OnBackPress and then finishes the hosting activity.
 */
package com.torrovik.revieworder.presentation.ui

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.feature.revieworder.presentation.R
import com.torrovik.revieworder.presentation.ui.model.UiAction

@Composable
fun ReviewOrderMainScreen(
    model: ReviewOrderViewModel = hiltViewModel()
) {
    // Because the content only gets a callback, it can be drawn without a view model.
    ReviewOrderMainScreenContent(
        onAction = { action ->
            model.handleActions(action)
        }
    )
}

@Composable
fun ReviewOrderMainScreenContent(
    onAction: (UiAction) -> Unit
) {
    // The cast fails if no activity hosts the composition, so this screen must be placed inside an
    // activity.
    val activity = LocalActivity.current as Activity
    val backgroundColor = SliceTheme.colors.background

    // The shadow on the column lifts the title bar visually above the scaffold content.
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier.shadow(elevation = SliceTheme.elevations.shadowLevel4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The action is sent before finish() is called, so the view model gets OnBackPress
                // while the activity is still alive.
                TitleBarDefault(
                    backgroundColor = SliceTheme.colors.surfaceWhite,
                    actionLeft = ActionIcon(
                        drawableRes = R.drawable.acl_ic_back_24_transition,
                        contentDescription = stringResource(R.string.accessibility_back),
                        onClick = {
                            onAction(UiAction.OnBackPress)
                            activity.finish()
                        }
                    ),
                    title = stringResource(R.string.title_review_order),
                )
            }
        },
        backgroundColor = backgroundColor,
        content = {

        }
    )
}
