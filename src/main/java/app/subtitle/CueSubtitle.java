package app.subtitle;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

/**
 * Holds one event at time 0, so its cues become visible from time 0 onward.
 */
public final class CueSubtitle implements Subtitle {

    /**
     * Has no cues, but still reports the single event at time 0.
     */
    public static final CueSubtitle EMPTY = new CueSubtitle();

    private final List<Cue> cues;

    /**
     * @param cue The {@link Cue} contained by the subtitle.
     */
    public CueSubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    private CueSubtitle() {
        this.cues = Collections.emptyList();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // The only event is at time 0. For example, -5 gives index 0, while 0 or later gives -1
        // because no event follows.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        // 0 is the only valid index because getEventTimeCount is always 1.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Return cues if the start time for this subtitle is at or before the requested time.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
