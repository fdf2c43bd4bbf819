/*
 * Sealed set of personal-info actions; NavigateBack is its only case.
 */
package com.torrovik.feature.account.presentation.personalinfo.model

sealed interface PersonalInfoAction {
    data object NavigateBack : PersonalInfoAction
}
