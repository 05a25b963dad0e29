/*
 * A process-wide MediaPlayer subclass for playing saved records. getInstance creates the one
 * shared instance. playRecord resets it and prepares a record asynchronously, with prepared and
 * completion listeners built from this player. Progress flows from a PositionThread, through
 * ProgressHandler on the main looper, to the Action3 listeners, gated by progressPaused.
 * stopAndClear drops the listeners, the thread and the current record. A record's duration can
 * also be read straight from its file header.
 */
package app.common;

import app.listeners.PlaybackCompletionListener;
import app.listeners.PlaybackPreparedListener;

import android.media.MediaPlayer;
import android.os.Looper;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.services.DrumPadService;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action3;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class RecordPlayer extends MediaPlayer {
    public static RecordPlayer instance;
    /**
     * The record last passed to playRecord; set to null by stopAndClear, which makes
     * isPlayingRecord return false.
     */
    public MyRecord currentRecord;
    public int duration;
    public int position;
    /**
     * Receives record, position and duration on each tick; addProgressListener keeps entries
     * unique, and stopAndClear empties the list.
     */
    public ArrayList<Action3<MyRecord, Integer, Integer>> progressListeners = new ArrayList<>();
    public PositionThread positionThread;
    /**
     * While true, PositionThread posts no ticks and CompletionListener skips its action.
     */
    public boolean progressPaused = false;
    public ArrayList queue = new ArrayList<>();
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread even though the ticks
     * come from PositionThread.
     */
    public ProgressHandler progressHandler = new ProgressHandler(this, Looper.getMainLooper());
    public Action0 onFinished = null;

    // Swaps the byte order of a 16-bit value.
    public static short reverseShort(short value) {
        byte[] bytes = new byte[2];
        bytes[1] = (byte) (value & 255);
        bytes[0] = (byte) ((value >> 8) & 255);
        return (short) ((short) (bytes[1] & 255) << 8 | bytes[0] & 255);
    }

    // Swaps the byte order of a 32-bit value.
    public static int reverseInt(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (value & 255);
        bytes[2] = (byte) ((value >> 8) & 255);
        bytes[1] = (byte) ((value >> 16) & 255);
        bytes[0] = (byte) ((value >> 24) & 255);
        return (((bytes[3] & 255) << 8 | bytes[2] & 255) << 8 | bytes[1] & 255) << 8 | bytes[0] & 255;
    }

    // Reads the little-endian header of the record file; returns milliseconds, or -1 on failure.
    public static int getRecordDuration(MyRecord myRecord) {
        // try-with-resources closes the stream on both the success and the failure path.
        try (DataInputStream reader = new DataInputStream(new FileInputStream(myRecord.getRecordUrl()))) {
            // Discarded reads exist only to move the stream past fields that are not needed.
            reverseInt(reader.readInt());
            int chunkSize = reverseInt(reader.readInt());
            reverseInt(reader.readInt());
            reverseInt(reader.readInt());
            reverseInt(reader.readInt());
            reverseShort(reader.readShort());
            reverseShort(reader.readShort());
            reverseInt(reader.readInt());
            int byteRate = reverseInt(reader.readInt());
            reverseShort(reader.readShort());
            reverseShort(reader.readShort());
            reverseInt(reader.readInt());
            reverseInt(reader.readInt());
            return (int) (chunkSize * 1000L / byteRate);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Creates the shared player on the first call; later calls return the same object.
     */
    public static RecordPlayer getInstance() {
        if (instance == null) {
            synchronized (RecordPlayer.class) {
                if (instance == null) {
                    instance = new RecordPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Stops and resets the shared player, then prepares it asynchronously. The start position and
     * the action go to the prepared listener.
     */
    public final void playRecord(MyRecord myRecord, int startPosition, Action0 action) {
        // Record and action are stored before preparing, so isPlayingRecord and the listeners see
        // the new record.
        this.currentRecord = myRecord;
        this.onFinished = action;
        if (instance.isPlaying()) {
            instance.stop();
        }
        try {
            // reset returns the player to its idle state so a new data source can be set; a
            // failure is logged and the steps continue.
            instance.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            instance.setDataSource(myRecord.getRecordUrl());
            instance.setOnPreparedListener(new PlaybackPreparedListener(this, startPosition, action));
            instance.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        instance.setOnCompletionListener(new PlaybackCompletionListener(this, myRecord));
    }

    public final void addProgressListener(Action3<MyRecord, Integer, Integer> action) {
        ArrayList<Action3<MyRecord, Integer, Integer>> arrayList = this.progressListeners;
        // The same action object is added only once; a null list adds nothing.
        if (arrayList != null && !arrayList.contains(action)) {
            this.progressListeners.add(action);
        }
    }

    public final boolean isPlayingRecord(MyRecord myRecord) {
        // Compares by reference, so an equal but separate MyRecord object counts as not playing.
        if (myRecord != this.currentRecord) {
            return false;
        }
        MediaPlayer mediaPlayer = instance;
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    public final void stopAndClear() {
        MediaPlayer mediaPlayer;
        boolean active;
        // Work is done only if there are listeners, a position thread or active playback. With
        // none of these, for example after a pause with no listeners, the call changes nothing and
        // currentRecord is kept.
        if ((this.progressListeners == null || this.progressListeners.size() <= 0) && this.positionThread == null && ((mediaPlayer = instance) == null || !mediaPlayer.isPlaying())) {
            active = false;
        } else {
            active = true;
        }
        if (active) {
            ArrayList<Action3<MyRecord, Integer, Integer>> arrayList = this.progressListeners;
            if (arrayList != null && arrayList.size() > 0) {
                this.progressListeners.clear();
            }
            this.progressPaused = false;
            Thread thread = this.positionThread;
            if (thread != null) {
                thread.interrupt();
                this.positionThread = null;
            }
            // Only a playing player is stopped and reset; a paused one keeps its position and
            // source.
            if (instance != null && instance.isPlaying()) {
                instance.stop();
                instance.reset();
            }
            this.currentRecord = null;
        }
    }

    public final void pausePlayback() {
        // Only a player that is playing is paused, and only then is the service told.
        if (instance != null && instance.isPlaying()) {
            instance.pause();
            DrumPadService.startWithExtra(App.getAppContext(), DrumPadService.STATE_PAUSED);
        }
    }
}
