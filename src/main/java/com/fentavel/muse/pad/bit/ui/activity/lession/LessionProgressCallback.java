/*
 * Reacts to pad progress and playback events in the tutorial screen and turns a finished run into
 * a score. Progress updates drive the activity's progress bar. Resetting the listen button
 * restores its icon from the active skin and restarts the pad item. showScoreDialog averages the
 * scores, keeps the best one in the database and unlocks the next lesson. While the activity is
 * alive, it also shows the result dialog, whose buttons call back into the activity.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession;

import com.fentavel.muse.pad.bit.ui.dialog.LessonResultDialog;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;

import app.database.GreenDaoManager;
import app.skin.SkinManager;
import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.R;

final public class LessionProgressCallback implements PadItem.OnPadClickListener {

    public final com.fentavel.muse.pad.bit.ui.activity.lession.LessionActivity activity;

    public LessionProgressCallback(com.fentavel.muse.pad.bit.ui.activity.lession.LessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateProgress(int progress, int total) {
        // Max is set before progress so the new value is measured against the new total.
        if (activity.progressBar != null) {
            activity.progressBar.setMax(total);
            activity.progressBar.setProgress(progress);
        }
    }

    @Override
    public final void resetListenButton() {
        if (!SkinManager.getInstance().usingDefault) {
            // A non-default skin supplies its own icon_listen drawable, with the bundled mipmap
            // passed as the fallback.
            activity.iconImage.setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_listen", activity.getResources().getDrawable(R.mipmap.icon_listen)));
        } else {
            activity.iconImage.setImageResource(R.mipmap.icon_listen);
        }

        activity.padItem.start(false);
    }

    public static void showScoreDialog(LessionActivity activity) {
        if( activity.guideDialog != null ) {
            activity.guideDialog.dismissIfAlive();
        }

        int sum = 0;
        for (Integer array : activity.scores) {
            if (array != null) {
                sum += array;
            }
        }

        // Integer division, capped at 99: scores 80, 95 and 100 sum to 275, giving 91. Null
        // entries add nothing but still count in size().
        final int thisScore = Math.min(sum / activity.scores.size(), 99);

        int showScore = thisScore;

        // Only a score at least as high as the stored one is saved; otherwise the dialog shows the
        // stored best while percent still carries this run's result.
        if( thisScore >= activity.currentLession.getScore() ) {
            activity.currentLession.setScore(thisScore);

            GreenDaoManager.getInstance().getLessionDao().insertOrReplace(activity.currentLession);
        }else{
            showScore = activity.currentLession.getScore();
        }

        // 解锁下一首教程
        if( activity.nextLession != null && !activity.nextLession.getCanPlay() ) {
            // The next lesson unlocks after any finished run, whatever the score, and is written
            // back only when it was still locked.
            activity.nextLession.setCanPlay(true);
            GreenDaoManager.getInstance().getLessionDao().insertOrReplace(activity.nextLession);
        }

        DatabaseLogUtils.recordSongGuide(activity.song.getSongName(), activity.song.getCategory(), false, false, false, false, true, false);

        // The database writes above happen even for a destroyed activity; only the event, the
        // dialog and stopping sounds are skipped.
        if (!activity.isDestroyed()) {
            EventReporter.reportEventWithTwoParams(
                    "normal_page",
                    "tutorial_choice",
                    "pop",
                    "interaction",
                    "display");

            LessonResultDialog.Params dialogParams = new LessonResultDialog.Params(activity);
            dialogParams.onDismiss = activity::backToList;
            dialogParams.percent = thisScore;
            dialogParams.score = showScore;
            dialogParams.onContinue = activity::onResultShown;
            dialogParams.onShare = activity::nextLesson;
            dialogParams.onRetry = activity::retryLesson;
            dialogParams.retryCount = activity.nextLessonPosition + 1;
            dialogParams.song = activity.song;
            activity.guideDialog = new LessonResultDialog(dialogParams.activity, dialogParams);
            activity.guideDialog.show();

            // Failures while reporting the finish are printed and swallowed, so the dialog stays
            // up and sounds are still stopped.
            try {
                EventReporter.reportEvent("S_PAD_TUTORIAL_FINISH");
                activity.logTutorialFinish(activity.song.getSongId(), activity.currentLession.getId());
            }catch ( Exception e ) {
                e.printStackTrace();
            }

            activity.stopAllSounds();
        }
    }
}
