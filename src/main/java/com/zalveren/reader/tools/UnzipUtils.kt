package com.zalveren.reader.tools

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

object UnzipUtils {
    private const val BUFFER_SIZE = 4096

    @Throws(IOException::class)
    fun unzip(zipFilePath: File, destDirectory: File) {
        if (!destDirectory.exists()) {
            destDirectory.mkdirs()
        }
        ZipFile(zipFilePath).use { zipFile ->
            //iterate zip entries and write files
            zipFile.entries().asSequence().forEach { entry ->
                zipFile.getInputStream(entry).use { input ->
                    val filePath = destDirectory.path + File.separator + entry.name
                    // refuse entries that would land outside the destination directory
                    val destPath = destDirectory.canonicalPath
                    // The canonical form resolves ".." segments and symbolic links before the
                    // check below.
                    val entryPath = File(filePath).canonicalPath
                    // The separator is appended so a sibling such as "dest2" is not taken as
                    // inside "dest"; an entry naming the directory itself is still accepted.
                    if (entryPath != destPath && !entryPath.startsWith(destPath + File.separator)) {
                        throw IOException("Bad zip entry: " + entry.name)
                    }
                    if (!entry.isDirectory) {
                        // if the entry is a file, extract it
                        File(filePath).parentFile?.mkdirs()
                        extractFile(input, filePath)
                    } else {
                        // if the entry is a directory, make the directory
                        val dir = File(filePath)
                        dir.mkdirs()
                    }
                }
            }
            //iterate zip entries and write files end
        }
    }

    @Throws(IOException::class)
    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        val bos = BufferedOutputStream(FileOutputStream(destFilePath))
        try {
            val bytesIn = ByteArray(BUFFER_SIZE)
            var read: Int
            // read returns -1 at end of stream. Each pass writes only the bytes actually read, at most
            // BUFFER_SIZE (4096).
            while (inputStream.read(bytesIn).also { read = it } != -1) {
                bos.write(bytesIn, 0, read)
            }
        } finally {
            bos.close()
        }
    }
}
