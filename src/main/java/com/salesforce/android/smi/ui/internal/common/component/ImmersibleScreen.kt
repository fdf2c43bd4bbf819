package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.internal.theme.icons
import kotlinx.coroutines.launch

/**
 * What an immersible screen's content may use: whether the screen is in immersive mode, a toggle
 * for it, and a way to show a snackbar message.
 */
internal class ImmersibleScreenScope(
    val isInImmersiveMode: Boolean,
    val toggleMode: () -> Unit,
    val showSnackBar: (String) -> Unit,
)

/**
 * A screen whose top bar (the title and a close button calling onCloseClick) hides while it is in
 * immersive mode, so the content can take the whole screen; the content toggles the mode through
 * its scope. With showKeyboardSpacing the content keeps clear of the soft keyboard.
 */
@Composable
internal fun ImmersibleScreen(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    onCloseClick: () -> Unit,
    showKeyboardSpacing: Boolean = false,
    content: @Composable ImmersibleScreenScope.() -> Unit,
) {
    var immersive by rememberSaveable { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val closeIcon = MaterialTheme.icons.cancel
    val scope = ImmersibleScreenScope(
        isInImmersiveMode = immersive,
        toggleMode = { immersive = !immersive },
        showSnackBar = { message -> coroutineScope.launch { snackbarHostState.showSnackbar(message) } },
    )
    Scaffold(
        modifier = modifier,
        topBar = {
            if (!immersive) {
                TopAppBar(
                    title = { Text(text = stringResource(title)) },
                    navigationIcon = {
                        IconButton(onClick = onCloseClick) { Icon(painter = closeIcon, contentDescription = null) }
                    },
                )
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .then(if (showKeyboardSpacing) Modifier.imePadding() else Modifier),
        ) {
            scope.content()
        }
    }
}
