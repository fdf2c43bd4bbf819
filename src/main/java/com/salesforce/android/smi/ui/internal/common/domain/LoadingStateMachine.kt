/*
 * Declares an empty object with no members or behavior.
 */
package com.salesforce.android.smi.ui.internal.common.domain

internal object LoadingStateMachine
