/*
 * Adds one extra child, the footer, after a Groupie expandable group's header and any expanded
 * children, so the footer is present whether the group is collapsed or expanded.
 */
package com.torrovik.storefront.view

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group

class ExpandableGroupWithFooter(expandableHeader: Group, private val footer: Group) : ExpandableGroup(expandableHeader) {
    /**
     * When collapsed, the parent counts only the header (1), so groupCount is 2 and position 1
     * returns the footer.
     */
    override fun getGroup(position: Int): Group =
            if (position == groupCount - 1) footer else super.getGroup(position)

    override fun getGroupCount() = super.getGroupCount() + 1

    override fun getPosition(group: Group): Int =
            if (group == footer) groupCount - 1 else super.getPosition(group)
}
