/*
 * Common base for horizontal and vertical progress steps, keyed by a String.
 */
package com.torrovik.storefront.factories.tracking.models

import com.torrovik.storefront.view.general.adapter.RecyclerItem

abstract class ProgressItem : RecyclerItem<String>
