package bannerhandlers;

import android.view.View;

import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

/**
 * Click on one of the song book's default banners. Kind 4 is the lottery banner: it opens the
 * lottery, as the lottery button does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final SongBookFragment fragment;
    public final int kind;

    public ClickHandler(SongBookFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            SongBookFragment.onLotteryClick(fragment, view);
        }
    }
}
