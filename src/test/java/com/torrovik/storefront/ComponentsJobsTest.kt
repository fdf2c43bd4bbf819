package com.torrovik.storefront

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import com.torrovik.components.library.images.emoji.Emoji
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration
import com.torrovik.components.library.listItems.standard.StandardItemDefaults
import com.torrovik.components.library.text.AutoResizeText
import com.torrovik.components.library.text.FontSizeRange
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardSection
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState
import com.torrovik.feature.shop.presentation.about.components.FeesCard
import com.torrovik.feature.shop.presentation.about.components.FeesCardUIModel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/**
 * The shared composables the app's screens draw (the components library's emoji, list item and resizing text, the
 * reorder cards of the feed and the shop home, and the About page's fees card), each set as an activity's content in the app's theme, with the app's
 * inputs. Native graphics, so text is measured as on a device.
 */
@RunWith(ManifestProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComponentsJobsTest {

    /** An emoji given as an HTML entity, as the emoji previews give it, shows that emoji. */
    @Test
    fun emojiShowsAnHtmlEntity() {
        val screen = show { Emoji(emojiData = "&#129292;") }
        val shown = await(screen, String(Character.toChars(129292)))
        assertTrue(shown.toString(), String(Character.toChars(129292)) in shown)
    }

    /** A disabled list item draws its subtitle in the disabled subtitle colour its caller gives the default colours. */
    @Test
    fun disabledItemDrawsTheGivenDisabledSubtitleColor() {
        val screen = show {
            StandardListItem(StandardItem("Visa 4242", "Expired"), StandardItemConfiguration.Chevron(),
                colors = StandardItemDefaults.defaultColors(disabledSubtitleColor = Color.Red), isAvailable = false)
        }
        assertEquals(Color.Red, layout(screen, "Expired")?.layoutInput?.style?.color)
    }

    /** A date picker's time label that shrank for a long time name grows back when a short one takes its place. */
    @Test
    fun autoResizeTextGrowsBackForAShorterText() {
        var text by mutableStateOf("Wednesday 11:45 AM to 12:15 PM, as soon as possible")
        val screen = show { Box(Modifier.width(60.dp)) { AutoResizeText(text, FontSizeRange(min = 10.sp, max = 17.sp), maxLines = 2) } }
        assertNotNull(until(screen) { layout(screen, text)?.takeIf { it.layoutInput.style.fontSize.value < 17f } })
        text = "9 AM"
        val size = until(screen) { layout(screen, "9 AM")?.layoutInput?.style?.fontSize?.takeIf { it == 17.sp } }
        assertEquals(17.sp, size ?: layout(screen, "9 AM")?.layoutInput?.style?.fontSize)
    }

    /** Swiped to its second card after its list changed, the reorder pager reports that card of the new list. */
    @Test
    fun reorderPagerReportsTheCardOfTheCurrentList() {
        var cards by mutableStateOf(listOf(card(1, "Torre Pizza Co."), card(2, "Bramble Slice")))
        val viewed = mutableListOf<ReorderCardAction>()
        val screen = show { ReorderCardSection(modulePosition = 0, cards = cards, onAction = { viewed += it }) }
        cards = listOf(card(3, "Harbor Oven"), card(4, "Juniper Pie House"))
        settle(screen)
        nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "reorder_pager" }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        val last = until(screen) { viewed.lastOrNull()?.takeIf { (it as? ReorderCardAction.CardViewed)?.positionInModule == 1 } }
        assertEquals(ReorderCardAction.CardViewed(cards[1], 1), last)
    }

    /** The About page's fees card shows the delivery section as its flag says: free delivery when on with no fee, none when off. */
    @Test
    fun feesCardFollowsTheDeliverySectionFlag() {
        val app = ApplicationProvider.getApplicationContext<StorefrontApplication>()
        val screen = show { Column {
            FeesCard(FeesCardUIModel("Torre Pizza Co.", null, null, true, false, false))
            FeesCard(FeesCardUIModel("Bramble Slice", FeesCardUIModel.Fee.FlatFee(BigDecimal("2.99")), null, false, true, false))
        } }
        val shown = await(screen, app.getString(R.string.menu_prices))
        assertEquals(listOf(app.getString(R.string.delivery_fee), app.getString(R.string.delivery_fee_free_text, "Torre Pizza Co.")),
            shown.filter { it.startsWith(app.getString(R.string.delivery_fee)) })
    }

    /** The About page's fees card shows the service section as its flag says: none when off, though the shop has a fee. */
    @Test
    fun feesCardFollowsTheServiceSectionFlag() {
        val app = ApplicationProvider.getApplicationContext<StorefrontApplication>()
        val screen = show { Column {
            FeesCard(FeesCardUIModel("Torre Pizza Co.", null, FeesCardUIModel.Fee.FlatFee(BigDecimal("1.50")), true, false, false))
            FeesCard(FeesCardUIModel("Bramble Slice", null, FeesCardUIModel.Fee.FlatFee(BigDecimal("2.99")), true, true, false))
        } }
        val shown = await(screen, app.getString(R.string.menu_prices))
        assertEquals(listOf(app.getString(R.string.service_fee), app.getString(R.string.service_fee_text, "\$2.99")),
            shown.filter { it.startsWith(app.getString(R.string.service_fee)) })
    }

    private fun card(orderId: Long, shopName: String) =
        ReorderCardState(shopId = 100 + orderId.toInt(), orderId = orderId, shopName = shopName, date = "May 2", positionInModule = 0)

    private fun show(content: @Composable () -> Unit): Activity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .apply { setContent { SliceAppTheme { content() } } }.also { settle(it) }

    /** The text layout of the composable that shows the text, as it was last laid out. */
    private fun layout(screen: Activity, text: String): TextLayoutResult? =
        nodes(screen.window.decorView).firstOrNull { text in it.texts() }?.let { node ->
            mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.firstOrNull()
        }
}
