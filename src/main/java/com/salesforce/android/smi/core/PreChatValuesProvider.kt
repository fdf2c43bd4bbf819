package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * If any of the pre-chat fields have hidden values, those values should be fetched from an external
 * resource using this class's [setValues] function.
 *
 * For example, if a pre-chat field is to be prefilled with the currently logged in user's name, the
 * app could use this class to share the user's name.
 */
interface PreChatValuesProvider {
    /**
     * Allows an implementation of SMI to be notified of the provided [PreChatField]s, determine
     * which ones have hidden or known values, and update them.
     *
     * These values may be hidden, prefilled or prechecked in the messaging UI.
     */
    suspend fun setValues(input: List<PreChatField>): List<PreChatField>
}
