/*
 * Holds the settings a conversation UI needs: the endpoint and organization fields required by
 * Configuration, plus conversation-specific options. Three constructors meet in the primary one. A
 * String endpoint is wrapped into a CoreConfiguration, and any Configuration is unpacked field by
 * field. The primary constructor's properties are what equality, hashing and copy use, and
 * toString is overridden to print a multi-line summary.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AgentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.ConversationOptionsConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

/**
 * The primary constructor takes an already parsed URL, and only its properties feed the generated
 * equals, hashCode, copy and componentN functions. Unless given, a conversation is created on
 * submit, user verification is required, links open inline and no locale overrides are set.
 */
data class UIConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    val conversationId: UUID,
    val createConversationOnSubmit: Boolean = true,
    override val isUserVerificationRequired: Boolean = true,
    val urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
    override val remoteLocaleMap: Map<String, String> = emptyMap(),
    val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
    val agentConfiguration: AgentConfiguration = AgentConfiguration(),
    val conversationOptionsConfiguration: ConversationOptionsConfiguration = ConversationOptionsConfiguration(),
) : Configuration {
    @Throws(MalformedURLException::class)
    constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        conversationId: UUID,
        createConversationOnSubmit: Boolean = true,
        isAuthenticated: Boolean = true,
        urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
        remoteLocaleMap: Map<String, String> = emptyMap(),
        attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
        transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
        agentConfiguration: AgentConfiguration = AgentConfiguration(),
        conversationOptionsConfiguration: ConversationOptionsConfiguration = ConversationOptionsConfiguration(),
    ) : this(
        configuration = CoreConfiguration(
            serviceAPI,
            organizationId,
            developerName,
            isAuthenticated,
            remoteLocaleMap,
        ),
        conversationId = conversationId,
        createConversationOnSubmit = createConversationOnSubmit,
        urlDisplayMode = urlDisplayMode,
        attachmentConfiguration = attachmentConfiguration,
        transcriptConfiguration = transcriptConfiguration,
        agentConfiguration = agentConfiguration,
        conversationOptionsConfiguration = conversationOptionsConfiguration,
    )

    /**
     * Copies serviceAPI, organizationId, developerName, isUserVerificationRequired and
     * remoteLocaleMap from any Configuration into the primary constructor. The UI-only options
     * come from the arguments or their defaults, so passing a UIConfiguration here does not carry
     * over its conversation options.
     */
    constructor(
        configuration: Configuration,
        conversationId: UUID,
        createConversationOnSubmit: Boolean = true,
        urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
        attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
        transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
        agentConfiguration: AgentConfiguration = AgentConfiguration(),
        conversationOptionsConfiguration: ConversationOptionsConfiguration = ConversationOptionsConfiguration(),
    ) : this(
        serviceAPI = configuration.serviceAPI,
        organizationId = configuration.organizationId,
        developerName = configuration.developerName,
        conversationId = conversationId,
        createConversationOnSubmit = createConversationOnSubmit,
        isUserVerificationRequired = configuration.isUserVerificationRequired,
        urlDisplayMode = urlDisplayMode,
        remoteLocaleMap = configuration.remoteLocaleMap,
        attachmentConfiguration = attachmentConfiguration,
        transcriptConfiguration = transcriptConfiguration,
        agentConfiguration = agentConfiguration,
        conversationOptionsConfiguration = conversationOptionsConfiguration,
    )

    /**
     * trimIndent drops the newline after the opening quotes and the shared indentation, so each
     * "key: value" line starts at column zero. Only endUserToAgent and allowTranscriptDownload are
     * printed from the nested configurations.
     */
    override fun toString() = """
        UIConfiguration:
        serviceAPI: $serviceAPI
        organizationId: $organizationId
        developerName: $developerName
        conversationId: $conversationId
        createConversationOnSubmit: $createConversationOnSubmit
        urlDisplayMode: ${urlDisplayMode.name}
        isUserVerificationRequired: $isUserVerificationRequired
        remoteLocaleMap: $remoteLocaleMap
        attachmentConfiguration: ${attachmentConfiguration.endUserToAgent},
        transcriptConfiguration: ${transcriptConfiguration.allowTranscriptDownload}""".trimIndent()
}
