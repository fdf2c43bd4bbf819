/*
 * Renders the shop menu search box, keeping the query text in local saveable state while
 * forwarding each edit, clear and focus gain to the caller as ShopMenuUIAction values. Focus
 * drives the flow: an empty query requests focus, gaining focus asks the screen to move the
 * searching group up, and submitting hides the keyboard and drops focus.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.torrovik.components.library.formelements.inputfield.SearchInputField
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
internal fun SearchField(modifier: Modifier = Modifier, onAction: (ShopMenuUIAction) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps the query across configuration changes; because it starts empty, the
    // effect below also requests focus on first composition.
    var textFieldString by rememberSaveable {
        mutableStateOf("")
    }
    // Focus the field whenever the query becomes empty
    LaunchedEffect(textFieldString) {
        // The effect is keyed on the text, so it reruns only when the value changes; clearing
        // "pizza" to "" refocuses, while typing more characters does nothing.
        if (textFieldString == "") {
            focusRequester.requestFocus()
        }
    }
    // The requester is attached before onFocusChanged so that the programmatic focus from the
    // effect also reaches the listener and triggers the move-up action.
    val dynamicTestingModifier = modifier
        .semantics { testTag = "menu_search_field".asTestTag() }
        .focusRequester(focusRequester)
        .onFocusChanged {
            // Focus losses are reported here too, for example after the search key clears focus,
            // so only gains dispatch MoveSearchingGroupUp.
            if (it.hasFocus) {
                onAction(ShopMenuUIAction.MoveSearchingGroupUp(isUserPositionIgnored = false))
            }
        }

    // Cancel resets the query, which in turn refocuses through the effect above. The search key keeps the
    // text and only hides the keyboard and drops focus.
    SearchInputField(
        modifier = dynamicTestingModifier,
        text = textFieldString,
        hint = stringResource(R.string.search_field_hint),
        onClearClick = {
            onAction(
                ShopMenuUIAction.ClearSearchingField,
            )
            textFieldString = ""
        },
        onSearchEvent = {
            keyboardController?.hide()
            focusManager.clearFocus()
        },
        onTextChanged = {
            onAction(ShopMenuUIAction.MenuSearchInputChanged(it))
            textFieldString = it
        },
    )
}

@Composable
private fun SearchFieldPreview() {
    ShopFeatureTheme {
        // The no-op onAction discards every action, so the preview shows only local text and focus
        // behaviour.
        SearchField(
            modifier = Modifier
                .padding(SliceTheme.dimens.spacing24)
                .background(color = SliceTheme.colors.surfaceWhite),
            onAction = {},
        )
    }
}
