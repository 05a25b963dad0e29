/*
 * Decodes the first audio track of the file at path into 16-bit samples on its own thread. When
 * the track's rate gives a ratio above 1 against 44100, it stretches the samples with resample
 * before passing them to onLoaded. Decoding stops early once the activity is destroyed. onFinished
 * runs after a normal finish or a caught exception, but not when the file has no audio track,
 * because that path returns from inside the try.
 */
package app.push;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class AudioWaveformThread extends Thread {
    public Action1<short[]> onLoaded;
    public Action0 onFinished;
    public Activity activity;
    public String path;
    /**
     * Set from the chosen track's format before decoding; run divides 44100 by it to pick the
     * stretch factor.
     */
    public int sampleRate;

    public AudioWaveformThread(String path, Activity activity, Action1<short[]> onLoaded, Action0 onFinished) {
        this.path = path;
        this.activity = activity;
        this.onLoaded = onLoaded;
        this.onFinished = onFinished;
    }

    /**
     * Stretches interleaved stereo samples by the given factor and smooths the result.
     */
    public short[] resample(short[] samples, int factor) {
        int length = samples.length;
        // The output holds factor times as many samples. The input is read as interleaved pairs,
        // with even indices going to channel 0 and odd indices to channel 1.
        int outLength = factor * length;
        int frames = length / 2;
        short[][] channels = new short[2][frames];
        int peak = 0;
        for (int index = 0; index < length; index++) {
            if (index % 2 == 0) {
                channels[0][index / 2] = samples[index];
            } else {
                channels[1][index / 2] = samples[index];
            }
        }
        int outFrames = outLength / 2;
        short[][] stretched = new short[2][outFrames];
        int frame = 0;
        while (frame < outFrames) {
            // Each source frame covers factor output frames. The first copies the source sample,
            // and each later one adds step times (next − current)/(factor − 1), so the last one
            // reaches the next source value. For example, with factor 2 and left samples 100 then
            // 200, output frames 0 and 1 are 100 and 200 before smoothing. The neighbour after the
            // last source frame counts as 0.
            int source = frame / factor;
            short left = source < frames ? channels[0][source] : (short) 0;
            short right = source < frames ? channels[1][source] : (short) 0;
            int next = source + 1;
            short nextLeft = next < frames ? channels[0][next] : (short) 0;
            short nextRight = next < frames ? channels[1][next] : (short) 0;
            int stepLeft = (nextLeft - left) / (factor - 1);
            int stepRight = (nextRight - right) / (factor - 1);
            // Beyond step 0, only the step equal to frame % factor writes. Each frame therefore
            // gets its source sample and, unless frame % factor is 0, is overwritten once by its
            // interpolated value.
            for (int step = 0; step < factor; step++) {
                if (step == 0) {
                    stretched[0][frame] = channels[0][source];
                    stretched[1][frame] = channels[1][source];
                } else if (frame % factor == step) {
                    stretched[0][frame] = (short) (left + (step * stepLeft));
                    stretched[1][frame] = (short) (right + (step * stepRight));
                }
            }
            if (frame == 0) {
                short firstLeft = stretched[0][0];
                short firstRight = stretched[1][0];
            } else {
                // Each frame after the first becomes 1% of itself plus 99% of the already smoothed
                // previous frame, a strong low-pass: in the example above, frame 1 becomes 2 + 99
                // = 101.
                stretched[0][frame] = (short) ((stretched[0][frame] * 0.01f) + (stretched[0][frame - 1] * 0.99f));
                stretched[1][frame] = (short) ((stretched[1][frame] * 0.01f) + (stretched[1][frame - 1] * 0.99f));
            }
            peak = Math.max((short) Math.max(peak, Math.abs(stretched[0][frame])), Math.abs(stretched[1][frame]));
            frame++;
        }
        short[] result = new short[outLength];
        // Re-interleaves the channels and blends each sample 20/80 with the previous output
        // sample. Because neighbouring indices alternate channels, this mixes left and right into
        // each other.
        for (int index = 0; index < outLength; index++) {
            if (index % 2 == 0) {
                result[index] = stretched[0][index / 2];
            } else {
                result[index] = stretched[1][index / 2];
            }
            if (index > 0) {
                result[index] = (short) ((result[index] * 0.2f) + (result[index - 1] * 0.8f));
            }
        }
        return result;
    }

    public void run() {
        MediaCodec mediaCodec = null;
        MediaExtractor mediaExtractor = null;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(this.path);
            // Tracks are scanned in order, and a decoder is configured for the first one whose
            // MIME type starts with "audio"; any later audio tracks are ignored.
            int trackIndex = 0;
            while (true) {
                if (trackIndex >= mediaExtractor.getTrackCount()) {
                    mediaCodec = null;
                    break;
                }
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                String mime = trackFormat.getString("mime");
                if (mime.startsWith("audio")) {
                    // This is read only for the selected audio track.
                    this.sampleRate = trackFormat.getInteger("sample-rate");
                    mediaExtractor.selectTrack(trackIndex);
                    MediaCodec decoder = MediaCodec.createDecoderByType(mime);
                    decoder.configure(trackFormat, null, null, 0);
                    mediaCodec = decoder;
                    break;
                }
                trackIndex++;
            }
            // With no audio track the method returns here: the finally block still releases the
            // extractor, but onFinished is skipped.
            if (mediaCodec == null) {
                return;
            }
            mediaCodec.start();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Each pass blocks until an input buffer is free (timeout -1), feeds one compressed
            // sample, and then drains every decoded buffer ready within 10000 µs into the byte
            // stream.
            while (!this.activity.isDestroyed()) {
                int dequeueInputBuffer = mediaCodec.dequeueInputBuffer(-1L);
                if (dequeueInputBuffer < 0) {
                    break;
                }
                ByteBuffer inputBuffer = mediaCodec.getInputBuffer(dequeueInputBuffer);
                if (inputBuffer != null) {
                    inputBuffer.clear();
                    int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                    if (readSampleData > 0) {
                        mediaCodec.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, 0L, 0);
                        mediaExtractor.advance();
                    }
                    for (int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000L); dequeueOutputBuffer >= 0; dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000L)) {
                        ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(dequeueOutputBuffer);
                        byte[] chunk = new byte[bufferInfo.size];
                        if (outputBuffer != null) {
                            outputBuffer.get(chunk);
                            outputBuffer.clear();
                        }
                        byteArrayOutputStream.write(chunk, 0, bufferInfo.size);
                        mediaCodec.releaseOutputBuffer(dequeueOutputBuffer, false);
                    }
                    // A read of zero or fewer bytes counts as the end of the input. The drain
                    // above runs first, so output from the last queued sample is still collected.
                    if (readSampleData <= 0) {
                        break;
                    }
                }
            }
            try {
                mediaCodec.stop();
                mediaCodec.release();
            } catch (Exception ignored) {
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            short[] samples = new short[byteArray.length / 2];
            // Little-endian 16-bit PCM
            for (int index = 0; index < byteArray.length / 2; index++) {
                // For example, bytes 52 and 18 give 52 + 18·256 = 4660, while bytes 255 and 255
                // give 65535, which the short cast turns into -1. An odd trailing byte is dropped
                // by the division by 2.
                samples[index] = (short) (((byteArray[index * 2] & 255) + ((byteArray[(index * 2) + 1] & 255) << 8)) & 65535);
            }
            // This is integer division: 22050 Hz gives 2 and doubles the sample count, while 44100
            // Hz or 48000 Hz gives 1 or 0 and leaves the samples unchanged.
            int ratio = 44100 / this.sampleRate;
            if (this.onLoaded != null) {
                Action1<short[]> loaded = this.onLoaded;
                if (ratio > 1) {
                    samples = resample(samples, ratio);
                }
                loaded.call(samples);
            }
        } catch (Exception e) {
            if (mediaCodec != null) {
                try {
                    mediaCodec.release();
                } catch (Exception ignored) {
                }
            }
        } finally {
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
        }
        if (this.onFinished != null) {
            this.onFinished.call();
        }
    }
}
