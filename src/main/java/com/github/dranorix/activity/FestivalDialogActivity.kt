/*
 * The festival comes from the launching intent, and the activity finishes at once if it is
 * missing. Its stored show count is raised before the layout is filled.
 * FestivalHelper.isPreloadableUrl chooses between the Lottie view and the ImageView, and the other
 * view is hidden. Both views share one click handler, which hands off to FestivalClickListener and
 * then closes this screen.
 */
package com.github.dranorix.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.core2.StringHelper
import app.drawable.xml.DialogDismissListener
import app.festival.FestivalHelper
import app.storage.FestivalClickListener
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.fentavel.muse.pad.bit.R
import com.github.dranorix.beans.ResponseFestival

/**
 * The festival sale dialog shown over a screen: the festival's dialog picture (an animation for
 * animation files, an image otherwise) opens the festival, the close button dismisses it. Each
 * show counts toward the festival's dialog limit.
 */
class FestivalDialogActivity : AppCompatActivity() {
    @JvmField
    var festival: ResponseFestival? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra's key comes from StringHelper. as? yields null both for a missing extra and
        // for a value of another type.
        val festival = intent.getSerializableExtra(StringHelper.lookup(-2535150702069L)) as? ResponseFestival
        // Finishing before setContentView means no layout is ever shown for an invalid launch.
        if (festival == null) {
            finish()
            return
        }
        this.festival = festival
        setContentView(R.layout.activity_festival_dialog)
        // Counts are keyed by festival id, and a festival not yet in the map starts at 0, so its
        // first show stores 1. The count is saved on creation, before the picture loads.
        val counts = FestivalHelper.getDialogCounts()
        counts[festival.festivalId] = (counts[festival.festivalId] ?: 0) + 1
        FestivalHelper.saveDialogCounts(counts)

        val imageView = findViewById<ImageView>(R.id.festival_image)
        val lottieView = findViewById<LottieAnimationView>(R.id.festival_lottie)
        val picture = festival.festivalDialogPic
        if (FestivalHelper.isPreloadableUrl(picture)) {
            // GONE rather than INVISIBLE, so the unused view takes no space in the layout.
            imageView.visibility = View.GONE
            lottieView.visibility = View.VISIBLE
            FestivalHelper.loadAnimation(this, lottieView, picture)
        } else {
            lottieView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            Glide.with(this).load(picture).into(imageView)
        }
        val open = View.OnClickListener { view ->
            FestivalClickListener(this, festival).onClick(view)
            // Finishing after FestivalClickListener runs closes the dialog once the festival has
            // been opened.
            finish()
        }
        imageView.setOnClickListener(open)
        lottieView.setOnClickListener(open)
        findViewById<View>(R.id.btnClose).setOnClickListener(DialogDismissListener(this, 1))
    }

    companion object
}
