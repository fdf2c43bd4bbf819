/*
 * Shows a bottom-anchored dialog menu that lets the user add photos, videos, a camera shot or
 * documents to a chat as Attachment values, keeping the total at five. BottomSheetMenu registers
 * activity-result launchers for a document picker, a visual-media picker, the camera and the
 * camera permission request. Each result becomes a list of Attachment values with a MIME type from
 * the content resolver, and that list is passed to onAttachmentsUpdated inside a coroutine. The
 * allowed image and video extension lists decide which photo rows appear. Every row first goes
 * through launchMenuAction, which shows a snackbar instead of launching when no room is left.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AllowedFeatures
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AllowedFileTypes
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.component.SharedUiIcon
import com.salesforce.android.smi.ui.internal.common.domain.extensions.createFileUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

/**
 * Requested through permissionLauncher before any camera launch, so the camera opens only after
 * the user grants it.
 */
private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

/**
 * Bottom Dialog for showing to select either a photo or camera to use as a media source
 * and solicit a response from the user and handle media cancellation.
 */
@Composable
internal fun BottomSheetMenu(
    visible: Boolean,
    currentAttachmentsSize: Int,
    onDismiss: () -> Unit,
    onAttachmentsUpdated: (List<Attachment>) -> Unit,
    showSnackBar: (String) -> Unit,
    attachmentConfiguration: AttachmentConfiguration,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = false
    )
) {
    // Used for MIME lookups through the content resolver, for creating the camera output URI and
    // for the limit-reached snackbar text.
    val context = LocalContext.current
    // Result callbacks run outside composition, so they hand their attachments to
    // onAttachmentsUpdated through this remembered scope.
    val scope = rememberCoroutineScope()

    // Five minus the current count, clamped to 0..5; for example, 3 existing attachments leave
    // room for 2 and 7 existing leave 0.
    val roomForMoreAttachments: Int = availableAttachmentRoom(currentSize = currentAttachmentsSize)
    // The document picker has no item limit, so surplus picks are dropped with take; with room 2
    // and 4 picked documents, only the first 2 are kept.
    val handleSelectDocumentsAction: (List<Uri>) -> Unit = { uris: List<Uri> ->
        scope.launch {
            // A cancelled document pick returns an empty list, and that empty list is still passed
            // to onAttachmentsUpdated.
            onAttachmentsUpdated(uris.take(roomForMoreAttachments).map { uri ->
                Attachment(uri = uri, mimeType = context.contentResolver.getType(uri))
            })
        }
    }
    // Registered unconditionally, because the document row is always shown.
    val documentsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenMultipleDocuments(),
        onResult = handleSelectDocumentsAction
    )

    // If launched photo launchMode must be SINGLE else MULTIPLE
    val photoPicker = if (roomForMoreAttachments == 1) {
        // With room for exactly one item, the single picker is used; its null result on cancel
        // becomes an empty list through listOfNotNull.
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri ->
                scope.launch {
                    onAttachmentsUpdated(
                        listOfNotNull(
                            uri?.let { mediaUri -> Attachment(uri = mediaUri, mimeType = context.contentResolver.getType(mediaUri)) }
                        )
                    )
                }
            }
        )
    } else if (roomForMoreAttachments in (2..5)) {
        // PickMultipleVisualMedia requires maxItems greater than 1, which is why a room of 1 uses
        // the single picker above; maxItems caps the selection at the remaining room.
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(maxItems = roomForMoreAttachments),
            onResult = { uris ->
                scope.launch {
                    onAttachmentsUpdated(
                        uris.map { uri ->
                            Attachment(uri = uri, mimeType = context.contentResolver.getType(uri))
                        }
                    )
                }
            }
        )
    } else {
        // With no room left there is no picker, but launchMenuAction then shows the snackbar
        // instead of calling launch.
        null
    }

    // Create a mutable state to hold the camera output file's URI.
    val cameraImageUri = remember { mutableStateOf<Uri?>(null) }

    // TakePicture only reports whether it saved the image, so the target URI is kept in
    // cameraImageUri to know which file to attach.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { saved ->
            if (saved) {
                scope.launch {
                    onAttachmentsUpdated(
                        listOfNotNull(
                            cameraImageUri.value?.let { uri -> Attachment(uri = uri, mimeType = context.contentResolver.getType(uri)) }
                        )
                    )
                    // Cleared after delivery so a later capture cannot attach this URI again.
                    cameraImageUri.value = null
                }
            }
        }
    )

    // The camera launches only after the permission is granted; a denial does nothing.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            scope.launch {
                // When createFileUri returns null the camera is not launched. The URI is stored
                // before the launch so the TakePicture callback can read it.
                context.createFileUri()?.let {
                    cameraImageUri.value = it
                    cameraLauncher.launch(it)
                }
            }
        }
    }

    // A non-empty list of allowed image extensions enables both photo rows; the video list alone
    // enables only the picker row.
    val hasImageRestriction = attachmentConfiguration.allowedFileTypes.image.isNotEmpty()
    val hasVideoRestriction = attachmentConfiguration.allowedFileTypes.video.isNotEmpty()

    // While hidden, nothing is composed, but the launchers above stay registered so pending
    // results still arrive.
    if (visible) {
        BottomDialogContainer(
            properties = properties,
            onDismiss = { onDismiss() }
        ) {
            // The picker row asks for images and video together and shows whenever either type has
            // allowed extensions.
            if (hasImageRestriction || hasVideoRestriction) {
                CardMenuItem(
                    label = R.string.smi_feed_action_menu_photo_send,
                    leadingIconSlot = {
                        Icon(
                            imageVector = SharedUiIcon.PhotoPicker,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                    },
                    trailingIconSlot = {
                        Icon(
                            imageVector = SharedUiIcon.ArrowForward,
                            contentDescription = null
                        )
                    },
                    onClick = {
                        val onClick = {
                            photoPicker?.launch(PickVisualMediaRequest(PickVisualMedia.ImageAndVideo))
                            Unit
                        }
                        launchMenuAction(context, roomForMoreAttachments, showSnackBar, onClick)
                        onDismiss()
                    }
                )
            }
            // The camera row needs only image extensions because it produces a still picture.
            if (hasImageRestriction) {
                CardMenuItem(
                    label = R.string.smi_feed_action_menu_photo_take,
                    leadingIconSlot = {
                        Icon(
                            imageVector = SharedUiIcon.Add,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                    },
                    trailingIconSlot = {
                        Icon(
                            imageVector = SharedUiIcon.ArrowForward,
                            contentDescription = null
                        )
                    },
                    onClick = {
                        val onClick = {
                            permissionLauncher.launch(CAMERA_PERMISSION)
                            Unit
                        }
                        launchMenuAction(context, roomForMoreAttachments, showSnackBar, onClick)
                        onDismiss()
                    }
                )
            }
            CardMenuItem(
                label = R.string.smi_feed_action_menu_file_send,
                leadingIconSlot = {
                    Icon(
                        imageVector = SharedUiIcon.DocumentPicker,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                },
                trailingIconSlot = {
                    Icon(
                        imageVector = SharedUiIcon.ArrowForward,
                        contentDescription = null
                    )
                },
                onClick = {
                    val onClick = {
                        documentsLauncher.launch(arrayOf("*/*"))
                        Unit
                    }
                    launchMenuAction(context, roomForMoreAttachments, showSnackBar, onClick)
                    onDismiss()
                },
                isTextCentered = true
            )
        }
    }
}

/**
 * Hosts the caller's menu rows in one card and a separate Cancel card below it. The content is
 * bottom-aligned inside a full-size box, which relies on the default DialogProperties disabling
 * the platform width.
 */
@Composable
private fun BottomDialogContainer(
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = properties
    ) {
        (LocalView.current.parent as? DialogWindowProvider)?.window?.run {
            // Dims the content behind the dialog lightly; this is skipped when the view's parent
            // is not a DialogWindowProvider.
            setDimAmount(0.2f)
        }
        // The 8dp padding keeps the cards off the screen edges, and the same value spaces the two
        // cards apart.
        Box(modifier = Modifier.fillMaxSize().padding(SMIDimens.Padding.dp8), contentAlignment = Alignment.BottomCenter) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)
            ) {
                CardMenu(content = content)
                // Cancel calls the same onDismiss as a tap outside the dialog.
                CardMenu(
                    content = {
                        CardMenuItem(
                            label = stringResource(R.string.smi_action_cancel),
                            isTextCentered = true,
                            textStyle = MaterialTheme.typography.titleLarge,
                            onClick = onDismiss
                        )
                    }
                )
            }
        }
    }
}

