package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

/** Body of the request that sends an uploaded file as a conversation entry. */
@JsonClass(generateAdapter = true)
public class FileEntryRequest(
    public val id: String,
    public val fileId: String,
    public val channelAddressIdentifier: String? = null,
    public val message: String? = null,
    public val inReplyToMessageId: String? = null,
    public val routingAttributes: Map<String, Any?>? = null,
    public val language: String? = null,
    public val isNewMessagingSession: Boolean? = null,
)
