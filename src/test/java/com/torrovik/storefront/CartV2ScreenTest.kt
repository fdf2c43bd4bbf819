package com.torrovik.storefront

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.torrovik.core.domain.models.Address
import com.torrovik.feature.address.data.local.address.CurrentAddressSharedPreferences
import com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.storefront.di.DataModule
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.view.CartV2Activity
import com.torrovik.storefront.view.ItemDetailsV2Activity
import com.torrovik.storefront.view.cartv2.CartV2BindingModel
import com.torrovik.storefront.view.launchers.CartV2LauncherImpl
import com.torrovik.storefront.view.launchers.ItemDetailsV2LauncherImpl
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The v2 cart, opened by its launcher on ConsumerApp booted from the manifest and the stand-in server. */
@RunWith(ManifestProvidersTestRunner::class)
class CartV2ScreenTest {

    /**
     * With the shop opened, a Margherita added on the v2 item screen (the shop's v2 menu) shows in the v2 cart, which
     * binds the server's price: $14.99 with tax, the delivery fee and the service fee, as a fresh install orders for
     * delivery.
     */
    @Test
    fun cartShowsTheAddedItemPricedByTheServer() {
        val app = ApplicationProvider.getApplicationContext<StorefrontApplication>()
        EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint::class.java).shopMenuLauncher().launch(app, 101, null, null)
        // The shop screen loads the shop, which becomes the current shop the cart is for.
        val home = Robolectric.buildActivity(ShopHomeActivity::class.java, awaitStarted(app)).setup().get()

        ItemDetailsV2LauncherImpl().launch(home, SHOP_UUID, ItemId(10111))
        val item = Robolectric.buildActivity(ItemDetailsV2Activity::class.java, awaitStarted(home)).setup().get()
        assertTrue("Margherita" in await(item, "Margherita"))
        // Adding waits for the shop screen's load; the item screen closes once the item is in the cart.
        for (i in 0 until 300) {
            if (item.isFinishing) break
            if (i % 30 == 0) item.findViewById<View>(R.id.add_to_cart)!!.performClick()
            settle(item)
        }
        assertTrue(item.isFinishing)

        // The cart is checked for the address the user chose for delivery.
        CurrentAddressSharedPreferences(DataModule.provideSharedPreferences(app)).currentAddress =
            Address(name = "Home", address = "20 Mill Street", city = "Eastbrook", state = "NY", zipcode = "10001")
        CartV2LauncherImpl().launch(home)
        val cart = Robolectric.buildActivity(CartV2Activity::class.java, awaitStarted(home)).setup().get()
        assertTrue("Margherita" in await(cart, "Margherita"))
        val viewModel = ViewModelProvider(cart as ViewModelStoreOwner)[CartV2ViewModel::class.java]
        fun total() = CartV2BindingModel.fromState(viewModel.uiState.value).receipt?.total
        assertEquals("$20.38", until(cart) { total().takeIf { it == "$20.38" } } ?: total())
    }

    private companion object {
        const val SHOP_UUID = "5b0c1e2a-0101-4c1d-9a01-000000000101"
    }
}
