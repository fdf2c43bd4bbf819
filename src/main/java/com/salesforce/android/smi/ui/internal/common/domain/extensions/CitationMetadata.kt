/*
 * Pairs a citation's displayed number with the text offset where its marker goes.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

internal data class CitationMetadata(val number: Int, val offset: Int)
