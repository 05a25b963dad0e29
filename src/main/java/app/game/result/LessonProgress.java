/*
 * Holds a list of lessons and counts how many have a nonzero score out of the total.
 */
package app.game.result;

import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.Song;

import java.util.List;

public final class LessonProgress {
    public List<Lession> lessons;
    public int completedCount;
    public int totalCount;

    public Song song = null;
    public LessonProgress(List lessons) {
        this.lessons = lessons;
    }
    /**
     * Resets both counters first, so repeated calls recount rather than add up; a null list throws
     * NullPointerException.
     */
    public final void countScores() {
        this.completedCount = 0;
        this.totalCount = 0;
        for (Lession lession : lessons) {
            if (lession.getScore() != 0)
                completedCount++;
            totalCount++;
        }
    }
}
