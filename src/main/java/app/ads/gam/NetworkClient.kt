/*
 * Runs HTTP requests off the caller's thread: request wraps the URL base, parameter map and both
 * callbacks in an HttpRequestTask, queues it on the shared pool and returns at once; the private
 * constructor leaves only the companion members usable.
 */
package app.ads.gam

import app.stats.HttpRequestTask
import com.github.dranorix.utils.action.MiddleAction1
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmField

class NetworkClient private constructor() {

    companion object {
        /**
         * While set, requests go through the looked-up client; a failure there clears it.
         */
        @JvmField
        var reflectionEnabled = true

        /**
         * A fixed pool of three threads, so at most three queued tasks run at once and later ones
         * wait in its queue.
         */
        @JvmField
        val executor: ExecutorService = Executors.newFixedThreadPool(3)

        private val mainThreadHandler = android.os.Handler(android.os.Looper.getMainLooper())

        @JvmStatic
        fun request(
            apiUrlBase: String,
            params: Map<String?, String>,
            onData: MiddleAction1<InputStream?>,
            onFail: MiddleAction1<Exception?>
        ) {
            executor.execute(HttpRequestTask(apiUrlBase, params, onData, onFail))
        }
    }
}
