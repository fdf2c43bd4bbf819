package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class RemoteConfigurationResponse(
    embeddedServiceConfig: RemoteConfiguration,
    val timestamp: Long
) {

    /**
     * The copy takes the response's timestamp, and the steps below then change fields reached
     * through that copy.
     */
    val embeddedServiceConfig = embeddedServiceConfig.copy(timestamp = timestamp).apply {
        // Attach the matching choice lists to the pre-chat choice list fields and flag the hidden fields.
        val choiceListPack = choiceListConfiguration
        // Only the first form is read. If it is a form of another type, reading it throws a
        // ClassCastException.
        val preChatData = forms.firstOrNull()
        preChatData?.formFields?.filterIsInstance<ChoiceListField>()?.forEach { choiceListField ->
            choiceListPack?.choiceList?.find { it.choiceListId == choiceListField.choiceListId }?.let { choiceList ->
                choiceListField.choiceList = choiceList
            }
        }
        // Every field in hiddenFormFields is flagged hidden, whatever its type.
        preChatData?.hiddenFormFields?.forEach {
            it.isHidden = true
        }
    }
}
