/*
 * Renders a full-width bar of three centred icon buttons for the open attachment: reply, save and
 * share. Reply passes the asset's parentEntryId to navigateToChatFeed. Save goes through
 * SaveFileButton, which wraps PermissionGate and asks for a storage permission only on older
 * Android versions. Share hands the file to shareFile. Save and share act only when both the asset
 * and its file are non-null, and otherwise log at INFO. Results reach the user only through the
 * showSnackBar callback.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.domain.extensions.saveMedia
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * File-level logger, used only to record taps that have no file to act on.
 */
private val logger = Logger.getLogger("AttachmentViewerRoute")

/**
 * The action bar for attachment viewer.
 */
@Composable
internal fun AttachmentBottomActionBar(
    asset: FileAsset?,
    showSnackBar: (String) -> Unit,
    navigateToChatFeed: (String?) -> Unit,
) {
    val context = LocalContext.current
    // Tied to this composition, so a save still running when the bar leaves the screen is
    // cancelled.
    val scope = rememberCoroutineScope()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp32, Alignment.CenterHorizontally),
        modifier = Modifier
            .background(MaterialTheme.branding.common.navigationBackground)
            .fillMaxWidth(),
    ) {
        // A null asset still navigates, passing null as the entry id.
        IconButton(onClick = { navigateToChatFeed(asset?.parentEntryId) }) {
            Icon(
                painterResource(id = R.drawable.smi_ic_reply),
                contentDescription = null,
            )
        }

        // Resolved here because stringResource is composable and cannot be called inside the click
        // lambdas below.
        val permissionDeniedString = stringResource(id = R.string.smi_image_download_denied_body)
        val saveSuccessString = stringResource(id = R.string.smi_image_saved_message)
        // The first lambda shows the snackbar with the denied text, and onSaveClick performs the
        // save.
        SaveFileButton(
            onClick = { showSnackBar(permissionDeniedString) },
            onSaveClick = {
                asset?.file?.let {
                    // The success snackbar is shown only after saveMedia returns within the
                    // launched coroutine.
                    scope.launch {
                        context.saveMedia(it)
                        showSnackBar(saveSuccessString)
                    }
                } ?: logger.log(Level.INFO, "Cannot save file with entryId: ${asset?.id} to media storage")
            },
        ) {
            Icon(
                painterResource(id = R.drawable.smi_ic_saveimage),
                contentDescription = null,
            )
        }

        IconButton(onClick = { asset?.file?.let { context.shareFile(it) } ?: logger.log(Level.INFO, "Cannot share file with entryId: ${asset?.id}") }) {
            Icon(
                painterResource(id = R.drawable.smi_ic_share_image),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun SaveFileButton(
    onClick: () -> Unit,
    onSaveClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit),
) {
    // From API 29 (Q) no permission is passed (null). Below it, WRITE_EXTERNAL_STORAGE is
    // required.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        null
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    PermissionGate(permission, onClick, onSaveClick = onSaveClick, content = content)
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun AttachmentBottomActionBarPreview() {
    val asset = FileAsset.ImageAsset(name = "testname", mimeType = "")
    SMITheme {
        // Empty callbacks mean taps in the preview have no visible effect.
        AttachmentBottomActionBar(asset, {}, {})
    }
}
