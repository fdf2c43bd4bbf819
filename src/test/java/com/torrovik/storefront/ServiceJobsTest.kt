package com.torrovik.storefront

import android.Manifest
import android.accounts.AccountManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao_Impl
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderDetailsJsonFactory
import com.torrovik.managers.deeplinks.DeepLinkAction
import com.torrovik.managers.deeplinks.LegacyFormatAction
import com.torrovik.managers.deeplinks.NewFormatAction
import com.torrovik.storefront.di.DataModule
import com.torrovik.storefront.service.AccountAuthenticatorService
import com.torrovik.storefront.service.notification.SliceFirebaseMessagingService
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.view.AuthenticationActivity
import com.torrovik.storefront.view.SplashActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

/** Jobs that run outside screens, on ConsumerApp booted from the manifest: push messages, deep links, the account authenticator. */
@RunWith(ManifestProvidersTestRunner::class)
class ServiceJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val graph get() = EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint::class.java)

    /**
     * A support-chat push shows a notification that opens the home screen with its conversation; a message without a
     * conversation shows nothing; a new token is kept by the app.
     */
    @Test
    fun pushMessagesShowChatNotificationsAndKeepTheToken() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(SliceFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").addData("order", "77").build())
        assertEquals(0, notifications.allNotifications.size)

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").addData("conversation_id", "c-42").build())
        val shown = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.notification_customer_support_default_title), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ShopHomeActivity::class.java.name, opens.component!!.className)
        assertEquals("c-42", opens.getStringExtra("conversation_id"))

        service.onNewToken("token-1")
        assertEquals("token-1", graph.localStorage().fireBaseToken.blockingGet())
    }

    /**
     * A /restaurants link opened through the splash resolves to that shop's menu; a /user link to the account, also
     * when its deep_link_sub1 is base64 of text that is not JSON.
     */
    @Test
    fun deepLinksThroughTheSplashRouteToShopAndAccount() {
        assertEquals(103, (openLink("https://eat.pizzeria.example/restaurants/harbor-oven") as LegacyFormatAction.ShopMenu).shopId)
        val account = openLink("https://pizzeria-links.example/user?tab=points") as NewFormatAction.Account
        assertEquals("user|points", account.destination + "|" + account.analyticsData.params["tab"])
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("INSTALL_ATTRIBUTED_TRACKED", true).commit()
        assertTrue(openLink("https://pizzeria-links.example/user?deep_link_sub1=aGVsbG8=") is NewFormatAction.Account)
    }

    /** A guest's order-tracking link sends account_provider and reward_count as null; its order details still parse. */
    @Test
    fun guestOrderTrackingDetailsParse() {
        val details = OrderDetailsJsonFactory(DataModule.provideGson()).fromJson(
            """{"uuid":"o-1","first_name":"Sam","logged_in":false,"email":"sam@example.com","account_provider":null,"reward_count":null}""")
        assertEquals("o-1", details.uuid)
    }

    /** Binding the authenticator service gives the app's authenticator; adding an account asks for the login screen. */
    @Test
    fun accountAuthenticatorServiceBindsTheAppsAuthenticator() {
        val service = Robolectric.buildService(AccountAuthenticatorService::class.java).create().get()
        assertSame(service.mAuthenticator.iBinder, service.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
        assertNull(service.onBind(Intent("other")))
        val added = service.mAuthenticator.addAccount(null, "com.torrovik.storefront", null, null, null)
        @Suppress("DEPRECATION")
        val login = added.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(AuthenticationActivity::class.java.name, login.component!!.className)
    }

    /** A tapped order push (Braze's opened broadcast) opens the home screen on the confirmed order; a shop push opens that shop. */
    @Test
    fun brazePushOpenedOpensOrderAndShop() {
        assertTrue(openedPush("ORDER_CONFIRMED", "order_id", "77").getBooleanExtra("NOTIFICATION_ORDER_RECEIVED", false))
        val shop = openedPush("view_shop", "shop_id", "103")
        assertEquals(103, shop.extras!!.get("shop_id"))
        assertEquals(ShopHomeActivity::class.java.name, shop.component!!.className)
    }

    /** The support chat's stored reads of a row that is not there give null, as their DAOs declare. */
    @Test
    fun chatStoreReadsOfAbsentRowsGiveNull() = runBlocking {
        val db = chatStore(
            "DatabaseChoiceListValue (`order` INTEGER, choiceListValueName TEXT, choiceListValueId TEXT, isDefaultValue INTEGER, label TEXT, choiceListId TEXT, conversationId BLOB)",
            "DatabasePreChatField (name TEXT, `order` INTEGER, type TEXT, required INTEGER, maxLength INTEGER, userInput TEXT, errorType TEXT, isHidden INTEGER, conversationId BLOB, choiceListId TEXT, display TEXT)",
            "DatabaseOptionItem (optionId TEXT, title TEXT, type TEXT, sortId INTEGER, optionValue TEXT, experienceTypeValue TEXT, parentId TEXT)",
            "DatabaseRichLink (imageId TEXT, title TEXT, url TEXT, assetUrl TEXT, mimeType TEXT, description TEXT, name TEXT, parentEntryId TEXT)",
            "DatabaseItemWithInteractionsCrossRef (itemId INTEGER, parentId TEXT)")
        assertNull(ChoiceListValueDao_Impl(db).read("list-1", "value-1"))
        assertNull(PreChatFieldDao_Impl(db).read(UUID.randomUUID(), "email"))
        assertNull(OptionItemDao_Impl(db).read("option-1"))
        assertNull(RichLinkDao_Impl(db).read("image-1"))
        assertNull(InteractionOptionItemCrossRefDao_Impl(db).read(7L))
    }

    /** A conversation's stored participant link is read back by the conversation's id. */
    @Test
    fun chatStoreFindsTheParticipantLinkByConversation() = runBlocking {
        val links = ConversationParticipantCrossRefDao_Impl(chatStore("DatabaseConversationParticipantCrossRef (identifier BLOB, subject TEXT)"))
        val conversation = UUID.randomUUID()
        links.insert(DatabaseConversationParticipantCrossRef(conversation, "agent-1"))
        assertEquals("agent-1", links.read(conversation).subject)
    }

    /** An in-memory Room database holding the given tables, as the chat's DAOs are built on. */
    private fun chatStore(vararg tables: String) =
        Room.inMemoryDatabaseBuilder(app, AuthorizationDatabase::class.java).build().apply {
            tables.forEach { openHelper.writableDatabase.execSQL("CREATE TABLE $it") }
        }

    private fun openedPush(type: String, key: String, value: String): Intent {
        val extra = Bundle().apply {
            putString("type", type)
            putString(key, value)
        }
        app.sendBroadcast(Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.packageName).putExtra("extra", extra))
        ShadowLooper.idleMainLooper()
        return shadowOf(app).nextStartedActivity
    }

    /** Opens the link as Android does (a VIEW intent to the splash) and waits for the app's deep-link manager to act. */
    private fun openLink(link: String): DeepLinkAction {
        val manager = graph.appsFlyerDeepLinkingManager()
        manager.resetState()
        return runBlocking {
            val action = async(Dispatchers.Default) { manager.deepLinkActionFlow.first { it !is DeepLinkAction.NoAction } }
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            withTimeout(20_000) { action.await() }
        }
    }
}
