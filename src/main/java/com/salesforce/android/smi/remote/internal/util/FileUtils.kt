/*
 * Reads a whole file into a byte array sized from the file's length and fills it with repeated
 * stream reads. Any failure is logged through a java.util.logging logger.
 */
package com.salesforce.android.smi.remote.internal.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

internal object FileUtils {

    val TAG: String = FileUtils::class.java.name

    private val logger = Logger.getLogger(TAG)

    /**
     * Reads contents of a file into a byte array.
     * The file is always closed.
     */
    @Throws(IOException::class)
    fun readFileToByteArray(file: File?): ByteArray? {
        // A null file leaves the buffer null.
        val fileBuffer: ByteArray? = file?.let { ByteArray(it.length().toInt()) }
        val stream = try {
            FileInputStream(file)
        } catch (e: Exception) {
            logger.log(Level.WARNING, "File could not be read: ${e.message}.")
            return fileBuffer
        }
        try {
            val size = fileBuffer?.size ?: 0
            var offset = 0
            // read may return fewer bytes than requested, so the loop advances offset until size
            // bytes are in. For example, a 10-byte file read as 6 and then 4 bytes stops at offset
            // 10.
            while (offset < size) {
                val count = stream.read(fileBuffer, offset, size - offset)
                // A negative count means the stream ended before size bytes arrived. This is
                // raised as an IOException instead of returning a partly filled buffer.
                if (count < 0) throw IOException("Unexpected end of file")
                offset += count
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "File could not be read: ${e.message}.")
            // The exception is rethrown after logging. The finally block still closes the stream.
            throw e
        } finally {
            stream.close()
        }
        return fileBuffer
    }
}
