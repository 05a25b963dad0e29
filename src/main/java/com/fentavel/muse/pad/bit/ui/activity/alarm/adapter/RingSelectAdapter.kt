/*
 * Binds SelectRing rows with a cover, name, selected mark and play/stop control. It owns one
 * MediaPlayer used to preview rings. selectedPosition and playingRing are public fields that the
 * activity and the click listeners set; each bind reads them to pick icons. The activity builds
 * the data and releases the player.
 */
package com.fentavel.muse.pad.bit.ui.activity.alarm.adapter

import android.media.MediaPlayer
import android.text.TextUtils
import android.widget.ImageView
import app.async.AdapterClickListener
import app.async.RingErrorListener
import app.async.RingItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.ui.activity.alarm.beans.SelectRing
import com.fentavel.muse.pad.bit.view.CoverView
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener

class RingSelectAdapter(dataList: MutableList<SelectRing>) : BaseQuickAdapter<SelectRing, BaseViewHolder>(R.layout.list_item_select_ring, dataList) {
    /**
     * -1 means no row is selected.
     */
    @JvmField var selectedPosition = -1
    @JvmField var playingPosition = -1
    /**
     * One player is shared by all rows, so previewing a ring replaces whatever was playing before.
     */
    @JvmField val mediaPlayer: MediaPlayer
    @JvmField var isPreparing: Boolean = false
    @JvmField var playingRing: SelectRing? = null

    init {
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnErrorListener(RingErrorListener.INSTANCE)
    }

    override fun convert(helper: BaseViewHolder, item: SelectRing) {
        val ringCoverView = helper.getView<CoverView>(R.id.sci_list_item_select_ring)
        val ivControl = helper.getView<ImageView>(R.id.sci_list_item_select_ring_control)
        val ivSelect = helper.getView<ImageView>(R.id.sci_list_item_select_ring_select)
        ivControl.setOnTouchListener(PressScaleTouchListener())
        // layoutPosition is compared with selectedPosition, so both must count rows in the same
        // way.
        val position = helper.layoutPosition
        helper.setText(R.id.tv_list_item_select_ring_name, item.ringName)
        // Built-in rings have an empty icon and get the fixed placeholder image.
        if (TextUtils.isEmpty(item.ringIcon)) {
            ringCoverView.setSrcResource(R.mipmap.list_item_select_ring_edit)
        } else {
            ringCoverView.setSrcPath(item.ringIcon)
        }
        // A new listener is attached on every bind, so a recycled view never keeps a listener tied
        // to its old holder.
        helper.itemView.setOnClickListener(AdapterClickListener(this, helper, 0))

        if (selectedPosition == position) {
            ivSelect.setImageResource(R.mipmap.icon_alarm_select)
        } else {
            ivSelect.setImageResource(R.mipmap.icon_alarm_select_empty)
        }


        // The stop icon shows only for the row equal to playingRing while the player is actually
        // playing; every other row shows play.
        val playing = playingRing == item && mediaPlayer.isPlaying
        if (playing) {
            ivControl.setImageResource(R.mipmap.list_item_alarm_control_stop)
        } else {
            ivControl.setImageResource(R.mipmap.list_item_alarm_control_play)
        }

        // The listener gets the item itself rather than its position, which matches how
        // playingRing is compared with each item above.
        ivControl.setOnClickListener(RingItemClickListener(helper, this, item))
    }
}
