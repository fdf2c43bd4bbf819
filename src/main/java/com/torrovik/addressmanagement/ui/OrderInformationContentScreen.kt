/*
 * Builds the Compose order information screen: a title bar with a close action, a shipping type
 * toggle, a tap-only field for adding a new address, and a list that starts with a current
 * location row followed by the saved addresses. OrderInformationContentScreen wraps everything in
 * SliceAppTheme. It first starts a navigation observer, then renders content driven by four state
 * flows of AddressAndOrderFulfillmentViewModel. Every user tap becomes an OrderInformationUIAction
 * passed to the view model's handleAction. The observer collects navigation actions in a coroutine
 * tied to the composition and owns the location permission launcher.
 */
package com.torrovik.addressmanagement.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.torrovik.addressmanagement.presentation.R
import com.torrovik.addressmanagementi.models.AddressManagementUIState
import com.torrovik.addressmanagementi.models.OrderInformationUIAction
import com.torrovik.components.library.formelements.inputfield.SearchInputField
import com.torrovik.components.library.formelements.toggle.OrderShippingTypeToggle
import com.torrovik.components.library.formelements.toggle.ShippingType
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.components.library.util.nonScaledSp
import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.AddressCategory
import com.torrovik.core.ui.compose.utils.testingSemantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Status bar padding keeps the bar out from under the system status bar. The left action is a
 * close icon that reuses the back accessibility label and calls onBack. The title's font size and
 * line height both go through nonScaledSp before being handed to TitleBarDefault.
 */
@Composable
private fun OrderInformationTitleBar(onBack: () -> Unit, style: TextStyle) {
    Box(modifier = Modifier.statusBarsPadding(), contentAlignment = Alignment.TopStart) {
        TitleBarDefault(
            actionLeft =
            ActionIcon(
                R.drawable.acl_ic_close_24,
                stringResource(id = R.string.accessibility_back),
                { onBack() },
            ),
            title = stringResource(id = R.string.order_information),
            titleStyle =
            style.copy(
                fontSize = style.fontSize.nonScaledSp,
                lineHeight = style.lineHeight.nonScaledSp,
            ),
        )
    }
}

/**
 * Renders the toggle with all its default arguments inside the app theme.
 */
@Composable
private fun ShippingTypeTogglePreview() {
    SliceAppTheme { OrderShippingTypeToggle() }
}

/**
 * The search field is disabled, so it never takes text, and its clear and text callbacks are
 * no-ops. Tapping the clickable modifier on the field sends AddNewAddress. The click lambda is
 * remembered per onAction, so the same instance is reused across recompositions until a different
 * onAction arrives.
 */
@Composable
internal fun AddNewAddressField(onAction: (OrderInformationUIAction) -> Unit) {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SearchInputField(
            modifier =
            Modifier.clickable(onClick = remember(onAction) { { onAction(OrderInformationUIAction.AddNewAddress) } }),
            hint =
            stringResource(id = R.string.add_new_address_from_input),
            isEnabled = false,
            onClearClick = {},
            onTextChanged = {},
        )
    }
}

/**
 * Passes an empty action handler, so taps in this preview do nothing.
 */
@Composable
private fun AddNewAddressFieldPreview() {
    SliceAppTheme { AddNewAddressField {} }
}

/**
 * Fills the available space and centers a square loader whose sides are both theme spacing48,
 * padded by spacing20, on the theme background.
 */
@Composable
private fun LoadingContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val theme = SliceTheme
        Loader(
            modifier =
            Modifier
                .wrapContentHeight()
                .padding(theme.dimens.spacing20)
                .background(theme.colors.background),
            size =
            DpSize(
                theme.dimens.spacing48,
                theme.dimens.spacing48,
            ),
        )
    }
}

/**
 * Public entry point. ObserveNavigationActions is placed before the content, so navigation
 * collection starts in the same composition that first draws the screen. onBackPress serves two
 * roles: it is the title bar close action, and it is the callback the observer uses for its order
 * information navigation.
 */
@Composable
@Suppress("NestedBlockDepth")
fun OrderInformationContentScreen(
    viewModel: AddressAndOrderFulfillmentViewModel,
    openAddressEntryScreen: (Address?) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SliceAppTheme {
        ObserveNavigationActions(
            model = viewModel,
            openOrderInformationScreen = onBackPress,
            openAddressEntryScreen = openAddressEntryScreen,
        )

        OrderInformationContent(viewModel, onBackPress, modifier)
    }
}

