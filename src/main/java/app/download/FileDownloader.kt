/*
 * Downloads a URL into a file on a one-off background thread and reports the outcome to an
 * optional listener. download calls onStarted on the caller's thread, then submits a DownloadTask
 * that streams the response body into outputFile. The task posts its success flag to the main
 * looper, so onSuccess or onFailure runs on the main thread.
 */
package app.download

import android.os.Handler
import android.os.Looper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class FileDownloader(private val listener: FileDownloadListener?) {

    fun download(fileUrl: String, outputFile: File) {
        notifyStarted()

        val executor = Executors.newSingleThreadExecutor()
        executor.submit(
            DownloadTask(
                fileUrl,
                outputFile,
                ::onPostExecute
            )
        )
        // Stops the executor from accepting new tasks but lets the submitted download finish.
        executor.shutdown()
    }

    private fun onPostExecute(success: Boolean) {
        if (success) {
            listener?.onSuccess()
        } else {
            listener?.onFailure()
        }
    }

    private fun notifyStarted() {
        listener?.onStarted()
    }

    /**
     * Task that actually downloads the file on a background thread.
     */
    private class DownloadTask(
        private val url: String,
        private val outputFile: File,
        private val callback: (Boolean) -> Unit
    ) : Runnable {

        /**
         * Posting through this handler moves the callback onto the main thread, whatever thread
         * run executes on.
         */
        private val handler = Handler(Looper.getMainLooper())

        override fun run() {
            var connection: HttpURLConnection? = null
            var success = false

            try {
                val urlObj = URL(url)
                connection = FirebasePerfUrlConnection.instrument(urlObj.openConnection()) as HttpURLConnection
                configureConnection(connection)

                BufferedInputStream(connection.inputStream).use { input ->
                    FileOutputStream(outputFile).use { output ->
                        val data = ByteArray(4096)
                        var count: Int

                        // read returns -1 at end of stream; any other value is the count of bytes
                        // just filled, so only that many are written.
                        while (input.read(data).also { count = it } != -1) {
                            output.write(data, 0, count)
                        }

                        output.flush()
                        // Set only after every byte is copied and flushed; any exception leaves it
                        // false.
                        success = true
                    }
                }
            } catch (e: Exception) {
                success = false
            } finally {
                connection?.disconnect()
            }

            // Return to main thread with result
            handler.post { callback(success) }
        }

        private fun configureConnection(connection: HttpURLConnection) {
            connection.requestMethod = "GET"
            connection.setRequestProperty("Connection", "close")
            // Both timeouts are in milliseconds, so a stall of over two seconds fails the
            // download.
            connection.readTimeout = 2000
            connection.connectTimeout = 2000
            connection.connect()
        }
    }
}
