package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The conversation's attachments for the viewer, and the index of the one to open first: the
 * attachment with the given id, or the first one when no attachment has it.
 */
internal class AttachmentViewerViewModel(
    attachmentId: String?,
    attachments: Flow<List<FileAsset>>,
) : ViewModel() {
    val attachmentsList: StateFlow<List<FileAsset>> =
        attachments.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val initialIndex: StateFlow<Int> =
        attachments.map { list -> list.indexOfFirst { it.id == attachmentId }.coerceAtLeast(0) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
}
