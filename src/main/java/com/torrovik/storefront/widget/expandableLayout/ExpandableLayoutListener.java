package com.torrovik.storefront.widget.expandableLayout;

/**
 * Told by an {@link ExpandableLinearLayout} when it starts to open or close and when its height
 * animation starts and ends.
 */
public interface ExpandableLayoutListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
