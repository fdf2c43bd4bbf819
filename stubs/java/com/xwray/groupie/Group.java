// Stand-in for groupie (com.xwray.groupie), which the registry doesn't serve: only the members the app calls.
package com.xwray.groupie;

/** A part of a list made of groups. */
public interface Group {
}
