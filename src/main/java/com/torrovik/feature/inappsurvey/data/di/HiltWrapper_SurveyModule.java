/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.torrovik.feature.inappsurvey.data.di;

public final class HiltWrapper_SurveyModule {
}
