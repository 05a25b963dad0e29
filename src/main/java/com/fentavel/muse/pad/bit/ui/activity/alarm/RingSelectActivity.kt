package com.fentavel.muse.pad.bit.ui.activity.alarm

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapter.RingGuideClickListener
import app.adapter.RingSelectClickListener
import app.database.GreenDaoManager
import app.database.SongQueries
import app.stat.EventReporter
import com.fentavel.muse.pad.bit.R
import com.fentavel.muse.pad.bit.databinding.ActivityRingSelectBinding
import com.fentavel.muse.pad.bit.greendao.Alarm
import com.fentavel.muse.pad.bit.greendao.SongDao
import com.fentavel.muse.pad.bit.ui.activity.alarm.adapter.RingSelectAdapter
import com.fentavel.muse.pad.bit.ui.activity.alarm.beans.SelectRing
import com.fentavel.muse.pad.bit.ui.common.BaseActivity
import com.fentavel.muse.pad.bit.utils.ToolbarHelper

class RingSelectActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityRingSelectBinding

    private var alarm: Alarm? = null
    private var adapter: RingSelectAdapter? = null

    override fun initData() {

    }

    override fun bindViews() {
        // Without an Alarm in "params_alarm" the screen closes at once, since preselection and
        // onResume need it.
        val alarmTemp = intent.getSerializableExtra("params_alarm")
        if (alarmTemp is Alarm) {
            alarm = alarmTemp
        }
        if (alarm == null) {
            finish()
            return
        }

        binding.textView.setOnClickListener(RingSelectClickListener(this, 0))
        binding.imageView.setOnClickListener(RingGuideClickListener(this, 0))
        adapter = RingSelectAdapter( arrayListOf())
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        linearLayoutManager.reverseLayout = false;
        binding.recyclerView.layoutManager = linearLayoutManager
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter

        EventReporter.reportEvent("S_CLOCKRINGTON_ENTER")
    }

    /**
     * The list is rebuilt on every resume so recordings saved meanwhile appear.
     */
    override fun onResume() {
        super.onResume()
        alarm ?: return
        adapter?.apply {
            // Built-in rings first, then one entry per saved recording
            val dataList: MutableList<SelectRing> = ArrayList()
            dataList.add(SelectRing("", "Canon","inner_1"))
            dataList.add(SelectRing("", "Sunflower","inner_2"))
            dataList.add(SelectRing("", "Notorious","inner_3"))

            // Each recording takes the image of the first song with its songId; with no such song
            // the icon stays empty and the adapter shows its default image.
            val allRecords = SongQueries.getAllRecords()
            allRecords.forEach {
                val songList =
                    GreenDaoManager.getInstance().songDao.queryBuilder().where(SongDao.Properties.SongId.eq(it.songId)).list()
                var songPicUrl = ""
                if(songList.isNotEmpty()){
                    songPicUrl = songList[0].imageUrl
                }
                dataList.add(SelectRing(songPicUrl, it.recordName, it.recordUrl))
            }

            // Preselects the first ring whose path equals the alarm's ringPath; if none matches, a
            // selection kept from an earlier resume stays.
            for ((index, selectRing) in dataList.withIndex()) {
                if (alarm!!.ringPath == selectRing.ringPath) {
                    adapter!!.selectedPosition = index
                    break
                }
            }
            // With no match and nothing selected yet, the first built-in ring is chosen; the list
            // always holds the three built-ins here.
            if (adapter!!.selectedPosition == -1 && dataList.isNotEmpty()) {
                adapter!!.selectedPosition = 0
            }
            OooOOOO(dataList)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.apply {
            // Player errors are caught so closing the screen cannot crash.
            try{
                if(mediaPlayer.isPlaying){
                    mediaPlayer.reset()
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
            }catch(e: Exception){
                e.printStackTrace()
            }
        }

    }

    override fun createContentView(): View {
        ToolbarHelper.setStatusBarColor(this, Color.parseColor("#FF000000"))
        val inflate = layoutInflater.inflate(getLayoutRes(), null, false)
        binding = ActivityRingSelectBinding.bind(inflate)
        return inflate
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_ring_select
    }

    override fun onBackPressed() {
        val data = Intent()
        adapter?.apply {
            // The index is range-checked because a kept selection can point past a shorter rebuilt
            // list.
            if (selectedPosition != -1 && selectedPosition < this.data.size) {
                data.putExtra("select_ring", this.data[selectedPosition])
            }
            // RESULT_OK is sent even without a "select_ring" extra, so callers must check for it;
            // with no adapter no result is set.
            setResult(Activity.RESULT_OK, data)
        }
        finish()
    }
}
