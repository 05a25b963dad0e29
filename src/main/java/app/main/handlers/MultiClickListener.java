package app.main.handlers;

import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.ui.activity.news.BeatActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsFeedActivity;
import com.fentavel.muse.pad.bit.ui.dialog.HighlightDialog;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

/**
 * The notification access dialog's "allow" button runs its action and leaves the dialog open for
 * MainActivity's result; the news card's check button opens the news push settings; the song
 * book's lottery button opens the lucky wheel.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof HighlightDialog) {
            HighlightDialog dialog = (HighlightDialog) target;
            if (dialog.params.action != null) {
                dialog.params.action.call();
            }
        } else if (target instanceof BeatActivity) {
            BeatActivity activity = (BeatActivity) target;
            Intent intent = new Intent(activity, NewsFeedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else if (target instanceof SongBookFragment) {
            SongBookFragment.onLotteryClick((SongBookFragment) target, view);
        }
    }
}
