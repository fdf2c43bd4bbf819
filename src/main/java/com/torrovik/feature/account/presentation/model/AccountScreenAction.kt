/*
 * Lists what the account screen can emit: navigation targets, logging out and showing a sign-in
 * error. Every case is a data object, so each is one instance and a when over them can be
 * exhaustive.
 */
package com.torrovik.feature.account.presentation.model

sealed class AccountScreenAction {
    data object NavigateToPersonalInfo : AccountScreenAction()
    data object NavigateToOrdersHistory : AccountScreenAction()
    data object NavigateToSavedAddresses : AccountScreenAction()
    data object NavigateToPaymentMethods : AccountScreenAction()
    data object NavigateToContactSupport : AccountScreenAction()
    data object NavigateToNotificationPreference: AccountScreenAction()
    data object LogOut : AccountScreenAction()
    data object DisplayErrorSignIn : AccountScreenAction()
    data object NavigateToAlterResponse : AccountScreenAction()
}
