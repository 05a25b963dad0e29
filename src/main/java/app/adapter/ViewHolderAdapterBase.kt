/*
 * Abstract base that keeps header and footer item lists and leaves view-holder creation and view
 * setup to subclasses.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ViewHolderAdapterBase<T : Any?, VH : BaseViewHolder> {
    val headers: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<T>()
    }
    val footers: ArrayList<T> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<T>()
    }

    abstract fun createViewHolder(): BaseViewHolder

    abstract fun initViews()
}
