/*
 * Plays a song's 24 numbered WAV segments through one streaming 16-bit stereo AudioTrack at 44.1
 * kHz. The constructor sizes the buffer, starts the track, builds one AudioSegment per file with
 * its mutex group, then starts a single background PlaybackRunnable that is handed this player.
 * playSegment only sets the playing and playPosition fields of segments. writeSamples appends PCM
 * to outputStream while active is set, and convertPcmToWav wraps the PCM in sourceFile into a new
 * WAV file.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.greendao.Song;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

import app.audio.PcmToWavConverter;
import com.fentavel.muse.pad.bit.utils.FileDirUtil;

/**
 * The type player object.
 * 使用AudioTrack的方式播放官方音频
 */
public final class Player {

    /**
     * Track buffer in bytes; after the constructor's clamp it is at least 35280 bytes (200 ms).
     */
    public int bufferSize;
    /**
     * Duration of bufferSize in milliseconds at 176400 bytes per second (44100 frames × 2 channels
     * × 2 bytes).
     */
    public long bufferMillis;
    /**
     * Filled once in the constructor in file order 01..24, so the index passed to playSegment is
     * the file number minus one.
     */
    public ArrayList<AudioSegment> segments = new ArrayList<>();
    // AudioTrack
    public AudioTrack audioTrack;
    public Thread playThread;
    public short[] buffer;
    /**
     * When false, the next writeSamples call closes and drops outputStream instead of writing.
     */
    public boolean active;
    /**
     * Null means nothing is written; writeSamples sets it back to null once it has closed it.
     */
    public FileOutputStream outputStream;

    /**
     * Raw PCM input that convertPcmToWav copies and wraps; set it before calling that method.
     */
    public File sourceFile;

