/*
 * Empty class with no fields or methods, so only its name carries meaning.
 */
package com.torrovik.feature.loyalty.presentation.di;

public final class HiltWrapper_PresentationDIModule {

}
