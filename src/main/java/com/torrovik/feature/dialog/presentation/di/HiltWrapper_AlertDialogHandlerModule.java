/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.torrovik.feature.dialog.presentation.di;

public final class HiltWrapper_AlertDialogHandlerModule {
}