/**
 * Runs launchBlock when the remaining room is 1 to 5, matching the range that
 * availableAttachmentRoom produces; with 0 it shows the limit-reached message instead.
 */
private fun launchMenuAction(
    context: Context,
    availableItems: Int,
    showSnackBar: (String) -> Unit,
    launchBlock: () -> Unit
) {
    when (availableItems) {
        in 1..5 -> launchBlock()
        else -> showSnackBar(context.getString(R.string.smi_alert_attachment_limit_reached))
    }
}

/**
 * Returns max minus currentSize clamped to 0..max; with max 5, a size of 2 gives 3, a size of 6
 * gives -1 clamped to 0, and a negative size is capped at 5.
 */
private fun availableAttachmentRoom(currentSize: Int, max: Int = 5) = (max - currentSize).coerceIn(minimumValue = 0, maximumValue = max)

@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun BottomActionMenuPreview() {
    // With one existing attachment the room is 4, so the preview uses the multi-item picker, and
    // both photo rows show because image and video extensions are set.
    SMITheme {
        BottomSheetMenu(
            visible = true,
            currentAttachmentsSize = 1,
            onDismiss = {},
            onAttachmentsUpdated = {},
            showSnackBar = {},
            attachmentConfiguration = AttachmentConfiguration(
                allowedFeatures = AllowedFeatures(image = true, video = true, document = true),
                allowedFileTypes = AllowedFileTypes(image = listOf(".jpeg", ".jpg", ".png"), video = listOf(".mp4"), document = listOf(".csv", ".doc", ".docx", ".pdf", ".txt"))
            )
        )
    }
}
