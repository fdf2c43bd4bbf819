/*
 * Shows one shop's menu in Compose, chosen by a required shop id and an optional category id taken
 * from saved state or the launching intent. The ids in use are always written into the activity's
 * own intent, so onSaveInstanceState and onNewIntent can read back what is on screen. A new intent
 * rebuilds the content only when it brings a different shop or category. One-off actions from
 * ShopFeatureViewModel are collected here and sent to launchers, the share chooser, system
 * settings or bottom sheets.
 */
package com.torrovik.feature.shopmenu.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.base.ScreenWrapper
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.ui.cart.CartButtonDelegate
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.launchers.PhoneLauncher
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetContent
import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.launchers.AboutUsLauncher
import com.torrovik.feature.shopmenu.presentation.launchers.ItemDetailsLauncher
import com.torrovik.feature.shopmenu.presentation.launchers.ShopDealsLauncher
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel.ShopAction
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuScreen
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class ShopFeatureActivity : Hilt_ShopFeatureActivity() {
    /**
     * A single instance for the activity, so it is shared by every menu that setContent builds and
     * keeps feeding dialogs, snackbars and actions after a new intent rebuilds the content.
     */
    private val shopFeatureViewModel: ShopFeatureViewModel by viewModels()

    @Inject
    lateinit var aboutUsLauncher: AboutUsLauncher

    @Inject
    lateinit var itemDetailsLauncher: ItemDetailsLauncher

    @Inject
    lateinit var phoneLauncher: PhoneLauncher

    @Inject
    lateinit var dealsLauncher: ShopDealsLauncher

    @Inject
    lateinit var cartButtonDelegate: CartButtonDelegate

    // The settings screen result is not used
    private val openActivityLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * DEFAULT_ID stands for a missing id in these four extension properties, so callers must
     * compare against it rather than null.
     */
    private val Intent.shopId
        get() = getIntExtra(EXTRA_SHOP_ID, DEFAULT_ID)

    private val Intent.categoryId
        get() = getIntExtra(EXTRA_CATEGORY_ID, DEFAULT_ID)

    private var Bundle.shopId: Int
        get() = getInt(EXTRA_SHOP_ID, DEFAULT_ID)
        set(value) = putInt(EXTRA_SHOP_ID, value)

    private var Bundle.categoryId: Int
        get() = getInt(EXTRA_CATEGORY_ID, DEFAULT_ID)
        set(value) = putInt(EXTRA_CATEGORY_ID, value)

    /**
     * The ids must be resolved before setContent, because getIdAndUpdateIntent prefers saved state
     * and copies it into the intent. Without a shop id the activity closes at once; a missing
     * category id is passed on as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val shopId = getIdAndUpdateIntent(EXTRA_SHOP_ID, intent, savedInstanceState)
        val categoryId = getIdAndUpdateIntent(EXTRA_CATEGORY_ID, intent, savedInstanceState)
        if (shopId == null) {
            Logger.log {
                level = Level.ERROR
                message = "ShopFeatureActivity was created without shopId "
            }
            finish()
            return
        }
        setContent(shopId, categoryId)
        observeShopAction()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Read from the activity's current intent, which is replaced below whenever the content is
        // rebuilt, so these hold the ids of the content being shown.
        val shopId = this.intent.shopId
        val categoryId = this.intent.categoryId
        val newIntentShopId = getIdAndUpdateIntent(
            idName = EXTRA_SHOP_ID,
            intent = intent
        )
        val newIntentCategoryId = getIdAndUpdateIntent(
            idName = EXTRA_CATEGORY_ID,
            intent = intent
        )
        // With current shop 5 and category 2: an intent for shop 5 and category 2 changes nothing,
        // shop 7 rebuilds, and shop 5 with no category always rebuilds, even if the current
        // content had no category either. An intent without a shop id is ignored.
        if (newIntentShopId != null && (newIntentShopId != shopId || (
                newIntentCategoryId == null ||
                    newIntentCategoryId != categoryId
                ))
        ) {
            // The intent is replaced before rebuilding so that later saves and later new intents
            // compare against these ids.
            setIntent(intent)
            setContent(newIntentShopId, newIntentCategoryId)
        }
    }

    /**
     * A saved value other than DEFAULT_ID wins and is also written into the activity's current
     * intent (getIntent(), not the intent parameter). Otherwise the parameter's extra is used.
     * Example: a saved shop id of 12 returns 12, while no bundle and no extra returns null.
     */
    private fun getIdAndUpdateIntent(idName: String, intent: Intent, savedInstanceState: Bundle? = null): Int? {
        val nullableBundleId = savedInstanceState?.getInt(idName, DEFAULT_ID)
            .takeIf { it != DEFAULT_ID }
        val finalIdValue = nullableBundleId
            ?.also { setIntent(getIntent().putExtra(idName, it)) }
            ?: intent.getIntExtra(idName, DEFAULT_ID).takeIf { it != DEFAULT_ID }
        return finalIdValue
    }

    /**
     * The ids come from the current intent, which always holds the content's ids. A missing
     * category id is stored as DEFAULT_ID, which getIdAndUpdateIntent reads back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.shopId = this.intent.shopId
        outState.categoryId = this.intent.categoryId
        super.onSaveInstanceState(outState)
    }

    /**
     * Each call replaces the whole composition; onNewIntent calls it again with the new ids.
     */
    private fun setContent(shopId: Int, categoryId: Int?) = setContent {
        SliceAppTheme {
            // Keyed on both ids, so the creation callback stays the same across recompositions for
            // one shop and category pair.
            val factory = remember(shopId, categoryId) {
                { factory: MenuViewModel.Factory ->
                    factory.create(shopId = shopId, categoryId = categoryId)
                }
            }
            // The key holds both ids, for example "menuViewModel_shopId:5;categoryId:null". A new
            // pair therefore gets its own MenuViewModel instead of reusing the one built for the
            // earlier ids.
            val menuViewModel: MenuViewModel = hiltViewModel(
                key = "menuViewModel_shopId:$shopId;categoryId:$categoryId",
                creationCallback = factory
            )
            AlertDialogDisplaying(alertDialogHandler = shopFeatureViewModel.alertDialogHandler)

            SetupScreenTheme(
                statusBarDarkIcons = true,
                navigationBarDarkIcons = true
            )

            ScreenWrapper(
                applicationLocationHandler = { ApplicationLocation.MenuScreen },
                cartButtonDelegate = cartButtonDelegate,
                modifier = Modifier
                    .testTag("menu_root")
                    .testingSemantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    },
                snackbarDelegate = shopFeatureViewModel.snackbarDelegate,
                contentElevation = SliceTheme.dimens.spacing16
            ) {
                MenuScreen(
                featureViewModel = shopFeatureViewModel,
                menuViewModel = menuViewModel
            )
            }
        }
    }

    private fun observeShopAction() {
        // This is called only once, from onCreate, so there is one collector for the life of the
        // activity. lifecycleScope cancels it when the activity is destroyed.
        shopFeatureViewModel.shopAction
            .onEach {
                when (it) {
                    is ShopAction.ShareShop ->
                        shareShop(
                            shopName = it.shopName,
                            shopUrl = it.shopUrl
                        )

                    is ShopAction.OpenItemDetails ->
                        openItemDetails(
                            shopData = it.shopData,
                            product = it.product
                        )

                    is ShopAction.OpenShopDetails ->
                        openShopDetails(
                            shopData = it.shopData,
                            bannerText = it.bannerText
                        )

                    is ShopAction.StartPhoneCall ->
                        phoneLauncher.launch(
                            context = this,
                            phoneNumber = it.phoneNumber
                        )

                    is ShopAction.OpenDeals ->
                        openShopDeals(fullShopData = it.shopData)

                    // This action is an object rather than a class, so it is matched by equality,
                    // not with is.
                    ShopAction.OpenInternetSettingsClicked ->
                        openDeviceInternetSettings()

                    is ShopAction.ShowFeesBreakdownPrompt ->
                        showFeesBreakdownPrompt()

                    is ShopAction.ShowOrderInterruption ->
                        showOrderInterruption(orderInterruptionState = it.orderInterruptionState)
                }
            }.launchIn(this@ShopFeatureActivity.lifecycleScope)
    }

    private fun openShopDetails(shopData: FullShopData, bannerText: String?) {
        aboutUsLauncher.launch(this, shopData, bannerText)
    }

    private fun openItemDetails(shopData: FullShopData, product: Product) {
        itemDetailsLauncher.launch(
            this,
            shopData,
            product,
            parentActivityName = ShopFeatureActivity::class.java.simpleName,
            location = ApplicationLocation.MenuScreen
        )
    }

    private fun shareShop(shopName: String, shopUrl: String) {
        // The share link is the shopUrl value added to a fixed base address; it is then put into
        // the share_message string together with the shop name.
        val link = "https://pizza.example/$shopUrl"
        val sendIntent: Intent = Intent()
            .apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(
                        R.string.share_message,
                        shopName,
                        link
                    )
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.share_subject)
                )
                type = "text/plain"
            }

        // Wrapping the send intent in a chooser shows the share sheet with its own title.
        val shareIntent = Intent.createChooser(
            sendIntent,
            getString(R.string.share_sheet_title)
        )
        startActivity(shareIntent)
    }

    private fun openShopDeals(fullShopData: FullShopData) {
        dealsLauncher.launch(
            context = this,
            fullShopData = fullShopData
        )
    }

    private fun openDeviceInternetSettings() {
        // The launcher's result callback is empty, so returning from settings triggers nothing
        // here.
        openActivityLauncher.launch(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    private fun showFeesBreakdownPrompt() {
        // A new delegate is created for each prompt, so repeated actions open separate sheets.
        createBottomSheetDelegate()
            .open(
                content = BottomSheetContent {
                    ShopFeatureActivityFeesBreakdownSheet()
                },
                isClosable = true
            )
    }

    private fun showOrderInterruption(orderInterruptionState: OrderInterruptionState) {
        val bottomSheetDelegate = createBottomSheetDelegate()
        bottomSheetDelegate
            .open(
                content = BottomSheetContent {
                    // Keyed on the delegate, so the close reference stays the same across
                    // recompositions of the sheet and closes the same delegate that opened it.
                    val closeBottomSheetAction: () -> Unit = remember(bottomSheetDelegate) {
                        bottomSheetDelegate::close
                    }
                    OrderInterruptionBottomSheetContent(
                        bottomSheetDelegate = bottomSheetDelegate,
                        orderInterruptionState = orderInterruptionState,
                        location = ApplicationLocation.MenuScreen,
                        close = closeBottomSheetAction
                    )
                },
                isClosable = true
            )
    }

    companion object {
        const val EXTRA_SHOP_ID = "extra_shop_id"
        const val EXTRA_CATEGORY_ID = "extra_category_id"

        /**
         * An id equal to -1 is treated everywhere in this class as absent, so it can never be used
         * as a real shop or category id.
         */
        private const val DEFAULT_ID = -1

        const val EXTRA_PARENT_ACTIVITY = "extra_parent_activity"
    }
}
