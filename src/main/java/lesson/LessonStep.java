package lesson;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a game lesson: the pads to hit together at one start time.
 */
public final class LessonStep {
    public final int start;
    public final List<Integer> padIndexes = new ArrayList<>();

    public LessonStep(int start) {
        this.start = start;
    }

    /**
     * Pads give their index as text; "undefined" (a step without a pad) is kept as -1, which the
     * step's players skip.
     */
    public void addPadIndex(String padIndex) {
        padIndexes.add("undefined".equals(padIndex) ? -1 : Integer.parseInt(padIndex));
    }
}