    public Player(Activity activity, Song song) {
        bufferSize = AudioTrack.getMinBufferSize(44100,
                AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);
        // Converts bytes to milliseconds: e.g. a minimum of 7056 bytes gives 7056000 / 176400 = 40
        // ms.
        bufferMillis = bufferSize * 1000L / (44100L * 2 * 2);
        // Buffers under 200 ms are raised to exactly 200 ms (176400 / 5 = 35280 bytes); a negative
        // error code from getMinBufferSize also lands here and is replaced.
        if (bufferMillis < 200) {
            bufferMillis = 200;
            bufferSize = 44100 * 2 * 2 / 5; // 200 millis
        }

        // Both builders are the same except that low-latency performance mode, available only from
        // API 26, is requested on newer systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioTrack = new AudioTrack.Builder()
                    .setAudioFormat(new AudioFormat.Builder()
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .setSampleRate(44100)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .build())
                    .setBufferSizeInBytes(bufferSize)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY)
                    .build();
        } else {
            audioTrack = new AudioTrack.Builder()
                    .setAudioFormat(new AudioFormat.Builder()
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .setSampleRate(44100)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .build())
                    .setBufferSizeInBytes(bufferSize)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
        }
        audioTrack.setVolume(1.0f);
        try {
            // The track is started before any segment is loaded; a failure to start is only
            // printed and construction goes on.
            audioTrack.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

        int buffSizeCopy = bufferSize;

        // 解析官方音频的分类规则
        String mu = song.getMutexString();
        // With no mutex string every segment falls into group 0, which playSegment treats as
        // belonging to no group.
        if (TextUtils.isEmpty(mu)) {
            mu = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        }
        String[] muArray = mu.split(",");

        // Builds paths localSongUrl/01.wav through 24.wav, zero-padding numbers below 10; file j
        // takes the j-th comma-separated value as its group.
        for (int j = 1; j < 25; j++) {
            String wavTxt = song.getLocalSongUrl() + File.separator;
            if (j < 10)
                wavTxt += "0" + j;
            else
                wavTxt += j;
            wavTxt += ".wav";

            int mutexGroup = 0;
            try {
                // A non-numeric entry or a string with fewer than j entries throws and is caught,
                // leaving the group at 0; e.g. "2,2,x" puts 01 and 02 in group 2 and 03 onward in
                // group 0, and " 2" with a space also fails to parse.
                mutexGroup = Integer.parseInt(muArray[j - 1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            AudioSegment segment = new AudioSegment(activity, wavTxt, mutexGroup, buffSizeCopy);
            segments.add(segment);
        }

        // playThread is still null here, so exactly one playback thread is started per player,
        // given the same buffer size the segments were built with.
        if (playThread == null) {
            playThread = new Thread(new PlaybackRunnable(Player.this, buffSizeCopy));
            playThread.start();
        }
    }

    /**
     * play shot
     */
    public final void playSegment(int index) {
        // Indexes past the last segment are ignored. For a nonzero group, every segment of that
        // group, this one included, is stopped and rewound first, so afterwards this is the only
        // one of its group marked playing; group 0 segments leave the others alone.
        if (index >= segments.size()) {
            return;
        }
        int sameKindIndex = segments.get(index).mutexGroup;
        if (sameKindIndex != 0) {
            try {
                for (AudioSegment segment : segments) {
                    if (segment.mutexGroup == sameKindIndex) {
                        segment.playPosition = 0;
                        segment.playing = false;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // The chosen segment always restarts from its first sample, even if it was already
        // playing.
        AudioSegment segment = segments.get(index);
        segment.playPosition = 0;
        segment.playing = true;
    }

    /**
     * Works in two passes: the PCM is first copied to a temporary .pcm file, then its length is
     * counted and a header plus the data are written to a new randomly named WAV file in the app
     * directory, whose absolute path goes to action.
     */
    public final void convertPcmToWav(Activity activity, Action1<String> action) {
        String audName = UUID.randomUUID().toString() + ".wav";
        File file = new File(FileDirUtil.getDirPath(activity), audName);

        int pcmAudioByteCount = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        FileInputStream in = null;
        FileOutputStream out = null;

        File fileInput = sourceFile;
        final String[] wavPath = {file.getAbsolutePath()};
        // The callback ignores its argument and reports the path fixed above; a null action makes
        // it do nothing.
        Action1<File> callback = _file -> {
            if (action != null) {
                action.call(file.getAbsolutePath());
            }
        };
        String tempPath = FileDirUtil.getDirPath(activity) + UUID.randomUUID().toString() + ".pcm";
        try {
            out = new FileOutputStream(tempPath);
            in = new FileInputStream(fileInput);
            byte[] data = new byte[4096];
            int i;
            while ((i = in.read(data)) != -1) {
                out.write(data, 0, i);
            }
            // Streams are closed here and again in finally; closing an already closed file stream
            // has no effect.
            out.flush();
            out.close();
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (in != null) in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Header values for 44.1 kHz stereo 16-bit: byteRate is 44100 × 2 × 2 = 176400.
        long longSampleRate = 44100;
        int byteRate = 44100 * 2 * 2;
        // Data is copied in chunks the size of the recorder's minimum buffer for the same format.
        byte[] pcmAudioData = new byte[pcmAudioByteCount];
        try {
            in = new FileInputStream(tempPath);
            long totalAudioLen = 0;
            int i;
            byte[] data = new byte[4096];
            // This first read only measures the PCM length, which the header needs before any data
            // is written.
            while ((i = in.read(data)) != -1) {
                totalAudioLen = totalAudioLen + i;
            }
            in.close();

            in = new FileInputStream(tempPath);
            out = new FileOutputStream(wavPath[0]);
            // totalAudioLen + 36 matches the RIFF chunk size of a standard 44-byte WAV header,
            // e.g. one second of PCM, 176400 bytes, gives 176436.
            byte[] wavHeader = PcmToWavConverter.buildWavHeader(totalAudioLen, totalAudioLen + 36, longSampleRate, byteRate);
            out.write(wavHeader);
            while ((i = in.read(pcmAudioData)) != -1) {
                out.write(pcmAudioData, 0, i);
            }
            out.flush();
            in.close();
            out.close();

            // The temporary copy is deleted and the callback runs only if the whole second pass
            // succeeds; on an IOException the action is never called.
            File caFile = new File(tempPath);
            if (caFile.exists()) {
                caFile.delete();
            }
            callback.call(new File(wavPath[0]));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //写数据到录音文件
    public final void writeSamples(short[] samples) throws IOException {
        // Converts 16-bit samples to little-endian bytes and appends them; with no stream it does
        // nothing, and the first call after active turns false closes the stream instead of
        // writing.
        OutputStream stream = outputStream;
        if (stream == null) return;
        if (!active) {
            try {
                stream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared even if flush or close fails, so later calls stop at the null check.
                outputStream = null;
            }
            return;
        }
        byte[] bytes = new byte[2 * samples.length];

        for (int i = 0; i < samples.length; i++) {
            // Low byte first: sample 0x1234 becomes 0x34, 0x12, and -2 (0xFFFE) becomes 0xFE,
            // 0xFF.
            bytes[i * 2] = (byte) (samples[i] & 0x00ff);
            bytes[i * 2 + 1] = (byte) ((samples[i] >> 8) & 0x00ff);
        }
        outputStream.write(bytes, 0, bytes.length);
    }
}
