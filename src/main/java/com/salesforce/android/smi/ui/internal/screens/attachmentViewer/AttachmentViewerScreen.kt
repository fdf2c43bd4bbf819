/*
 * Shows a full-screen, swipeable viewer for a conversation's file attachments.
 * AttachmentViewerRoute builds a view model from the "attachmentId" navigation argument and the
 * attachments held by the shared route object. It collects the view model's starting index and
 * list, and draws the screen only once the list has items. AttachmentViewerScreen puts a pager
 * inside an immersive screen, returns to the chat feed on a downward drag, and shows an action bar
 * for the current page while not immersive. AttachmentPager picks a PDF, image or icon view for
 * each page and locks swiping while content is zoomed.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ImmersibleScreen
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentBottomActionBar
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentViewport
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.FileIcon
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * The factory captures attachmentId and sharedViewModel.attachments when it runs. viewModel()
 * calls it only when the current store owner has no AttachmentViewerViewModel yet, so later
 * argument values do not reach an existing instance.
 */
@Composable
internal fun AttachmentViewerRoute(
    navigateToChatFeed: (attachmentId: String?) -> Unit,
    backStackEntry: NavBackStackEntry,
    sharedViewModel: AttachmentViewerRouteShared,
    attachmentId: String? = backStackEntry.arguments?.getString("attachmentId"),
    model: AttachmentViewerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AttachmentViewerViewModel(
                attachmentId,
                sharedViewModel.attachments,
            ) as T
        },
    ),
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the STARTED state.
    val initialIndex = model.initialIndex.collectAsStateWithLifecycle()
    val attachmentsList = model.attachmentsList.collectAsStateWithLifecycle()

    // rememberPagerState reads initialIndex only on first composition. Holding the screen back
    // until the list is non-empty lets the pager start at the index held at that moment, and never
    // gives it a page count of zero.
    if (attachmentsList.value.isNotEmpty()) {
        AttachmentViewerScreen(
            initialIndex = initialIndex.value,
            attachmentList = attachmentsList.value,
            navigateToChatFeed = navigateToChatFeed,
        )
    }
}

@Composable
internal fun AttachmentViewerScreen(
    initialIndex: Int,
    attachmentList: List<FileAsset>,
    navigateToChatFeed: (attachmentId: String?) -> Unit,
) {
    // The page-count lambda reads attachmentList.size on each use, so the pager follows a list
    // that grows or shrinks.
    val attachmentViewerState = rememberPagerState(initialPage = initialIndex) { attachmentList.size }
    val screenTitle = stringResource(id = R.string.smi_image_preview_accessibility)
    ImmersibleScreen(
        Modifier.semantics { paneTitle = screenTitle },
        R.string.smi_chat_feed_title,
        { navigateToChatFeed(null) },
    ) {
        val inImmersiveMode = isInImmersiveMode

        Column(
            modifier = Modifier
                .pointerInput(Unit) {
                    // Any drag step that moves downward (dragAmount > 0) returns to the chat feed
                    // with a null attachment id. Upward movement is ignored, and horizontal swipes
                    // are left to the pager.
                    detectVerticalDragGestures { _, dragAmount ->
                        if (dragAmount > 0) navigateToChatFeed(null)
                    }
                }
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Passing the Column scope lets the pager take weight(1f), which fills the height left
            // over above the action bar.
            AttachmentPager(
                scope = this,
                attachmentViewerState = attachmentViewerState,
                attachmentList = attachmentList,
                toggleImmersiveMode = { toggleMode() },
            )

            if (!inImmersiveMode) {
                // getOrNull hands the bar null instead of throwing if currentPage falls outside
                // the list, for example after the list shrinks.
                AttachmentBottomActionBar(
                    asset = attachmentList.getOrNull(attachmentViewerState.currentPage),
                    showSnackBar = showSnackBar,
                    navigateToChatFeed = navigateToChatFeed,
                )
            }
        }
    }
}

@Composable
private fun AttachmentPager(
    scope: ColumnScope,
    attachmentViewerState: PagerState,
    attachmentList: List<FileAsset>,
    toggleImmersiveMode: () -> Unit,
) {
    // One flag is shared by every page. A zoom scale other than 1F on any page turns swiping off,
    // and a scale of exactly 1F turns it back on, so panning zoomed content does not change pages.
    var enableScroll by remember { mutableStateOf(true) }
    // reverseLayout lays pages out from the end edge. In a left-to-right layout, page 0 sits at
    // the right and the next page is reached by swiping right.
    HorizontalPager(
        state = attachmentViewerState,
        modifier = with(scope) { Modifier.fillMaxWidth().weight(1f) },
        reverseLayout = true,
        userScrollEnabled = enableScroll,
    ) { index ->
        attachmentList[index].file?.let { file ->
            when (val asset = attachmentList[index]) {
                is FileAsset.PdfAsset -> PdfPager(
                    file = file,
                    onZoomUpdate = { scale ->
                        enableScroll = scale == 1F
                    },
                    toggleImmersiveMode = toggleImmersiveMode,
                    contentDescription = asset.fileMimeType + " " + asset.id,
                )

                is FileAsset.ImageAsset -> AttachmentViewport(
                    file = file,
                    onZoomUpdate = { scale ->
                        enableScroll = scale == 1F
                    },
                    toggleImmersiveMode = toggleImmersiveMode,
                    contentDescription = asset.fileMimeType + " " + index,
                )

                else -> FileIcon(
                    modifier = Modifier.fillMaxSize().padding(SMIDimens.Padding.dp32),
                    mimeType = asset.fileMimeType,
                    contentDescription = asset.fileMimeType + " " + asset.id,
                )
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun AttachmentViewerScreenPreview() {
    // The preview uses three identical image assets with a blank mime type and starts on the first
    // page.
    SMITheme {
        AttachmentViewerScreen(
            initialIndex = 0,
            attachmentList = List(3) {
                FileAsset.ImageAsset(
                    name = "testname",
                    mimeType = "",
                )
            },
            navigateToChatFeed = {},
        )
    }
}
