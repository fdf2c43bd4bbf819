/*
 * Renders the onboarding address search screen and connects it to two view models.
 * SearchAddressScreen collects the search view model's UI state and search text, sends typing,
 * result selection, close and manual-entry actions to that view model, and turns three error
 * states into snackbar messages on the shared onboarding view model. SearchInputContent is
 * stateless: it lays out the title bar, prompt and search field, then a crossfaded body chosen by
 * the state, with a no-connection dialog drawn on top. The row, loader and no-results pieces only
 * pass clicks upward, and a preview helper renders any state with sample text.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.formelements.inputfield.SearchInputField
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.progressindicators.loader.LoaderText
import com.torrovik.components.library.progressindicators.loader.LoaderTextStyle
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.core.test.utils.automation.ReferenceIds
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.compose.utils.testingSemanticsWithMergeDescendants
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.dialog.presentation.ui.FlatDialogDisplaying
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.components.OnboardingDivider
import com.torrovik.feature.onboarding.presentation.components.OnboardingTitleBar
import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme
import java.util.Locale

/**
 * Label for the Crossfade below, which lets animation tooling tell this transition apart from
 * others.
 */
private const val SEARCH_ADDRESS_RESULTS_CROSSFADE_LABEL = "SEARCH_ADDRESS_RESULTS_CROSSFADE_LABEL"

