/*
 * Wraps a screen's content in a Material 3 Scaffold whose only slot besides the body is a top app
 * bar, with the bar and the body drawn in one background colour that defaults to the theme's
 * surface.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The frame of a chat screen: a top bar with the title and a navigation button that calls
 * navigateBack, over the content, which gets the padding that keeps it clear of the bar.
 */
@Composable
internal fun ScreenScaffold(
    @StringRes title: Int,
    navigateBack: () -> Unit,
    navigationIcon: Painter = MaterialTheme.icons.arrowBack,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable (PaddingValues) -> Unit,
) {
    // backgroundColor goes to both the bar and the scaffold container, so the two read as one
    // surface; the title resource is resolved here and marked as a heading for accessibility
    // services.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(title),
                        modifier = Modifier.semantics { heading() },
                        style = MaterialTheme.typography.titleLarge,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(painter = navigationIcon, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
            )
        },
        containerColor = backgroundColor,
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The scaffold's inner padding is already applied to the Box and is also passed on, so
            // content that pads itself with the same value again is inset twice.
            content(padding)
        }
    }
}
