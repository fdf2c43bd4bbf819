/*
 * Holds the latest menu in a StateFlow that starts as null; saveMenu replaces it and clear resets
 * it to null, so every collector sees each change.
 */
package com.torrovik.feature.shopmenu.data.repository

import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MenuDataInMemoryDataSource {

    private var _menu: MutableStateFlow<Menu?> = MutableStateFlow(null)
    val menu: StateFlow<Menu?>
        get() = _menu

    fun saveMenu(menu: Menu) {
        _menu.value = menu
    }

    fun clear() {
        _menu.value = null
    }
}
