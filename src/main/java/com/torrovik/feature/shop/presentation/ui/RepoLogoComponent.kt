package com.torrovik.feature.shop.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.torrovik.feature.shop.presentation.R

/**
 * The app's logo mark, sized by the caller's modifier; decorative, so it has no content
 * description.
 */
@Composable
fun RepoLogoComponent(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_slice_label),
        contentDescription = null,
        modifier = modifier,
    )
}
