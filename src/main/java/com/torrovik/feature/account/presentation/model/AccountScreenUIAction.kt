/*
 * Lists every action the account screen can emit as one closed sealed hierarchy, so a when over it
 * can be exhaustive without an else branch; all members but two are data objects.
 */
package com.torrovik.feature.account.presentation.model

import android.app.Activity

sealed class AccountScreenUIAction {
    data object PersonalInfoTap : AccountScreenUIAction()

    data object PaymentOptionsTap : AccountScreenUIAction()

    data object SavedAddressesTap : AccountScreenUIAction()

    data object OrderHistoryTap : AccountScreenUIAction()

    data object NotificationsTap : AccountScreenUIAction()

    /**
     * Only this tap and DoNotSellMyInfoTap carry an Activity, and it is nullable, so handlers must
     * cope with it being absent.
     */
    data class PrivacyPolicyTap(val activity: Activity?) : AccountScreenUIAction()

    data object ContactSupportTap : AccountScreenUIAction()

    data class DoNotSellMyInfoTap(val activity: Activity?) : AccountScreenUIAction()

    data object AlterResponseTap : AccountScreenUIAction()

    data object SignOut : AccountScreenUIAction()

    data object StartAuth : AccountScreenUIAction()
}
