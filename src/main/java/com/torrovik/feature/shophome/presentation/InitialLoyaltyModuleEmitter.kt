/*
 * Emits the initModule value of the view model's loyalty use case into a flow collector of loyalty
 * module data, once per call.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltyModuleData
import kotlinx.coroutines.flow.FlowCollector

class InitialLoyaltyModuleEmitter(
    private val viewModel: ShopHomeContentViewModel,
) {

    suspend fun emitInitModule(collector: FlowCollector<LoyaltyModuleData>) {
        collector.emit(viewModel.loyaltyModuleUseCase.initModule)
    }
}
