/*
 * Drives the loyalty info sheet. On construction it collects the repository's metadata flow on the
 * default dispatcher and maps each Outcome to a Loading, Error or Success UI state, all held in
 * one StateFlow. UI events go through handleUIAction, which only forwards them to the analytics
 * delegate and never changes that state. The state starts as Loading, so collectors have a value
 * before the first emission arrives.
 */
package com.torrovik.feature.loyalty.presentation.infomodal

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.domain.model.MetaData
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoSheetUIState
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoUIAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class LoyaltyInfoSheetViewModel(
    private val dispatchersProvider: DispatchersProvider,
    private val metaDataRepository: MetaDataRepository,
    private val loyaltyAnalyticsDelegate: LoyaltyAnalyticsDelegate,
) : SliceViewModel() {

    /**
     * This is the only place the sheet state is written. Each emission replaces the previous
     * value, so the UI shows the state for the latest Outcome.
     */
    private val _uiState: MutableStateFlow<InfoSheetUIState> =
        MutableStateFlow(InfoSheetUIState.Loading)
    /**
     * Typed as a read-only StateFlow so that code outside this class can observe the state but
     * cannot set it.
     */
    val infoUIState: StateFlow<InfoSheetUIState> get() = _uiState

    init {
        // Started in init, so collection begins as soon as the ViewModel exists and the UI needs
        // no extra call to trigger loading.
        observeMetaData()
    }

    fun handleUIAction(action: InfoUIAction) {
        when (action) {
            InfoUIAction.OnRewardsButtonClicked -> onRewardsTabClicked()
            InfoUIAction.OnInfoSheetViewed -> onScreenViewed()
        }
    }

    /**
     * The returned Job is not kept here, so nothing in this class cancels the collection early.
     */
    private fun observeMetaData(): Job = safeViewModelScope.launch(dispatchersProvider.default) {
        metaDataRepository.getMetaDataFlow()
            .safeFlow(dispatchersProvider.default) {
                when (it) {
                    is Outcome.Loading -> showLoadingScreen()
                    is Outcome.Failed -> showErrorScreen()
                    is Outcome.Success<MetaData> -> showSuccessScreen(it.value)
                }
            }
    }

    private fun onScreenViewed() {
        loyaltyAnalyticsDelegate.onLoyaltyInfoSheetViewed()
    }

    private fun onRewardsTabClicked() {
        loyaltyAnalyticsDelegate.onViewRewardTabButtonClicked()
    }

    private fun showLoadingScreen() {
        _uiState.value = InfoSheetUIState.Loading
    }

    private fun showSuccessScreen(metaData: MetaData) {
        // Success gets the metadata's minimum subtotal credit, converted with toInt(), plus a
        // fixed second positional argument.
        _uiState.value = InfoSheetUIState.Success(
            minCreditForPizzaPoint = metaData.minSubtotalCredit.toInt(),
            8,
        )
    }

    private fun showErrorScreen() {
        _uiState.value = InfoSheetUIState.Error
    }
}
