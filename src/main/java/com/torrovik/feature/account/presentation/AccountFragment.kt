/*
 * Hosts the account screen as Compose content inside a Hilt-injected fragment and turns each
 * screen action into navigation, an error dialog or logout. onCreateView gives AccountScreen the
 * injected authenticator and support launcher, with handleAction as its callback. handleAction
 * passes the current activity to the launcher that matches the action. Hilt fills the injected
 * fields when the fragment attaches, so they are set before composition reads them.
 */
package com.torrovik.feature.account.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.account.presentation.model.AccountScreenAction
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.launchers.AlterResponseLauncher
import com.torrovik.feature.launchers.NotificationPreferencesLauncher
import com.torrovik.feature.launchers.OrderHistoryLauncher
import com.torrovik.feature.launchers.PaymentMethodsLauncher
import com.torrovik.feature.launchers.PersonalInfoLauncher
import com.torrovik.feature.launchers.SavedAddressesLauncher
import com.torrovik.feature.launchers.SupportLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    companion object {
        /**
         * Creates a fresh instance without arguments; its dependencies arrive through injection
         * once it is attached.
         */
        fun fragmentFactory() = AccountFragment()
    }

    @Inject lateinit var personalInfoLauncher: PersonalInfoLauncher
    @Inject lateinit var savedAddressesLauncher: SavedAddressesLauncher
    @Inject lateinit var paymentMethodsLauncher: PaymentMethodsLauncher
    @Inject lateinit var orderHistoryLauncher: OrderHistoryLauncher
    @Inject lateinit var notificationPreferencesLauncher: NotificationPreferencesLauncher
    @Inject lateinit var alterResponseLauncher: AlterResponseLauncher
    @Inject lateinit var supportLauncher: SupportLauncher
    @Inject lateinit var alertDialogHandler: AlertDialogDisplayHandler
    @Inject lateinit var authenticator: Authenticator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is not attached, so the view can only be built
        // while attached.
        return ComposeView(requireContext()).apply {
            setContent {
                SliceAppTheme {
                    AccountScreen(
                        authenticator = authenticator,
                        onAction = ::handleAction,
                        supportLauncher = supportLauncher,
                    )
                }
            }
        }
    }

    /**
     * The when is an expression, so it must cover every action. Each navigation branch yields null
     * when the fragment has no activity, and the action is then dropped without launching
     * anything.
     */
    private fun handleAction(action: AccountScreenAction) = when (action) {
        AccountScreenAction.NavigateToContactSupport -> activity?.let(supportLauncher::launch)
        AccountScreenAction.NavigateToPersonalInfo -> activity?.let(personalInfoLauncher::launch)
        AccountScreenAction.NavigateToSavedAddresses -> activity?.let(savedAddressesLauncher::launch)
        AccountScreenAction.NavigateToPaymentMethods -> activity?.let(paymentMethodsLauncher::launch)
        AccountScreenAction.NavigateToOrdersHistory -> activity?.let(orderHistoryLauncher::launch)
        AccountScreenAction.NavigateToNotificationPreference -> activity?.let(
            notificationPreferencesLauncher::launch,
        )
        AccountScreenAction.NavigateToAlterResponse -> activity?.let(alterResponseLauncher::launch)
        // The sign-in error dialog and logout branches do not check for an activity, so they run
        // even when the fragment is detached.
        AccountScreenAction.DisplayErrorSignIn ->
            alertDialogHandler.openAlertDialog(dialogType = DialogType.FailedLoginDialog)
        AccountScreenAction.LogOut -> authenticator.logOut()
    }
}