/**
 * Always sends AddNewAddressWithCurrentUsersLocation when tapped, and shows a settings hint under
 * the label only when location permission is off. The row stays clickable whether or not
 * permission is granted. Its enabled flag depends only on the GPS lookup flag.
 */
@Composable
internal fun UseCurrentLocation(
    isLocationPermissionEnabled: Boolean,
    isFindAddressByGPSLocationEnabled: Boolean,
    onAction: (OrderInformationUIAction) -> Unit,
) {
    // Disabled after a tap until the GPS lookup setting changes again
    var isClickEnabled by remember(isFindAddressByGPSLocationEnabled) {
        // The flag's value is remembered as the starting state, keyed by that same flag. With
        // true, one tap sets this to false. A later change of the flag to false and back to true
        // creates fresh state, which enables the row again. With false, the row is never
        // clickable.
        mutableStateOf(isFindAddressByGPSLocationEnabled)
    }
    // The flag is cleared before the action is dispatched, so a second quick tap cannot send a
    // duplicate action while the first is being handled.
    val modifier =
        Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = isClickEnabled,
                onClick = {
                    isClickEnabled = false
                    onAction(OrderInformationUIAction.AddNewAddressWithCurrentUsersLocation)
                },
            )

    // The clickable modifier sits after fillMaxWidth and before padding, so the whole padded row
    // is the touch target and the bounded ripple covers it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .padding(SliceTheme.dimens.spacing24),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SliceIcon(
            resId = R.drawable.acl_ic_use_current_location_24_black,
            size = IconSize.Medium,
            contentDescription = stringResource(id = R.string.use_current_location),
        )
        val theme = SliceTheme
        Column(
            modifier =
            Modifier
                .padding(start = theme.dimens.spacing16)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.use_current_location),
                style = theme.typography.itemLabel17,
            )
            if (!isLocationPermissionEnabled) {
                Text(
                    text = stringResource(id = R.string.update_your_location_settings),
                    style = theme.typography.body15,
                )
            }
        }
    }
}

@Composable
private fun UseCurrentLocationPreview() {
    SliceAppTheme {
        UseCurrentLocation(
            isLocationPermissionEnabled = false,
            isFindAddressByGPSLocationEnabled = true,
            onAction = {},
        )
    }
}

/**
 * Wires view model navigation to the caller's callbacks. rememberUpdatedState lets the
 * long-running coroutine call the newest back callback even if the caller passes a new lambda. The
 * permission result ignores which permissions were granted and always calls
 * openAddressAfterPermissionUpdate.
 */
@Composable
private fun ObserveNavigationActions(
    model: AddressAndOrderFulfillmentViewModel,
    openOrderInformationScreen: () -> Unit,
    openAddressEntryScreen: (Address?) -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    val openOrderInformationScreenState = rememberUpdatedState(openOrderInformationScreen)
    val requestPermissionsLauncher = rememberLauncherForActivityResult(
        contract =
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { model.openAddressAfterPermissionUpdate() },
    )
    // The Unit key runs this effect once each time the composable enters the composition.
    // Collection starts then and is cancelled in onDispose when the screen leaves.
    DisposableEffect(Unit) {
        val job =
            scope.launch {
                collectNavigationActions(
                    viewModel = model,
                    onBackPressDelegate = openOrderInformationScreenState,
                    permissionsLauncher = requestPermissionsLauncher,
                    openAddressEntryScreen = openAddressEntryScreen,
                )
            }
        onDispose { job.cancel() }
    }
}

/**
 * Each of the four collectAsState reads recomposes this function when its flow emits. The
 * Scaffold's content padding is not applied. The top bar is placed by the Scaffold slot, and the
 * column only adds navigation bar padding.
 */
