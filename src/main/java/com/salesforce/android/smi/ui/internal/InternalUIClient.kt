/*
 * Implements UIClient around a single UIConfiguration, from which every client and intent is
 * produced on demand. Instances come only from the companion create, which logs the configuration
 * first, since the constructor is private. openConversationActivity starts MessagingInappActivity
 * through createOpenConversationIntent and then, if the given context is an Activity, sets the
 * messaging enter and exit animations. coreClient asks CoreClient.factory for a client on each
 * call, and conversationClient goes through coreClient to reach the conversation named by
 * configuration.conversationId.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import com.salesforce.android.smi.ui.internal.theme.defaultIcons
import java.util.logging.Level
import java.util.logging.Logger

internal class InternalUIClient private constructor(
    override val configuration: UIConfiguration,
) : UIClient {

    /**
     * Read by SMIGlobalState through a cast to this class; null there means no color override is
     * passed to the UI.
     */
    internal var colorsOverride: SMIColorSchemes? = null
        private set
    /**
     * Always the default icon set; SMIGlobalState receives it as the icon override whenever the
     * UIClient is this class.
     */
    internal val iconsOverride: SMIIcons = defaultIcons

    override var preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)? = null
    override var viewComponents: ViewComponents = ViewComponents.default

    override fun openConversationActivity(context: Context) {
        context.startActivity(
            createOpenConversationIntent(context)
        )
        // Activities must employ the transition animations
        (context as? Activity)?.apply {
            // From API 34 both the open and the close transitions are registered, so the same
            // animations also run when the conversation screen closes; older versions take the
            // single pending-transition call, which covers only the transition being started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    /* overrideType = */ Activity.OVERRIDE_TRANSITION_OPEN,
                    /* enterAnim = */ R.anim.smi_enter_anim,
                    /* exitAnim = */ R.anim.smi_exit_static_fade
                )

                overrideActivityTransition(
                    /* overrideType = */ Activity.OVERRIDE_TRANSITION_CLOSE,
                    /* enterAnim = */ R.anim.smi_enter_anim,
                    /* exitAnim = */ R.anim.smi_exit_static_fade
                )
            } else {
                overridePendingTransition(
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade
                )
            }
        }
    }

    override fun createOpenConversationIntent(context: Context): Intent = Intent(context, MessagingInappActivity::class.java)

    override fun coreClient(context: Context): CoreClient = CoreClient.factory.create(context, configuration)
    /**
     * Calls coreClient first, so each call makes a new request to CoreClient.factory before the
     * conversation is picked by configuration.conversationId.
     */
    override fun conversationClient(context: Context): ConversationClient = coreClient(context).conversationClient(configuration.conversationId)

    companion object {
        private val TAG = InternalUIClient::class.java.name
        private val logger = Logger.getLogger(TAG)

        fun create(
            configuration: UIConfiguration
        ): UIClient {
            // The configuration's toString is appended after a newline, so the full configuration
            // shows up in the INFO log each time a client is created.
            logger.log(Level.INFO, "Creating new UIClient instance\n$configuration")
            return InternalUIClient(
                configuration = configuration
            )
        }
    }
}
