/*
 * Shows a title bar on a white background whose left action is a back icon that calls onBackClick
 * when tapped. The preview renders it with a fixed title inside the app theme.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.feature.account.presentation.R

@Composable
fun BackTopAppBar(title: String, onBackClick: () -> Unit) {
    TitleBarDefault(
        title = title,
        backgroundColor = SliceTheme.colors.surfaceWhite,
        actionLeft = ActionIcon(
            drawableRes = R.drawable.acl_ic_back_24_transition,
            contentDescription = stringResource(id = R.string.accessibility_back),
            onClick = onBackClick
        )
    )
}

@Preview
@Composable
private fun BackTopAppBarPreview() {
    SliceAppTheme {
        Column {
            BackTopAppBar(title = "Title", onBackClick = {})
        }
    }
}
