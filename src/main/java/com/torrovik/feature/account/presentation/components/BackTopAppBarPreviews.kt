/*
 * Renders BackTopAppBar with a title read from string resources and a back callback that does
 * nothing.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torrovik.feature.account.presentation.R

val backTopAppBarPreview: @Composable () -> Unit = {
    BackTopAppBar(
        title = stringResource(id = R.string.customer_support),
        onBackClick = {}
    )
}
