package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** The conversation options settings of the deployment; the SDK reads none of them yet. */
public class ConversationOptionsConfiguration
