package com.salesforce.android.smi.core

import java.net.URL

/**
 * The settings shared by the core and UI clients: the deployment to talk to and how.
 */
public interface Configuration {
    public val serviceAPI: URL
    public val organizationId: String
    public val developerName: String
    public val isUserVerificationRequired: Boolean
    public val remoteLocaleMap: Map<String, String>
}
