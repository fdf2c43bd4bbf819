/*
 * Builds AnalyticSessionController objects from a provider of ReportAppSettingsUseCase. get asks
 * that provider once per call and passes the result through newInstance to the controller
 * constructor, so repeated get calls yield distinct controllers.
 */
package com.torrovik.storefront.util.preferences;

import com.torrovik.core.usecases.ReportAppSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticSessionController_Factory implements Factory<AnalyticSessionController> {
  /**
   * Supplies the ReportAppSettingsUseCase that newInstance receives under the name
   * reportSettingsUseCase; the provider is not called until get runs.
   */
  private final Provider<ReportAppSettingsUseCase> reportSettingsProvider;

  private AnalyticSessionController_Factory(
      Provider<ReportAppSettingsUseCase> reportSettingsProvider) {
    this.reportSettingsProvider = reportSettingsProvider;
  }

  @Override
  public AnalyticSessionController get() {
    return newInstance(reportSettingsProvider.get());
  }

  public static AnalyticSessionController_Factory create(
      Provider<ReportAppSettingsUseCase> reportSettingsProvider) {
    return new AnalyticSessionController_Factory(reportSettingsProvider);
  }

  public static AnalyticSessionController newInstance(
      ReportAppSettingsUseCase reportSettingsUseCase) {
    return new AnalyticSessionController(reportSettingsUseCase);
  }
}
