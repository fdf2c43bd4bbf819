package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * [PreChatViewModel] extends [ViewModel] to manage lifecycle, preserve view state, and provide state
 * management for the [PreChatRoute], its subscreens, and other elements of the SMI UI.
 *
 * @param sharedViewModel An instance of a class that implements the [PreChatRouteShared] interface.
 * Scoped to the parent Nav Graph.
 * @param preChatViewMode Indicates whether to show the editable form fields or the submitted fields.
 * @param preChatFieldValueProvider An optional lambda that can replace the visible pre-chat fields, e.g. to pre-fill their values.
 * @param submitForm Submits the PreChat form.
 */
internal class PreChatViewModel(
    sharedViewModel: PreChatRouteShared,
    preChatViewMode: PreChatViewMode = PreChatViewMode.ConversationStart,
    preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)? = null,
    private val submitForm: () -> Unit
) : ViewModel(), PreChatRouteShared by sharedViewModel {

    companion object {
        private val TAG: String = PreChatViewModel::class.java.name
    }

    /** Represents the form's fields, taken from the first form of the remote configuration. */
    private val preChatFields = remoteConfiguration.map {
        ((it as Result<*>).data as RemoteConfiguration?)?.forms?.firstOrNull()?.formFields.orEmpty()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = listOf()
    )

    /** Represents the Terms and Conditions section's data. */
    val termsAndConditions = remoteConfiguration.map {
        ((it as Result<*>).data as RemoteConfiguration?)?.forms?.firstOrNull()?.termsAndConditions
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    /** Represents the fields submitted with the current conversation. */
    private val submittedFields = conversation.map { (it as? Conversation)?.preChatFields }.filterNotNull()

    /** The logger used to log messages in this class. */
    private val logger: Logger = Logger.getLogger(TAG)

    /** A flag that indicates whether to display validation errors. */
    private val _displayValidationErrors = MutableStateFlow(false)
    val displayValidationErrors = _displayValidationErrors.asStateFlow()

    private val _viewMode = MutableStateFlow(preChatViewMode)
    val viewMode = _viewMode.asStateFlow()

    /** Represents the fields visible to the user: the non-hidden form fields plus the terms and
     * conditions, or the submitted fields when in the submission receipt view mode.
     *
     * @return A [StateFlow] of all visible fields in the form.
     */
    val visibleFields = when (preChatViewMode) {
        // The source is picked once from the constructor argument, not from the viewMode flow.
        PreChatViewMode.ConversationStart, PreChatViewMode.SessionStart -> combine(
            preChatFields,
            termsAndConditions
        ) { fields, termsAndConditions ->
            val formFields = fields.filter { it.isHidden.not() }
            // The provider gets only non-hidden fields, and its result replaces them entirely;
            // without a provider they pass through unchanged.
            val localizedFields = preChatFieldValueProvider?.invoke(formFields) ?: formFields
            // Terms and conditions go last. When the configuration has none, the appended null is
            // dropped below, so three fields give a list of three.
            val dataList = localizedFields + termsAndConditions
            dataList.filterNotNull()
        }
        // Emits only once the conversation carries pre-chat fields; until then the list stays at
        // its empty initial value.
        PreChatViewMode.SubmissionReceipt -> submittedFields
    }.stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = listOf())

    /** Validates all fields to confirm they are validated. Causes errors to be rendered in the UI. */
    fun validate() {
        // Set first so the UI shows error state even when every field passes.
        this._displayValidationErrors.value = true
        // Writes each field's error in place on the current snapshot, which stays empty until the
        // Lazily started flow is first collected.
        this.visibleFields.value.forEach { it.errorType = it.validate() }
    }

    /** Whether all visible fields are valid. */
    private val isValid: Boolean
        get() = visibleFields.value.all {
            it.isValid()
        }

    /** Conducts verification to make sure fields are valid. If all are, the form is submitted. */
    fun submit() {
        // An empty visible list counts as valid, since all() over no elements is true. This check
        // sets no errors; validate() does that.
        if (isValid) {
            submitForm()
        } else {
            logger.log(Level.INFO, "Form has not been submitted because one or more of its fields are invalid.")
        }
    }
}
