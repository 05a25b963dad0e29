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

    public void addPadIndex(int padIndex) {
        padIndexes.add(padIndex);
    }
}
