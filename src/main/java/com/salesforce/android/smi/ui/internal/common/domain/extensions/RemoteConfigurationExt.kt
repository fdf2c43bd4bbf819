/*
 * Derives pre-chat and terms-and-conditions flags from a RemoteConfiguration. Only the first
 * form's visible and hidden fields are checked. The composite checks tell whether a visible form
 * is needed or only hidden fields exist.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

internal fun RemoteConfiguration.isPreChatEnabled(): Boolean {
    return forms.isNotEmpty()
}

internal fun RemoteConfiguration.isVisiblePreChatEnabled(): Boolean {
    return if (isPreChatEnabled()) {
        forms.firstOrNull()?.formFields?.isNotEmpty() ?: false
    } else {
        false
    }
}

internal fun RemoteConfiguration.isHiddenPreChatEnabled(): Boolean {
    return if (isPreChatEnabled()) {
        forms.firstOrNull()?.hiddenFormFields?.isNotEmpty() ?: false
    } else {
        false
    }
}

internal fun RemoteConfiguration.isTermsAndConditionsEnabled(): Boolean {
    return termsAndConditions?.isTermsAndConditionsEnabled ?: false
}

/**
 * Enabled terms and conditions alone are enough here, even when there are no forms.
 */
internal fun RemoteConfiguration.isVisiblePreChatFormEnabled(): Boolean {
    return isTermsAndConditionsEnabled() || (isPreChatEnabled() && isVisiblePreChatEnabled())
}

internal fun RemoteConfiguration.isOnlyHiddenPreChatEnabled(): Boolean {
    return !isVisiblePreChatFormEnabled() && isHiddenPreChatEnabled()
}
