package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

/** Body of the request that revokes the access token; it carries nothing. */
@JsonClass(generateAdapter = true)
public class RevokeTokenRequest
