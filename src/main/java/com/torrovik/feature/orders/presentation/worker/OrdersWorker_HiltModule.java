/*
 * Binds OrdersWorker_AssistedFactory to the general WorkerAssistedFactory type through one
 * abstract method.
 */
package com.torrovik.feature.orders.presentation.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface OrdersWorker_HiltModule {
  WorkerAssistedFactory bind(OrdersWorker_AssistedFactory factory);
}
