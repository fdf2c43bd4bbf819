/*
 * Declares an empty public abstract class with no members.
 */
package com.torrovik.components.library.bottomsheets

public abstract class TipBottomSheetContentKtExternalSyntheticBackportWithForwarding0 {
}
