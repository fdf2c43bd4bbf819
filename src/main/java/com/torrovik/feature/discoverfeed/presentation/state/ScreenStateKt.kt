/*
 * Helpers that give each screen state a string key and relate a Sort to the selected index.
 */
@file:JvmName("ScreenStateKt")

package com.torrovik.feature.discoverfeed.presentation.state

import com.torrovik.feature.discoverfeed.domain.model.Sort

// Key derived from the concrete state's class name
internal val ScreenState.key: String
    get() = this.javaClass.simpleName

/**
 * indexOf returns the first equal entry's position, so with duplicates only the first can match.
 */
internal fun SortsState.isSelectedSort(sort: Sort): Boolean {
    return this.selectedSort == sorts.indexOf(sort)
}

internal fun SortsState.getSelectedSortName(): String {
    return sorts[this.selectedSort].displayName
}
