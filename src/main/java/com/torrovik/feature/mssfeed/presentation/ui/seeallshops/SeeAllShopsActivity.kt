/*
 * Shows a full-screen list of shop cards passed in through an intent, reports impressions and
 * clicks to a view model, and opens a shop's menu on tap. A caller builds the intent with
 * newIntent, which stores a parcelable Args under a single extra key. onCreate reads Args back
 * lazily, hands it to the view model's setupData, and then sets the Compose content. The list
 * renders the view model's shopsToDisplay state rather than the raw Args list, so the view model
 * decides what appears.
 */
package com.torrovik.feature.mssfeed.presentation.ui.seeallshops

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.patterns.cards.ShopCard
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.core.ui.compose.utils.ItemImpressionLaunchedEffect
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.mssfeed.presentation.R
import com.torrovik.feature.mssfeed.presentation.models.FeedModuleInfo
import com.torrovik.feature.shop.presentation.ShopCardUiModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SeeAllShopsActivity : Hilt_SeeAllShopsActivity() {

    @Inject
    lateinit var shopMenuLauncher: ShopMenuLauncher

    private val viewModel: SeeAllShopsViewModel by viewModels()

    /**
     * Null when the intent has no Args under ARGS; in that case setupData is skipped and the title
     * falls back to an empty string.
     */
    private val args: Args? by lazy {
        IntentCompat.getParcelableExtra(intent, ARGS, Args::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation after a configuration change, so the
        // same retained view model receives setupData again.
        args?.let {
            viewModel.setupData(it)
        }

        setContent {
            SeeAllShopsContent(
                args?.toolbarTitle ?: ""
            ) {
                // Going through the dispatcher lets any registered back callbacks run, just as the
                // system back gesture would.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    @Composable
    private fun SeeAllShopsContent(
        title: String,
        onBackPress: () -> Unit
    ) {
        SliceAppTheme {
            // Collecting as state makes the list recompose each time the view model publishes a
            // new list.
            val shops = viewModel.shopsToDisplay.collectAsState()
            val context = LocalContext.current
            SetupScreenTheme(
                SliceTheme.colors.background,
                SliceTheme.colors.background,
                true,
                true,
                true
            )
            Scaffold(
                topBar = {
                    TitleBarDefault(
                        actionLeft = ActionIcon(
                            drawableRes = R.drawable.acl_ic_back_24_transition,
                            contentDescription = stringResource(R.string.accessibility_back),
                            onClick = onBackPress
                        ),
                        title = title
                    )
                },
                backgroundColor = SliceTheme.colors.background,
                content = { paddingValues ->
                    val listState: LazyListState = rememberLazyListState()

                    LazyColumn(
                        modifier = Modifier.padding(paddingValues),
                        state = listState
                    ) {
                        // Lazy list keys must be unique, so two entries with the same shopId would
                        // throw. Keying by shopId also keeps item state and impression effects
                        // attached to the same shop when the list reorders.
                        itemsIndexed(
                            shops.value,
                            key = { index, shop -> shop.model.shopId },
                            contentType = { index, shop -> ShopCardUiModel::class.java }
                        ) { index, shop ->
                            ItemImpressionLaunchedEffect(
                                key = shop.model.shopId,
                                lazyListState = listState
                            ) {
                                viewModel.onItemDisplayed(shop, index)
                            }

                            Box(
                                modifier = Modifier.padding(
                                    vertical = SliceTheme.dimens.spacing12,
                                    horizontal = SliceTheme.dimens.spacing24
                                ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                ShopCard(
                                    modifier = Modifier.fillMaxWidth(),
                                    model = shop.model,
                                    onClick = {
                                        openShopMenu(context, index, shop)
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * The click is reported before navigation, so it is logged even if launching the menu fails.
     */
    private fun openShopMenu(currentContext: Context, position: Int, shop: ShopCardUiModel) {
        viewModel.onItemShopClick(shop, position)
        // The composition context may be a wrapper, so the hosting Activity is resolved from it.
        // The !! below throws if no Activity is found.
        val context = FragmentComponentManager.findActivity(currentContext)
        shopMenuLauncher.launch(context!!, shop.coreShop)
    }

    companion object {

        /**
         * The key is prefixed with the class name so it cannot collide with other extras on the
         * same intent.
         */
        private const val ARGS = "SeeAllShopsActivity::Args"

        @JvmStatic
        fun newIntent(context: Context, args: Args): Intent {
            return Intent(context, SeeAllShopsActivity::class.java).apply {
                putExtra(ARGS, args)
            }
        }

        /**
         * Parcelize generates the parceling code, so every field type, including ShopCardUiModel,
         * must itself be parcelable. The whole object goes to setupData, and this activity reads
         * only toolbarTitle directly.
         */
        @Parcelize
        data class Args(
            val toolbarTitle: String?,
            val shopItems: List<ShopCardUiModel>,
            val feedModuleInfo: FeedModuleInfo,
            val location: ApplicationLocation
        ) : Parcelable
    }
}
