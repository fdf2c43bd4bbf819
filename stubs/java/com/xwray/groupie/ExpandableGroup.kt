// Stand-in for groupie (com.xwray.groupie), which the registry doesn't serve: only the members the app calls.
package com.xwray.groupie

/** A part of a list made of groups. */
interface Group

/** A group headed by [expandableHeader]; the header is its first child group, at position 0. */
open class ExpandableGroup(private val expandableHeader: Group) : Group {

    open fun getGroupCount(): Int = 1

    open fun getGroup(position: Int): Group =
        if (position == 0) expandableHeader else throw IndexOutOfBoundsException("No group at $position")

    open fun getPosition(group: Group): Int = if (group == expandableHeader) 0 else -1
}
