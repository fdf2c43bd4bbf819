package com.torrovik.storefront.view.general.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torrovik.storefront.widget.StorefrontNavigationViewPager
import kotlin.reflect.KClass

/**
 * A GeneralFragmentPagerAdapter is a generic implementation of the [FragmentPagerAdapter].
 *
 * It is based on a list of [Item]s, which can be changed via [replaceItems] to
 * provide new items and thus refresh the list.
 *
 * @param T an object defining the uniqueness of each item
 * @property items a list of all available [Item]s to display
 */
abstract class GeneralFragmentPagerAdapter<T>(
    fm: FragmentManager
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Keyed by adapter position; holds only pages that are currently instantiated, because
     * destroyItem drops them.
     */
    private val mFragments = SparseArray<FragmentItem>()
    private val _items = mutableListOf<Item<T>>()

    val items: List<Item<T>>
        get() = _items

    val fragments: List<Fragment>
        get() = mFragments.toList().map { it.fragment }

    /**
     * Replace all [items] with the given [newItems].
     *
     * @param newItems the new list of [Item]s to be displayed
     */
    fun replaceItems(newItems: List<Item<T>>) {
        _items.clear()
        _items.addAll(newItems)
        // Because getItemPosition always returns POSITION_NONE, this destroys and rebuilds every
        // live page, which refills mFragments for the new positions.
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Uses the same formula as getFragment's lookup, so a page can be found by its item and
        // fragment type instead of by position.
        val id = items[position].hashCode()
        mFragments.put(position, FragmentItem(fragment, id))

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // entries are keyed by position, so remove by key rather than by index
        mFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * Return the fragment where the [itemType] and [fragmentType] equals the fragment item data.
     *
     * @param itemType the type of item to search for
     * @param fragmentType the type of fragment to search for
     *
     * @return the fragment where the [itemType] and [fragmentType] matches
     */
    fun getFragment(
        itemType: StorefrontNavigationViewPager.NavigationViewItem.ItemType,
        fragmentType: KClass<*>
    ): Fragment? {
        val id = calculateHashBasedOn(itemType, fragmentType)
        return mFragments
            .firstOrNull { it.id == id }
            ?.fragment
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment tagged with getItemId exists yet, so
     * the factory should return a new instance.
     */
    override fun getItem(position: Int) = items[position].fragmentFactory.invoke()

    /**
     * FragmentPagerAdapter tags fragments with this id, so an item keeps its existing fragment
     * after replaceItems even if its position changes.
     */
    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    override fun getItemPosition(obj: Any) = POSITION_NONE

    private data class FragmentItem(val fragment: Fragment, val id: Int)

    data class Item<T>(
        val itemType: T,
        val fragmentType: KClass<*>,
        val fragmentFactory: () -> Fragment
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // Exact class match, so a subclass instance is never equal.
            if (other == null || other::class != Item::class) {
                return false
            }

            other as Item<*>

            if (itemType != other.itemType) {
                return false
            }

            return fragmentType == other.fragmentType
        }

        /**
         * Matches equals: fragmentFactory is left out of both, so items differing only in factory
         * are equal.
         */
        override fun hashCode() = calculateHashBasedOn(itemType, fragmentType)
    }
}
