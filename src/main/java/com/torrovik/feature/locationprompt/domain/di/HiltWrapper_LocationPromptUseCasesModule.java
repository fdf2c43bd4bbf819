/*
 * Declares an empty final class holding no fields, methods or constructors.
 */
package com.torrovik.feature.locationprompt.domain.di;

public final class HiltWrapper_LocationPromptUseCasesModule {
}
