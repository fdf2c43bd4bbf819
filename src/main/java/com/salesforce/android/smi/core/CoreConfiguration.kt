/*
 * Holds a deployment's service URL, organization, developer name, verification flag and locale
 * map. Because it is a data class, two instances with equal fields are equal, and the client
 * factory relies on that to share one client per deployment.
 */
package com.salesforce.android.smi.core

import java.net.MalformedURLException
import java.net.URL

/**
 * The core client's settings; read from JSON by [CoreConfigurationJsonAdapter].
 */
public data class CoreConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    override val isUserVerificationRequired: Boolean = true,
    override val remoteLocaleMap: Map<String, String> = emptyMap(),
) : Configuration {
    /**
     * Parses the string before anything is built, so text that java.net cannot take, such as a URL
     * without a protocol, throws MalformedURLException.
     */
    @Throws(MalformedURLException::class)
    public constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        isUserVerificationRequired: Boolean = true,
        remoteLocaleMap: Map<String, String> = emptyMap(),
    ) : this(URL(serviceAPI), organizationId, developerName, isUserVerificationRequired, remoteLocaleMap)
}
