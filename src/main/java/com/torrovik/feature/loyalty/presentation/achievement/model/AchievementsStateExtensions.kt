package com.torrovik.feature.loyalty.presentation.achievement.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Applies the action only while the current state is Loading; a null result keeps the state unchanged.
inline fun MutableStateFlow<AchievementUIState>.updateIfLoading(action: (AchievementUIState.Loading) -> AchievementUIState?) {
    // update retries the lambda if another writer changes the value at the same time, so action
    // may run more than once and should have no side effects.
    return update { value ->
        if (value is AchievementUIState.Loading) action(value) ?: value else value
    }
}

// Applies the action only while the current state is Error; a null result keeps the state unchanged.
inline fun MutableStateFlow<AchievementUIState>.updateIfError(action: (AchievementUIState.Error) -> AchievementUIState?) {
    // The same retry rule applies here.
    return update { value ->
        if (value is AchievementUIState.Error) action(value) ?: value else value
    }
}
