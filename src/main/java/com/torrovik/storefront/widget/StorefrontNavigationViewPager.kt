/*
 * Ties a ViewPager that ignores swipes to a BottomNavigationView, so that choosing a menu item
 * picks the fragment page that is shown. setUp must run first and keeps only weak references to
 * the bar and the FragmentManager. setNavigationItems then rebuilds the menu, with item ids equal
 * to page positions, creates the adapter once, and reselects the previous or restored tab. Every
 * selection, whether from a tap or from setCurrentItem, goes through onNavigationItemSelected,
 * which changes the page and passes the listener any extras cached for that tab. The selected item
 * type is saved in ViewPagerSavedState and applied on the next setNavigationItems call.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.storefront.R
import com.torrovik.storefront.ui.home.nav.AccountScreen
import com.torrovik.storefront.ui.home.nav.OrdersScreen
import com.torrovik.storefront.ui.home.nav.RewardsScreen
import com.torrovik.storefront.ui.home.nav.ShopHomeScreen
import com.torrovik.storefront.view.general.adapter.GeneralFragmentPagerAdapter
import java.lang.ref.WeakReference

class StorefrontNavigationViewPager : NonClickableViewPager {

    private var internalFragmentPagerAdapter: BottomNavigationViewPagerAdapter? = null
    var onNavigationViewItemSelectedListener: OnNavigationViewItemSelectedListener? = null
    /**
     * The list index is both the page position and the menu item id.
     */
    private val mNavigationViewItems: MutableList<NavigationViewItem> = mutableListOf()
    /**
     * Set by onRestoreInstanceState and used, then cleared, by the next setNavigationItems call,
     * once the items exist.
     */
    private var restoredCurrentItemType: NavigationViewItem.ItemType? = null
    private var weakBottomNavigationView: WeakReference<BottomNavigationView>? = null
    private var weakFragmentManager: WeakReference<FragmentManager>? = null
    /**
     * Filled by setCurrentItem just before it changes the selection, and emptied by
     * onNavigationItemSelected, so each bundle reaches the listener at most once.
     */
    private var navigationItemSelectedExtrasCache = hashMapOf<NavigationViewItem.ItemType, Bundle?>()

    val navigationViewItems: List<NavigationViewItem>
        get() = mNavigationViewItems

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Must be called before setNavigationItems, or ensureAdapterIsCreated throws.
     */
    fun setUp(bottomNavigationView: BottomNavigationView, fragmentManager: FragmentManager) {
        weakBottomNavigationView = WeakReference(bottomNavigationView)
        weakFragmentManager = WeakReference(fragmentManager)
        setPageTransformer(false, CrossFadeViewPagerTrasformer(bottomNavigationView.context))
    }

    fun setNavigationItems(items: List<NavigationViewItem>) {
        // Read before the list is replaced. Falls back to HOME when the list is empty or
        // currentItem is out of range.
        val oldItemType = mNavigationViewItems.getOrNull(currentItem)?.adapterItem?.itemType
            ?: NavigationViewItem.ItemType.HOME

        // Drops extras keyed to item types that the new list may not contain.
        navigationItemSelectedExtrasCache.clear()

        mNavigationViewItems.clear()
        mNavigationViewItems.addAll(items)

        // The menu is rebuilt so that each id matches its new position.
        weakBottomNavigationView?.get()?.menu?.clear()
        mNavigationViewItems.forEachIndexed { index, navigationViewItem ->
            addMenuItemAtBottomNavigation(index, navigationViewItem)
        }

        ensureAdapterIsCreated()
        // Keeps every page's fragment attached. For example, 5 tabs give a limit of 5.
        offscreenPageLimit = mNavigationViewItems.size

        internalFragmentPagerAdapter?.replaceItems(mNavigationViewItems.map { it.adapterItem })

        // A restored type wins over the previous tab. If it is missing or already selected,
        // setCurrentItem changes nothing.
        restoredCurrentItemType.let {
            if (it != null) {
                setCurrentItem(it, null)
                restoredCurrentItemType = null
            } else {
                // Follows the old type to its new index. For example, MY_ORDERS moving from index
                // 2 to 3 selects 3. If the type is gone, HOME's index is used.
                val selectedItemId = indexOfNavigationItem(oldItemType)
                weakBottomNavigationView?.get()?.selectedItemId = if (selectedItemId != -1) {
                    selectedItemId
                } else {
                    indexOfNavigationItem(NavigationViewItem.ItemType.HOME)
                }
            }
        }
    }

    /**
     * Throws IllegalStateException if setUp was never called or either reference was collected.
     * The listener, label mode and adapter are set only on the first call, and later calls reuse
     * the adapter through replaceItems.
     */
    private fun ensureAdapterIsCreated() {
        val bottomNavigationView = weakBottomNavigationView?.get()
            ?: throw IllegalStateException("This ViewPager must be set associated with BottomNavigationView. Use setUp() method to set the BottomNavigationView.")

        val fragmentManager = weakFragmentManager?.get()
            ?: throw IllegalStateException("This ViewPager must be set associated with a FragmentManager. Use setUp() method to set the FragmentManager.")

        if (adapter !is BottomNavigationViewPagerAdapter) {
            bottomNavigationView.setOnNavigationItemSelectedListener { onNavigationItemSelected(it) }
            bottomNavigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED

            internalFragmentPagerAdapter = BottomNavigationViewPagerAdapter(fragmentManager)
            adapter = internalFragmentPagerAdapter
        }
    }

    /**
     * Extras are stored before selectedItemId is set, because setting it makes the bar call
     * onNavigationItemSelected, which reads the cache. Nothing happens if the type is absent or
     * already selected. Returns null once the bar has been collected.
     */
    fun setCurrentItem(
        itemType: NavigationViewItem.ItemType,
        extras: Bundle? = null
    ): BottomNavigationView? {
        val bottomNavigationView = weakBottomNavigationView?.get() ?: return null
        val selectedItemId = indexOfNavigationItem(itemType)
        if (selectedItemId != -1 && bottomNavigationView.selectedItemId != selectedItemId) {
            extras?.let {
                navigationItemSelectedExtrasCache[itemType] = it
            } ?: navigationItemSelectedExtrasCache.remove(itemType)
            bottomNavigationView.selectedItemId = selectedItemId
        }
        return bottomNavigationView
    }

    // Menu item ids are the page positions.
    private fun addMenuItemAtBottomNavigation(
        index: Int,
        navigationViewItem: NavigationViewItem
    ) {
        // Does nothing if the bar has been collected.
        weakBottomNavigationView
            ?.get()
            ?.menu
            ?.add(0, index, 0, navigationViewItem.title)
            ?.apply {
                setIcon(navigationViewItem.icon)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                contentDescription = navigationViewItem.contentDescription
            }
    }

    /**
     * Reselecting the current page is ignored. The page switch is not smooth-scrolled. Returning
     * true lets the bar mark the item as selected.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId != currentItem) {
            setCurrentItem(item.itemId, false)
            mNavigationViewItems.getOrNull(item.itemId)?.let { navigationViewItem ->
                val extras = navigationItemSelectedExtrasCache.remove(navigationViewItem.adapterItem.itemType)
                onNavigationViewItemSelectedListener?.onNavigationItemSelected(
                    navigationViewItem,
                    extras
                )
            }
        }
        return true
    }

    /**
     * Returns -1 if the type is absent, and the first match if there are duplicates.
     */
    private fun indexOfNavigationItem(itemType: NavigationViewItem.ItemType): Int {
        return mNavigationViewItems.indexOfFirst { it.adapterItem.itemType == itemType }
    }

    /**
     * States from other classes go to super unchanged. The type is only stored, since the items
     * may not be set yet.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is ViewPagerSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        restoredCurrentItemType = state.selectedItemType
    }

    /**
     * Saves the type instead of the index, so restoring still works if the item order changes. The
     * type is null when the bar has been collected or nothing matches its selected id.
     */
    override fun onSaveInstanceState(): Parcelable {
        val savedState = ViewPagerSavedState(super.onSaveInstanceState())
        savedState.selectedItemType =
            mNavigationViewItems.getOrNull(
                weakBottomNavigationView?.get()?.selectedItemId ?: -1
            )?.adapterItem?.itemType
        return savedState
    }

    /**
     * Looks the fragment up by item type and fragment type. Returns null when no adapter exists
     * yet.
     */
    fun getFragmentByNavigationViewItem(navigationViewItem: NavigationViewItem): SliceBaseBottomNavInterface? {
        return internalFragmentPagerAdapter?.getFragment(
            navigationViewItem.adapterItem.itemType,
            navigationViewItem.adapterItem.fragmentType
        ) as SliceBaseBottomNavInterface?
    }

    /**
     * Equality and hashCode use only adapterItem, so title, icon and contentDescription do not
     * matter.
     */
    class NavigationViewItem(
        val title: Int,
        val icon: Int,
        val contentDescription: String,
        val adapterItem: GeneralFragmentPagerAdapter.Item<ItemType>
    ) {
        enum class ItemType {
            HOME, FEED_SEARCH, FEED_SHOPS, MY_ORDERS, ACCOUNT, REWARDS
        }

        companion object {
            /**
             * Maps each tab to its analytics screen location.
             */
            val ItemType.location: ApplicationLocation
                get() = when (this) {
                    ItemType.HOME -> ApplicationLocation.HomeMainScreen
                    ItemType.FEED_SEARCH -> ApplicationLocation.SearchMainScreen
                    ItemType.FEED_SHOPS -> ApplicationLocation.ShopsMainScreen
                    ItemType.MY_ORDERS -> ApplicationLocation.OrdersMainScreen
                    ItemType.ACCOUNT -> ApplicationLocation.AccountMainScreen
                    ItemType.REWARDS -> ApplicationLocation.RewardMainScreen
                }

            /**
             * FEED_SEARCH and FEED_SHOPS have no destination of their own and map to
             * ShopHomeScreen.
             */
            fun ItemType.mapLegacyItemToNavDestination(): Any = when(this) {
                ItemType.HOME -> ShopHomeScreen
                ItemType.MY_ORDERS -> OrdersScreen
                ItemType.ACCOUNT -> AccountScreen
                ItemType.REWARDS -> RewardsScreen
                else -> ShopHomeScreen
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as NavigationViewItem

            if (adapterItem != other.adapterItem) return false

            return true
        }

        override fun hashCode(): Int {
            return adapterItem.hashCode()
        }
    }

    private class BottomNavigationViewPagerAdapter(fm: FragmentManager) :
        GeneralFragmentPagerAdapter<NavigationViewItem.ItemType>(fm)

    /**
     * Position 0 means the page is fully centered, which is the only time the fade-in starts. One
     * Animation instance is shared by all pages.
     */
    class CrossFadeViewPagerTrasformer(val context: Context) :
        ViewPager.PageTransformer {
        private val fadeInPageInViewPagerAnimation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.fade_in_on_selected_page
        )

        override fun transformPage(view: View, position: Float) {
            if (position == 0F) view.startAnimation(fadeInPageInViewPagerAnimation)
        }
    }

    /**
     * extras is null when setCurrentItem cached none, or when the user tapped the tab.
     */
    interface OnNavigationViewItemSelectedListener {
        fun onNavigationItemSelected(navigationViewItem: NavigationViewItem, extras: Bundle?)
    }
}
