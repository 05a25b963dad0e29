/*
 * Holds the diff item callback and an optional main-thread executor for each instance; the
 * companion's lock object and nullable background executor are shared by all instances.
 */
package app.async

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class AsyncDifferConfig<T> {
    @JvmField
    val itemCallback: DiffUtil.ItemCallback<T>
    @JvmField
    var mainThreadExecutor: Executor? = null

    constructor(itemCallback: DiffUtil.ItemCallback<T>) {
        this.itemCallback = itemCallback
    }

    companion object {
        @JvmField
        val lock = Any()
        @JvmField
        var backgroundExecutor: ExecutorService? = null
    }
}