/**
 * Entry composable for the screen. fullAddress is an optional starting value for the search field.
 * The default view model comes from Hilt and is scoped to the nearest ViewModelStoreOwner, so it
 * survives recomposition.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun SearchAddressScreen(
    onboardingViewModel: OnboardingViewModel,
    fullAddress: String? = null,
    viewModel: SearchAddressViewModel = hiltViewModel(),
) {
    // Can be null when no software keyboard controller is available, so every hide call below uses
    // a safe call and is skipped in that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    val screenState = viewModel.uiState.collectAsState()
    val inputText = viewModel.searchTextState.collectAsState()
    // Messages are resolved here, during composition, because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine that shows them.
    val noAddressFoundMessage = stringResource(R.string.no_address_found_snackbar_message)
    val networkErrorMessage = stringResource(R.string.address_network_error_message)
    val responseErrorMessage = stringResource(R.string.address_response_error_message)

    // Keyed on Unit, so this runs once each time the screen enters composition. Connection
    // observation starts first, then the initial text is set from fullAddress.
    LaunchedEffect(Unit) {
        viewModel.startObserveConnectionState()
        viewModel.setInitialSearchInput(address = fullAddress)
    }

    // Keyed on the current state value, so the effect restarts only when the state changes. Each
    // move into an error state therefore posts one snackbar, and later recompositions in that same
    // state do not post it again.
    LaunchedEffect(screenState.value) {
        when (screenState.value) {
            SearchAddressUiState.InvalidAddress ->
                onboardingViewModel.updateSnackbar(
                    message = noAddressFoundMessage,
                )

            // The same state also makes SearchInputContent show the no-connection dialog, so the
            // user sees both a snackbar and a dialog.
            SearchAddressUiState.NoInternetConnection ->
                onboardingViewModel.updateSnackbar(
                    message = networkErrorMessage,
                )

            SearchAddressUiState.ResponseError ->
                onboardingViewModel.updateSnackbar(
                    message = responseErrorMessage,
                )

            else -> Unit
        }
    }

    SetupScreenTheme(
        SliceTheme.colors.background,
        SliceTheme.colors.background,
        true,
        true,
        true,
    )

    // Each keystroke and each clear goes straight to searchAddress. Selecting a result or choosing
    // manual entry hides the keyboard before the view model acts.
    SearchInputContent(
        state = screenState.value,
        searchText = inputText.value,
        onSearchTextChange = viewModel::searchAddress,
        onItemClick = { addressSearchResult ->
            keyboardController?.hide()
            viewModel.onAddressSelected(address = addressSearchResult)
        },
        onOpenSettingsClick = onboardingViewModel::openSystemPreferences,
        onCloseClick = viewModel::navigateBack,
        onEnterManuallyClick = {
            keyboardController?.hide()
            viewModel.navigateToManualAddress()
        },
    )
}

@Suppress("LongMethod")
@Composable
private fun SearchInputContent(
    state: SearchAddressUiState,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onItemClick: (AddressSearchResult) -> Unit,
    onOpenSettingsClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    onEnterManuallyClick: () -> Unit,
) {
    // The Box lets the dialog overlay the whole column, centred, instead of being placed after the
    // results.
    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(color = SliceTheme.colors.background),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
        ) {
            OnboardingTitleBar(
                title = stringResource(id = R.string.search_address_title).upperCase(),
                actionLeft = ActionIcon(
                    drawableRes = R.drawable.acl_ic_close_24,
                    contentDescription = stringResource(id = R.string.title_bar_close_content_description),
                    onClick = onCloseClick,
                ),
            )

            OnboardingDivider()

            PromptText()
            SearchField(
                searchText = searchText,
                onSearchTextChange = onSearchTextChange,
            )

            // Fades between bodies each time the new state is not equal to the previous one, so a
            // fresh Success with different results also fades in.
            Crossfade(
                targetState = state,
                label = SEARCH_ADDRESS_RESULTS_CROSSFADE_LABEL,
            ) {
                // Initial, InvalidAddress, ResponseError and NoInternetConnection show no body.
                // Their feedback comes only from the snackbar effect and the dialog.
                when (it) {
                    is SearchAddressUiState.Success -> {
                        SearchResultsContent(
                            list = it.results,
                            onItemClick = onItemClick,
                        )
                    }

                    SearchAddressUiState.Loading -> {
                        ProgressContent()
                    }

                    SearchAddressUiState.NoResults -> {
                        NoResultsContent(
                            onEnterManuallyClick = onEnterManuallyClick,
                        )
                    }

                    else -> Unit
                }
            }
        }

        // The dialog stays on screen while the state remains NoInternetConnection. Its primary
        // button opens the system preferences through the onboarding view model.
        if (state == SearchAddressUiState.NoInternetConnection) {
            FlatDialogDisplaying(
                dialogType = DialogType.NoConnectionAlertDialog(
                    onPrimaryButtonClicked = onOpenSettingsClick,
                ),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@Composable
private fun SearchField(
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used only to drop focus when the keyboard's search action fires.
    val focusManager = LocalFocusManager.current
    // The padding has no top inset because PromptText above already adds 24 of vertical spacing.
    SearchInputField(
        modifier = modifier
            .testTag(tag = "address_input".asTestTag())
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = SliceTheme.dimens.spacing24,
                top = 0.dp,
                end = SliceTheme.dimens.spacing24,
                bottom = SliceTheme.dimens.spacing24,
            ),
        text = searchText,
        hint = stringResource(id = R.string.search_address_field_hint),
        onClearClick = {
            onSearchTextChange("")
        },
        onSearchEvent = {
            focusManager.clearFocus()
        },
        onTextChanged = onSearchTextChange,
    )
}

@Composable
private fun NoResultsContent(
    onEnterManuallyClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.search_address_no_results),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing26),
            style = SliceTheme.typography.handwriting32,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(id = R.string.search_address_no_results_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SliceTheme.dimens.spacing26,
                    top = SliceTheme.dimens.spacing18,
                    end = SliceTheme.dimens.spacing26,
                    bottom = 0.dp,
                ),
            style = SliceTheme.typography.body15,
            textAlign = TextAlign.Center,
        )

        OnboardingDivider(
            values = PaddingValues(
                start = SliceTheme.dimens.spacing24,
                top = SliceTheme.dimens.spacing32,
                end = SliceTheme.dimens.spacing24,
                bottom = SliceTheme.dimens.spacing24,
            ),
        )

        // The only way out of the empty-results state other than editing the text or closing the
        // screen.
        SliceTextButton(
            text = stringResource(id = R.string.search_address_enter_manually),
            state = ButtonState.Default,
            size = ButtonSize.Large,
            style = ButtonStyle.PrimaryShop,
            onClick = onEnterManuallyClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SliceTheme.dimens.spacing24),
        )
    }
}

@Composable
private fun SearchResultsContent(
    list: List<AddressSearchResult>,
    onItemClick: (AddressSearchResult) -> Unit,
) {
    // imePadding keeps the end of the list above the soft keyboard, which stays open while the
    // user types.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
    ) {
        // Uppercased with Locale.ROOT so the result does not depend on the device language, while
        // the title bar uses the library's upperCase helper.
        Text(
            text = stringResource(id = R.string.search_address_search_results).uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(horizontal = SliceTheme.dimens.spacing24)
                .padding(bottom = SliceTheme.dimens.spacing8),
            style = SliceTheme.typography.buttonLabel12,
            color = SliceTheme.colors.contentSubtle,
        )
        LazyColumn {
            // Rows are keyed by item.id, which lets Compose keep each row's state when the list
            // changes. Ids must be unique within one list, because LazyColumn rejects a key that
            // appears twice.
            itemsIndexed(
                items = list,
                key = { _, item -> item.id },
            ) { index, location ->
                SearchResultItem(
                    addressSearchResult = location,
                    index = index,
                    onClick = onItemClick,
                )
            }
        }
    }
}

@Composable
private fun ProgressContent() {
    // Fills the width with a 48 by 48 spinner and a medium caption, shown while the state is
    // Loading.
    Loader(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        size = DpSize(
            width = SliceTheme.dimens.spacing48,
            height = SliceTheme.dimens.spacing48,
        ),
        loaderText = LoaderText(
            text = stringResource(id = R.string.search_address_progress_text),
            textStyle = LoaderTextStyle.Medium,
        ),
    )
}

@Composable
private fun SearchResultItem(
    addressSearchResult: AddressSearchResult,
    index: Int,
    onClick: (AddressSearchResult) -> Unit,
) {
    // One result row. clickable comes before padding, so the padded area is part of the touch
    // target, and every row shares the same test tag.
    ConstraintLayout(
        modifier = Modifier
            .testTag(tag = "locationResults".asTestTag())
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick(addressSearchResult) }
            .padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing16),
    ) {
        // References for the icon, title and subtitle, used by the constraints below.
        val (ic, title, subtitle) = createRefs()

        SliceIcon(
            resId = R.drawable.acl_ic_geo,
            size = IconSize.Medium,
            contentDescription = stringResource(id = R.string.search_address_location_icon_content_description),
            modifier = Modifier.constrainAs(ic) {
                // Linking both top and bottom to the parent centres the icon vertically against
                // the two lines of text.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
        )

        // Read here in the composable scope, because the constrainAs lambda below is not
        // composable and cannot read theme values.
        val spacing12 = SliceTheme.dimens.spacing12
        // The test tag includes the row index, so the row at index 2 gets locationTitle(index = 2)
        // and tests can reach a single row.
        Text(
            text = addressSearchResult.title,
            modifier = Modifier
                .testTag(tag = ReferenceIds.TestTags.ListView.locationTitle(index = index))
                .testingSemanticsWithMergeDescendants()
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(ic.end, spacing12)
                },
            style = SliceTheme.typography.itemLabel15,
        )

        Text(
            text = addressSearchResult.subtitle,
            modifier = Modifier
                .testTag(tag = ReferenceIds.TestTags.ListView.locationSubtitle(index = index))
                .testingSemanticsWithMergeDescendants()
                .constrainAs(subtitle) {
                    // Placed under the title and aligned to its start, so the subtitle shares the
                    // 12 of indent after the icon.
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                },
            style = SliceTheme.typography.body13,
            color = SliceTheme.colors.contentSubtle,
        )
    }
}

@Composable
private fun PromptText(
    modifier: Modifier = Modifier,
) {
    // Centred hint text above the search field. Its 24 of vertical padding provides the gap above
    // the field.
    Text(
        text = stringResource(id = R.string.search_address_subtitle),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing24,
            ),
        style = SliceTheme.typography.body15,
        color = SliceTheme.colors.contentSubtle,
        textAlign = TextAlign.Center,
    )
}

/**
 * Renders SearchInputContent for a given state with no-op callbacks. The when must cover every
 * SearchAddressUiState case because it is used as an expression, so a new state fails to compile
 * until it is mapped. Initial gets empty text and every other state gets the sample street.
 */
@Composable
private fun SearchAddressPreview(
    state: SearchAddressUiState,
) {
    OnboardingTheme {
        SearchInputContent(
            state = state,
            searchText = when (state) {
                is SearchAddressUiState.Success,
                SearchAddressUiState.Loading,
                SearchAddressUiState.NoResults,
                SearchAddressUiState.InvalidAddress,
                SearchAddressUiState.ResponseError,
                SearchAddressUiState.NoInternetConnection,
                -> "123 Sample Street"

                SearchAddressUiState.Initial -> ""
            },
            onSearchTextChange = { /* Do nothing */ },
            onItemClick = { /* Do nothing */ },
            onOpenSettingsClick = { /* Do nothing */ },
            onCloseClick = { /* Do nothing */ },
            onEnterManuallyClick = { /* Do nothing */ },
        )
    }
}
