/*
 * Turns the repository's shop stream into a toolbar title: the select_shop text while shops are
 * null or empty, otherwise the switch_shop text.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.storefront.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class FeedSearchViewModel(
    resources: Resources,
    consumerShopRepository: ConsumerShopRepository,
) : ViewModel() {
    val toolbarTitle: StateFlow<String?> =
        consumerShopRepository.shops
            .distinctUntilChangedBy { it?.isEmpty }
            .map {
                if (it == null || it.isEmpty) {
                    resources.getString(R.string.select_shop)
                } else {
                    resources.getString(R.string.switch_shop)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
}
