/*
 * Declares the factory that builds a ListenableWorker from a Context and WorkerParameters given at
 * run time.
 */
package com.torrovik.feature.orders.presentation.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface OrdersWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
