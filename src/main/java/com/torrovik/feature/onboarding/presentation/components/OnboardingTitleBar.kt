/*
 * Wraps TitleBarDefault in the theme's background and content colors, either building a back-arrow
 * action from an optional click handler or taking a ready ActionIcon.
 */
package com.torrovik.feature.onboarding.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.feature.onboarding.presentation.R

@Composable
fun OnboardingTitleBar(title: String, onBackClick: (() -> Unit)? = null) {
    // A null onBackClick leaves actionLeft null; otherwise the arrow gets a localized content
    // description.
    val actionIconLeft = onBackClick?.let {
        ActionIcon(
            R.drawable.acl_ic_arrow_left_24,
            stringResource(R.string.title_bar_back_content_description),
            onBackClick
        )
    }

    TitleBarDefault(
        backgroundColor = SliceTheme.colors.background, contentColor = SliceTheme.colors.content,
        actionLeft = actionIconLeft, title = title
    )
}

/**
 * Use this overload for a left action other than the back arrow.
 */
@Composable
fun OnboardingTitleBar(title: String, actionLeft: ActionIcon) {
    TitleBarDefault(
        backgroundColor = SliceTheme.colors.background, contentColor = SliceTheme.colors.content,
        actionLeft = actionLeft, title = title
    )
}
