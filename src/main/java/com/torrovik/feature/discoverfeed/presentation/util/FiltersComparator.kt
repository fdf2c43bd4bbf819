/*
 * Orders UI filters so that selected ones come first and the rest follow their order in the domain
 * filters list.
 */
package com.torrovik.feature.discoverfeed.presentation.util

import com.torrovik.feature.discoverfeed.domain.model.Filter
import com.torrovik.feature.discoverfeed.presentation.model.UIFilter

internal class FiltersComparator(private val originalFiltersList: List<Filter>) : Comparator<UIFilter> {

    /**
     *  Puts selected filters first; otherwise orders by position in the original filters list.
     */
    override fun compare(o1: UIFilter, o2: UIFilter): Int {
        // Two selected filters compare equal, so a stable sort keeps their existing relative
        // order.
        if (o1.selected && o2.selected) return 0
        if (o1.selected && !o2.selected) return -1
        if (!o1.selected && o2.selected) return 1

        val index1 = originalFiltersList.indexOfFirst { it.id == o1.filter.id }
        val index2 = originalFiltersList.indexOfFirst { it.id == o2.filter.id }
        // Ids absent from the list give index -1 and so sort first; for example, indices 2 and 5
        // give -3, which puts o1 ahead.
        return index1 - index2
    }
}
