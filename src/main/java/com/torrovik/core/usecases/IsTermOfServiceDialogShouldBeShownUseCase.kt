/*
 * Decides whether the terms-of-service dialog should appear. This is true only when the remote
 * feature flag is on, the terms are not yet accepted, and the user flow currently holds a user.
 */
package com.torrovik.core.usecases

import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.repositories.user.UserRepository

class IsTermOfServiceDialogShouldBeShownUseCase(
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
    private val userRepository: UserRepository
) {

    private val isFeatureEnabled: Boolean
        get() = remoteExperimentsAndVariables.termsOfServiceDialog.isFeatureEnabled

    private val isLoggedIn: Boolean
        get() = userRepository.userFlow.value.isPresent

    private val isTermsAccepted: Boolean
        get() = userRepository.isTermsOfServiceAccepted()

    operator fun invoke(): Boolean {
        // Each getter reads fresh values on every call. The && chain short-circuits from left to
        // right, so acceptance and login are not checked when the flag is off.
        return isFeatureEnabled && !isTermsAccepted && isLoggedIn
    }
}
