// Stand-in for groupie (com.xwray.groupie), which the registry doesn't serve: only the members the app calls.
package com.xwray.groupie;

/** A group headed by its expandable header, which is its first child group, at position 0. */
public class ExpandableGroup implements Group {
    private final Group expandableHeader;

    public ExpandableGroup(Group expandableHeader) {
        this.expandableHeader = expandableHeader;
    }

    public int getGroupCount() {
        return 1;
    }

    public Group getGroup(int position) {
        if (position == 0) return expandableHeader;
        throw new IndexOutOfBoundsException("No group at " + position);
    }

    public int getPosition(Group group) {
        return group == expandableHeader ? 0 : -1;
    }
}
