package com.salesforce.android.smi.ui.internal.common.preview

/** Marks previews and other code that coverage reports leave out. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
internal annotation class ExcludeFromJacocoGeneratedReport
