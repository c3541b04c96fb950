/*
 * Keeps scratch files in a temp folder under the app's private files directory and deletes that
 * folder recursively. It also hands remote downloads to the system DownloadManager and turns files
 * into FileProvider content URIs. createTempFile and clearTempDir use the same temp folder.
 */
@file:JvmName("FileUtilsKt")
package app.bindingadapters.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

fun Context.createTempFile(
    isWithName: Boolean = false
): File {
    // Without a name, every call resolves to the same temp/kakari file. With a name, the
    // millisecond clock is appended, so 1700000000000 gives temp/kakari_1700000000000.
    val path = if (isWithName) "temp/kakari_" + System.currentTimeMillis() else "temp/kakari"
    val file = File(filesDir, path)
    if (!file.exists()) {
        try {
            file.parentFile?.mkdirs()
            // A failure is only printed, and the File is returned even if it was not created.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return file
}

fun Context.clearTempDir() {
    deleteFileRecursively(File(filesDir, "temp"))
}

@JvmName("clearTempDirOf")
fun clearTempDir(context: Context) = context.clearTempDir()

fun Context.downloadFile(fileUrl: String, fileName: String) {
    val uri = Uri.parse(fileUrl)
    val request = DownloadManager.Request(uri)
    request.setTitle(fileName)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    downloadManager.enqueue(request)
}

fun Context.getUriForFile2(file: File): Uri {
    return FileProvider.getUriForFile(this, "com.oblevel.okusuri.provider", file)
}

// ディレクトリの場合は中身を先に削除してから自身を削除します
fun Context.deleteFileRecursively(file: File) {
    if (!file.exists()) return
    if (file.isDirectory) {
        // Children are deleted first because a non-empty directory cannot be deleted.
        file.listFiles()?.map { deleteFileRecursively(it!!) }
    }
    file.delete()
}
