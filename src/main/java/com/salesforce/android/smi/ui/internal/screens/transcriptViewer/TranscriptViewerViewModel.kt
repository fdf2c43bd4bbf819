package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.writeToFile
import com.salesforce.android.smi.ui.internal.common.domain.extensions.minimumWait

import java.io.InputStream

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Manages transcript retrieval via the conversation client, exposing the result as state for the UI.
 *
 * The fetched data is written to a PDF file and the resulting file is published in the state.
 */
@Suppress("UNCHECKED_CAST", "TooGenericExceptionCaught")
internal class TranscriptViewerViewModel constructor(
    globalState: SMIGlobalState,
    private val conversationClient: ConversationClient = globalState.conversationClient,
) : ViewModel() {
    private val _transcriptState: MutableStateFlow<Result<*>> =
        MutableStateFlow(Result.Loading)
    /**
     * Sharing starts eagerly in viewModelScope with Result.Loading as the first value, so
     * collectors see loading before any retrieval has run.
     */
    val transcriptState: StateFlow<Result<*>> =
        _transcriptState.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Result.Loading,
        )

    /**
     * Launches a coroutine in the viewModel scope responsible for executing transcript retrieval,
     * writing to the file system, and updating the state based on the final outcome.
     */
    fun retrieveTranscript(
        context: Context,
        fileName: String,
    ): Job =
        viewModelScope.launch {
            // Any result other than Error or Success is published as an error with the generic
            // message.
            when (val result = minimumWaitRetrieveTranscript()) {
                is Result.Error -> _transcriptState.value = Result.Error(result.exception)
                is Result.Success -> {
                    val input: InputStream = result.data
                    // For example, the name "transcript" becomes "transcript.pdf".
                    val filename = "$fileName.$PDF_EXTENSION"
                    // If writeToFile returns null, Result.Empty is published rather than an error.
                    _transcriptState.value =
                        context.writeToFile(input, filename)?.let { file ->
                            Result.Success(
                                file,
                            )
                        } ?: Result.Empty
                }
                else ->
                    _transcriptState.value =
                        Result.Error(
                            Exception(UNKNOWN_ERROR),
                        )
            }
        }

    /**
     * The throttled client's retrieveTranscript is passed to minimumWait with MINIMUM_WAIT_TIME as
     * its minimum.
     */
    private suspend fun minimumWaitRetrieveTranscript(): Result<InputStream> =
        minimumWait(
            interval = MINIMUM_WAIT_TIME,
            block = conversationClient.throttled::retrieveTranscript,
        )

    companion object {
        private const val UNKNOWN_ERROR = "Unknown error occurred."
        private const val PDF_EXTENSION = "pdf"
        private const val MINIMUM_WAIT_TIME = 3_000L
    }
}
