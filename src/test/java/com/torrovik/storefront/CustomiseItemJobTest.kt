package com.torrovik.storefront

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.repositories.shop.shopWithSchedule
import com.torrovik.storefront.databinding.ActivityItemDetailsBinding
import com.torrovik.storefront.view.ItemDetailsActivity
import com.torrovik.storefront.widget.CTAProgressButton
import dagger.hilt.EntryPoints
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Customising a dish on the item screen, started as the shop home starts it, on ConsumerApp booted from the manifest and the stand-in server's menu. */
@RunWith(ManifestProvidersTestRunner::class)
class CustomiseItemJobTest {

    private val app: StorefrontApplication = ApplicationProvider.getApplicationContext()
    private val graph = EntryPoints.get(app, StorefrontApplication.ApplicationEntryPoint::class.java)

    /**
     * Two changes of the dish's add-ons in quick succession (as two size taps set them, here Crust alone and then Toppings
     * and Crust), both worked out before the screen shows the first, leave the add-on list told of just the add-ons it holds.
     */
    @Test
    fun quickAddOnChangesKeepTheListInStep() {
        val shops = graph.shopRepository()
        val margherita = shops.shopMenu(101).blockingGet().categories!![0].products[0]
        val shop = shops.shopWithSchedule(101, null, null).blockingGet().shop
        val details = Robolectric.buildActivity(ItemDetailsActivity::class.java, ItemDetailsActivity.newIntent(app, margherita, shop,
            "ShopHomeActivity", ApplicationLocation.ShopHomeScreen)).setup().get()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        val adapter = details.findViewById<RecyclerView>(R.id.product_addons_list_container)!!.adapter!!
        var told = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        val content = details.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val addOns = DataBindingUtil.getBinding<ActivityItemDetailsBinding>(content)!!.viewModel!!.productAddOns
        val (toppings, crust) = margherita.addOns
        addOns.set(listOf(crust))
        addOns.set(listOf(toppings, crust))
        Thread.sleep(300) // the diffs run off the main thread; the screen applies them only when its main thread runs on
        ShadowLooper.idleMainLooper()
        assertEquals(2 to 2, adapter.itemCount to told)
    }

    /**
     * A progress button that leaves the live item screen, as one in a fragment or list item does when that is destroyed,
     * is no longer held by the screen.
     */
    @Test
    fun progressButtonThatLeavesTheScreenIsLetGo() {
        val shops = graph.shopRepository()
        val margherita = shops.shopMenu(101).blockingGet().categories!![0].products[0]
        val shop = shops.shopWithSchedule(101, null, null).blockingGet().shop
        val details = Robolectric.buildActivity(ItemDetailsActivity::class.java, ItemDetailsActivity.newIntent(app, margherita, shop,
            "ShopHomeActivity", ApplicationLocation.ShopHomeScreen)).setup().get()
        val gone = addAndRemoveProgressButton(details)
        for (i in 0 until 20) {
            if (gone.get() == null) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            System.gc()
        }
        assertNull(gone.get())
    }

    /** Shows a progress button on the screen and takes it off again; built here, so that no local of the test holds it. */
    private fun addAndRemoveProgressButton(screen: ItemDetailsActivity): WeakReference<CTAProgressButton> {
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        val button = CTAProgressButton(screen)
        content.addView(button)
        content.removeView(button)
        return WeakReference(button)
    }
}
