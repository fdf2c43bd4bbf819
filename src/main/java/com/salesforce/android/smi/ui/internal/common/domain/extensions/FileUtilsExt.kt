package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.ui.internal.common.domain.BuildUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val logger: Logger = Logger.getLogger("FileUtilsExt")
private const val DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
internal const val SMI_FILES_DIR = "smi"
internal const val FILE_PROVIDER = "com.salesforce.android.smi.ui"
private const val FILE_EXTENSION = "jpg"

/**
 * Creates a [Uri] using [FileProvider.getUriForFile] from a [File]
 * @param file A [File] instance
 */
internal fun Context.getContentUri(file: File?): Uri? = try {
    if (file != null) {
        // The authority is the app package plus this suffix and must match a FileProvider declared
        // by the app. A file outside that provider's paths throws, and the catch below turns that
        // into null.
        FileProvider.getUriForFile(this, "${applicationContext.packageName}.$FILE_PROVIDER", file)
    } else {
        null
    }
} catch (e: Exception) {
    logger.log(Level.WARNING, "Failed to get content URI: ${e.message}")
    null
}

/**
 * Creates a new instance of a [Uri] for an image file.Returns null if failed in creating the file.
 * @param fileName The file name, by default a unique id followed by the current date
 * @param ext The file extension, by default "jpg"
 */
internal suspend fun Context.createFileUri(fileName: String = generateFileName(), ext: String = FILE_EXTENSION) = withContext(Dispatchers.IO) {
    try {
        // Only the Uri is made here; the file itself is created by whoever writes to it.
        getContentUri(File(createDir(), "$fileName.$ext"))
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to create new photo URI: ${e.message}")
        null
    }
}

/**
 * Returns the mime type from a [Uri] using the content resolver
 * @param uri A [Uri] instance
 */
internal fun Context.mimeTypeOf(uri: Uri): String? {
    return applicationContext.contentResolver.getType(uri)
}

/**
 * Shares a [File] using a [shareFile]
 * @param file A [File] instance
 * @param name The name of a [File]
 */
internal fun Context.shareFile(file: File, name: String = file.name) {
    getContentUri(file)?.let { shareFile(it, name) } ?: kotlin.run {
        logger.log(Level.WARNING, "Failed to share content URI")
    }
}

/**
 * Creates a temporary [File] and writes to it from an [InputStream]
 * @param inputStream An [InputStream] instance
 * @param fileName The name of a [File], by default "tmp"
 */
internal suspend fun Context.writeToFile(inputStream: InputStream?, fileName: String = "tmp") : File? = withContext(Dispatchers.IO) {
    try {
        inputStream?.let {
            val file = File(createDir(), fileName)
            writeToFile(inputStream, FileOutputStream(file))
            return@withContext file
        }
        // A null stream creates no file and returns null.
        return@withContext null
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to write file: ${e.message}")
        return@withContext null
    }
}

/**
 * Creates a temporary [File] using the type described in it's mimetype
 * Reads the data from the [Uri] into the [File]
 * @param uri A [Uri] instance
 * @param fileName The name of a [File]
 */
internal suspend fun Context.writeToFile(uri: Uri, fileName: String? = null) : File? = withContext(Dispatchers.IO) {
    try {
        val nameString = String.format(generateFileName(), System.currentTimeMillis())
        val mimeType = mimeTypeOf(uri)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val openInputStream = applicationContext.contentResolver.openInputStream(uri)
        // A given fileName replaces the generated name and MIME-based extension.
        return@withContext writeToFile(openInputStream, fileName ?: "$nameString.$extension")
    } catch (e: Exception) {
        logger.log(Level.WARNING, "failed to convert uri to file: ${e.message}")
        return@withContext null
    }
}

