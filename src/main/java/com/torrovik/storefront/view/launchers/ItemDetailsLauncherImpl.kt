/*
 * Converts feature-module shop, product, coupon and recent-order models into legacy storefront
 * models and starts either the item details screen or the bundle wizard. Each launch overload
 * builds one intent from its arguments and starts it on the given context right away, keeping no
 * state between calls. The product and coupon overloads convert their inputs with
 * LegacyScreenMappers extensions. The recent-item overload passes raw ids plus selections derived
 * through RecentItemMapper.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.coupon.Coupon
import com.torrovik.feature.reordering.domain.mappers.RecentItemMapper
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.presentation.launchers.ItemDetailsLauncher
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.storefront.view.BundleWizardFlowActivity
import com.torrovik.storefront.view.ItemDetailsActivity
import com.torrovik.storefront.view.launchers.utils.LegacyScreenMappers

@Suppress("CyclomaticComplexMethod")
class ItemDetailsLauncherImpl : RecentItemDetailsLauncher, ItemDetailsLauncher {
    override fun launch(
        context: Context,
        fullShopData: FullShopData,
        product: Product,
        parentActivityName: String,
        location: ApplicationLocation,
    ) {
        // with makes LegacyScreenMappers the receiver, so its toLegacyProduct and toLegacyShop
        // extensions can be called on the feature models inside this block.
        with(LegacyScreenMappers) {
            val legacyProduct = product.toLegacyProduct()
            val legacyShop = fullShopData.toLegacyShop()

            // The delivery address is mapped separately and copied over the legacy shop's value. A
            // null fullShopData.deliveryAddress therefore leaves deliveryAddressInfo null,
            // whatever toLegacyShop set.
            val updatedShop = legacyShop.copy(
                deliveryAddressInfo = fullShopData.deliveryAddress?.toLegacyDeliveryAddress()
            )

            context.startActivity(
                ItemDetailsActivity.newIntent(
                    context = context,
                    product =  legacyProduct,
                    shop = updatedShop,
                    parentActivityName = parentActivityName,
                    location = location
                )
            )
        }
    }

    /**
     * Passes only the recent item's shop, product and product type ids. Selections come from
     * converting the item to an OrderItem, and null selections become an empty list.
     */
    override fun launch(context: Context, item: RecentReorderItem, location: ApplicationLocation) {
        context.startActivity(
            ItemDetailsActivity.newIntent(
                context,
                item.shopId,
                item.productsId,
                item.productTypeId,
                RecentItemMapper.convertToOrderItem(item).selections?.toList().orEmpty(),
                location
            )
        )
    }

    override fun launch(
        context: Context,
        coupon: Coupon,
        fullShopData: FullShopData,
        menu: Menu,
        selectedItems: List<OrderItem>?,
    ) {
        with(LegacyScreenMappers) {
            val legacyCoupon = coupon.toLegacyCoupon()

            // selectedItems may be null and is passed through unchanged. The product type map is
            // computed from the coupon against the given menu.
            context.startActivity(
                BundleWizardFlowActivity.newIntent(
                    context = context,
                    shop = fullShopData.toLegacyShop(),
                    bundle = legacyCoupon,
                    productTypeIdMap = coupon.products(menu),
                    selectedItems = selectedItems
                )
            )
        }
    }
}