@Suppress("UnusedPrivateMember")
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
private fun OrderInformationContent(
    viewModel: AddressAndOrderFulfillmentViewModel,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shippingType by viewModel.shippingTypeFlow.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val isLocationPermissionEnabled by viewModel.isLocationPermissionEnabled.collectAsState()
    val isFindAddressByGPSLocationEnabled by viewModel.isFindAddressByGPSLocationEnabled.collectAsState()

    val theme = SliceTheme
    val titleStyle = theme.typography.headline16

    Scaffold(
        modifier = modifier.testingSemantics(false) { testTagsAsResourceId = true },
        topBar = { OrderInformationTitleBar(onBackPress, titleStyle) },
        backgroundColor = theme.colors.background,
    ) {
        // A one dp divider drawn at the top of the content area, directly under the title bar.
        Divider(color = theme.colors.divider, thickness = 1.dp)

        Column(
            modifier =
            Modifier
                .testTag("location_page_list")
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fixed vertical order: toggle, new address field, then the loading or address list
            // area. All three send their actions to the same handleAction.
            Spacer(Modifier.height(theme.dimens.spacing16))
            ShippingTypeOrderInformation(shippingType, viewModel::handleAction)
            Spacer(Modifier.height(theme.dimens.spacing16))
            AddNewAddressField(viewModel::handleAction)
            AddressComponent(
                uiState = uiState,
                isLocationPermissionEnabled = isLocationPermissionEnabled,
                isFindAddressByGPSLocationEnabled = isFindAddressByGPSLocationEnabled,
                onAction = viewModel::handleAction,
            )
        }
    }
}

/**
 * Shows the given type as the checked item. Any selection the user clicks is wrapped in
 * ChangeShippingType. The click lambda is remembered per onAction to keep a stable instance.
 */
@Composable
internal fun ShippingTypeOrderInformation(
    type: ShippingType,
    onAction: (OrderInformationUIAction) -> Unit,
) {
    OrderShippingTypeToggle(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        checkedItem = type,
        onClick =
        remember(onAction) {
            { shippingType ->
                onAction(OrderInformationUIAction.ChangeShippingType(shippingType))
            }
        },
    )
}

/**
 * Loading shows the centered loader, and AddressResult shows the list. Because this when is a
 * statement, any other state draws nothing here.
 */
@Composable
private fun AddressComponent(
    uiState: AddressManagementUIState,
    isLocationPermissionEnabled: Boolean,
    isFindAddressByGPSLocationEnabled: Boolean,
    onAction: (OrderInformationUIAction) -> Unit,
) {
    when (uiState) {
        AddressManagementUIState.Loading -> LoadingContent()
        is AddressManagementUIState.AddressResult -> AddressList(
            uiState,
            isLocationPermissionEnabled,
            isFindAddressByGPSLocationEnabled,
            onAction,
        )
    }
}

@Suppress("LongParameterList")
@Composable
private fun AddressList(
    uiState: AddressManagementUIState.AddressResult,
    isLocationPermissionEnabled: Boolean,
    isFindAddressByGPSLocationEnabled: Boolean,
    onAction: (OrderInformationUIAction) -> Unit,
) {
    // The list state is remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()

    LazyColumn(state = listState) {
        // The current location row is the first lazy item, so it scrolls together with the saved
        // addresses.
        item {
            UseCurrentLocation(
                isLocationPermissionEnabled = isLocationPermissionEnabled,
                isFindAddressByGPSLocationEnabled = isFindAddressByGPSLocationEnabled,
                onAction = onAction,
            )
        }
        // The index is ignored and no key is given, so items are identified by position. Each
        // AddressItem receives the whole result state along with its address.
        itemsIndexed(uiState.addresses) { _, address ->
            AddressItem(
                address = address,
                uiState = uiState,
                onAction = onAction,
            )
        }
    }
}

/**
 * Asks for fine and coarse location together in one request. The outcome goes to whichever
 * callback the launcher was registered with.
 */
internal fun requestLocationPermission(
    requestPermissionsLauncher: ManagedActivityResultLauncher<Array<String>, *>,
) {
    requestPermissionsLauncher.launch(
        arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
    )
}

/**
 * Maps the address name category to a leading icon. Home, Work and Custom each get their own
 * drawable, and every other category falls to the generic location icon. For example, Work yields
 * acl_ic_work_24_black.
 */
internal fun getLeadingAddressIcon(address: Address): Int = when (address.nameCategory) {
    AddressCategory.Home -> R.drawable.acl_ic_home_24_black
    AddressCategory.Work -> R.drawable.acl_ic_work_24_black
    AddressCategory.Custom -> R.drawable.acl_ic_star_24_black
    else -> R.drawable.acl_ic_location_24_black
}
