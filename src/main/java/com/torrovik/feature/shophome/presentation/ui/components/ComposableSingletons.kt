/*
 * Holds composable lambdas as fields of nested singleton objects, so each lambda is created once
 * when its object initializes and that same instance is reused wherever it is read. Each nested
 * object groups the lambdas for one component. Each lambda renders that component with fixed
 * sample arguments and empty callbacks, and no state is shared between them.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.runtime.Composable
import com.torrovik.core.ui.components.DraggingBarComponent
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardPreviewProvider

internal object ComposableSingletons {
    @Suppress("FunctionNaming")
    internal object DisabledShopAlertComponentKt {

        val `lambda-1`: @Composable () -> Unit = {
            DisabledShopAlertComponent(message = "Shop name")
        }
    }

    @Suppress("FunctionNaming")
    internal object HeroImageContainerKt {

        val `lambda-1`: @Composable () -> Unit = {
            HeroImageContainerContent(imageUrl = "https://images.example/photos/original/sample-shop-01.jpg?auto=compress&auto=format")
        }
    }

    @Suppress("FunctionNaming")
    internal object OrderFeedbackSheetKt {

        /**
         * This entry and the one for the shop list switcher sheet render only the dragging bar,
         * not the sheet contents.
         */
        val `lambda-1`: @Composable () -> Unit = {
            DraggingBarComponent()
        }
    }

    @Suppress("FunctionNaming")
    internal object ShopHomeToolbarKt {

        /**
         * The two toolbar lambdas differ in inputs: this one passes the logged-in account model
         * with a cart count of 150, while the next passes the guest model with a null count.
         */
        val `lambda-1`: @Composable () -> Unit = {
            ShopHomeToolbar(
                accountIconParams = ShopCardPreviewProvider.accountToolbarUIModelLoggedInUser,
                cartCount = 150u,
                onAccountClick = { },
                onOpenCartClick = { },
            )
        }

        val `lambda-2`: @Composable () -> Unit = {
            ShopHomeToolbar(
                accountIconParams = ShopCardPreviewProvider.accountToolbarUIModelForGuest,
                cartCount = null,
                onAccountClick = { },
                onOpenCartClick = { },
            )
        }
    }

    @Suppress("FunctionNaming")
    internal object ShopListSwitcherSheetKt {

        val `lambda-1`: @Composable () -> Unit = {
            DraggingBarComponent()
        }
    }
}
