/*
 * Abstract base whose subclasses supply a layout resource and view setup; the header and footer
 * lists are built on first access without locking.
 */
package app.adapter.layout

import androidx.annotation.LayoutRes

abstract class LayoutAdapterBase<T : Any?> {
    @get:LayoutRes
    abstract val layoutResId: Int
    val headers: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<T>()
    }
    val footers: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<T>()
    }

    abstract fun initViews()
}
