package com.torrovik.feature.shopmenuv2.data.repository

import com.torrovik.feature.shopmenuv2.data.api.MenuApiService
import com.torrovik.feature.shopmenuv2.data.mapper.MenuMapper
import com.torrovik.feature.shopmenuv2.data.model.RecommendationsRequest
import com.torrovik.feature.shopmenuv2.domain.model.Category
import com.torrovik.feature.shopmenuv2.domain.model.Item
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.Menu
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.feature.shopmenuv2.domain.repository.MenuLoadState
import com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
internal class MenuRepositoryImpl @Inject constructor(
    private val api: MenuApiService,
    private val cache: MenuCache,
    private val scope: CoroutineScope,
) : MenuRepository {

    /** Bumped by refresh; every menu being observed then fetches again. */
    private val refreshes = MutableStateFlow(0)

    /**
     * A cached menu shows at once while the fetch runs; a failed fetch shows Failed only when
     * nothing is cached for the shop.
     */
    override fun menu(shopUuid: ShopUuid): Flow<MenuLoadState> = refreshes.flatMapLatest {
        combine(cache.observe(shopUuid), fetchFailure(shopUuid)) { content, failure ->
            when {
                content != null -> MenuLoadState.Loaded(content)
                failure != null -> MenuLoadState.Failed(failure)
                else -> MenuLoadState.Loading
            }
        }
    }.distinctUntilChanged()

    override fun refresh() {
        refreshes.update { it + 1 }
    }

    /**
     * The response names item ids only; they are looked up in the shop's menu, in the order given.
     */
    override suspend fun recommendations(shopUuid: ShopUuid, itemIds: List<ItemId>): List<Item> {
        val response = api.recommendations(shopUuid.value, RecommendationsRequest(itemIds.map { it.value }))
        val itemsById = when (val state = menu(shopUuid).first { it !is MenuLoadState.Loading }) {
            is MenuLoadState.Loaded -> state.content.menus
                .flatMap(Menu::categories)
                .flatMap(Category::items)
                .associateBy { it.id }
            is MenuLoadState.Failed -> throw state.error
            MenuLoadState.Loading -> emptyMap()
        }
        return response.recommendedItemsIds.distinct().mapNotNull { itemsById[ItemId(it)] }
    }

    // Emits null, then the fetch's error or null once it is done. The fetch runs in the
    // repository's scope, so a collector that stops at its first result does not cancel the save.
    private fun fetchFailure(shopUuid: ShopUuid): Flow<Throwable?> = flow {
        emit(null)
        val failure = scope.async {
            runCatching {
                cache.save(with(MenuMapper) { api.menuContent(shopUuid.value).toDomain() })
            }.exceptionOrNull()
        }.await()
        emit(failure)
    }
}
