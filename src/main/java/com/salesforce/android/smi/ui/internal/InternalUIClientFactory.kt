package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

/**
 * Holds the single [UIClient]. create returns the held client when one exists and builds one from
 * the configuration otherwise.
 */
internal object InternalUIClientFactory : UIClientFactory {
    private var uiClient: UIClient? = null

    @Synchronized
    override fun instance(): UIClient? = uiClient

    @Synchronized
    override fun create(configuration: UIConfiguration): UIClient =
        uiClient ?: InternalUIClient.create(configuration).also { uiClient = it }

    @Synchronized
    override fun destroy() {
        uiClient = null
    }
}