@Suppress("COMPLEX_METHOD")
internal suspend fun Context.saveMedia(file: File): Uri? = withContext(Dispatchers.IO) {
    try {
        FileUtil.createDirectory(this@saveMedia)
        val mimeType = FileUtil.getMimeType(file)
        // Only image MIME types go to Pictures. Anything else, including an unknown (null) type,
        // goes to Downloads.
        val isImage = mimeType?.contains("image/") == true
        val directory = if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_DOWNLOADS
        BuildUtil.ifBuildAtLeast(Build.VERSION_CODES.Q, {
            val resolver = contentResolver ?: return@ifBuildAtLeast null
            val contentUri = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply {
                // The name is stored without its extension; the MIME type below describes the
                // format.
                put(MediaStore.MediaColumns.DISPLAY_NAME, file.nameWithoutExtension)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
            }
            // If the insert or the stream open fails, the result is null and nothing is written.
            resolver.insert(contentUri, contentValues)?.apply {
                resolver.openOutputStream(this)?.let { outputStream ->
                    writeToFile(file.inputStream(), outputStream)
                }
            }
        }) {
            val contentDirectory = Environment.getExternalStoragePublicDirectory(directory)
            val destinationFile = File(contentDirectory, file.name)
            writeToFile(file.inputStream(), FileOutputStream(destinationFile))
            Uri.fromFile(destinationFile)
        }
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Save media failed: ${e.message}")
        null
    }
}

/**
 * Writes input stream to a file output stream.
 *
 * @param inputStream The input stream to read from.
 * @param fileOutputStream The output stream to write to.
 */
@Suppress("TooGenericExceptionCaught")
private suspend fun writeToFile(inputStream: InputStream?, fileOutputStream: OutputStream) {
    withContext(Dispatchers.IO) {
        try {
            if (inputStream == null) return@withContext

            fileOutputStream.use { output ->
                inputStream.buffered().use {
                    // The whole stream is read into memory before writing.
                    var bytes = it.readBytes()

                    with (output) {
                        write(bytes)
                        // The output stream is closed here, so callers never close it themselves.
                    }
                }
            }
            inputStream.close()
        } catch (e: Exception) {
            // Failures are logged and rethrown, so callers do not return a file or Uri after a
            // failed copy.
            logger.log(Level.WARNING, "Failed to write file: ${e.message}")
            throw e
        }
    }
}

/**
 * Initiates a share chooser given a [Uri]. Uses the [Intent.ACTION_SEND] action.
 * @param contentUri A [Uri] instance
 * @param name The name of a [File]
 */
internal fun Context.shareFile(contentUri: Uri, name: String) {
    try {
        with(Intent(Intent.ACTION_SEND)) {
            type = contentResolver.getType(contentUri)
            // The grant lets the chosen app read the content Uri. The Uri is also placed in
            // ClipData, since grant flags cover data and ClipData Uris.
            flags += Intent.FLAG_GRANT_READ_URI_PERMISSION
            // Adding to flags acts as a bitwise OR only while each flag is added once.
            flags += Intent.FLAG_ACTIVITY_CLEAR_TOP
            clipData = ClipData(name, arrayOf(type), ClipData.Item(contentUri))
            putExtra(Intent.EXTRA_STREAM, contentUri)
            startActivity(Intent.createChooser(this, name))
        }
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to share file ${e.message}")
    }
}

/**
 * Creates a directory in the application files directory
 * @param dir The name of a directory
 */
internal fun Context.createDir(dir: String = SMI_FILES_DIR): File {
    val directory = File(filesDir, dir)
    // Only one level is created under filesDir. An existing directory is reused, because the mkdir
    // result is ignored.
    directory.mkdir()
    return directory
}

private fun generateFileName(): String {
    // add unique identifier
    val id: UUID = UUID.randomUUID()
    val now = Date()
    val date = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(now.time)
    // This gives "<uuid>-yyyy-MM-dd-HH-mm-ss-SSS". The UUID keeps names unique even within the
    // same millisecond.
    return "$id-$date"
}
