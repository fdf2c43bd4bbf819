/*
 * Shows ErrorSavingDialog for the personal-info save error with a dismiss callback that does
 * nothing, passing string resource IDs rather than resolved text.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.runtime.Composable

import com.torrovik.feature.account.presentation.R

val errorSavingDialogPreview: @Composable () -> Unit = {
    ErrorSavingDialog(
        title = R.string.personal_info_save_user_changes_error_title,
        message = R.string.personal_info_save_user_changes_error_message,
        buttonTextRes = R.string.personal_info_try_it_again,
        onDismissDialog = {}
    )
}
