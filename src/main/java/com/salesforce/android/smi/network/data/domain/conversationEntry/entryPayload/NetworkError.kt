package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/**
 * Why an outbound entry failed to send.
 */
public sealed class NetworkError {
    public abstract val errorMessage: String?

    /** The service expects a pre-chat form before it takes this entry (HTTP 417). */
    public data class ExpectationFailedError(override val errorMessage: String?) : NetworkError()

    /** The attached file is larger than [fileSizeLimit] allows. */
    public data class FileSizeLimitError(override val errorMessage: String?, val fileSizeLimit: Int) : NetworkError()

    /** The attached file's type is not accepted. */
    public data class UnsupportedFileTypeError(override val errorMessage: String?) : NetworkError()
}
