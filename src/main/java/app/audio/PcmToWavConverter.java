/*
 * Turns a raw PCM file into a WAV file by working on a temporary copy. convert first copies the
 * input into a randomly named .pcm file in the app directory. It then reads that copy once only to
 * count its bytes, writes a header built by buildWavHeader from that count, and streams the copy
 * again after the header. The three RECORD_ constants set the format the header describes: 44100
 * Hz, stereo, 16-bit. The callback gets the output file only after a full write, and the temporary
 * copy is deleted in both the copy-failure handlers and the final cleanup.
 */
package app.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.utils.FileDirUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class PcmToWavConverter {

    private static final long RECORD_RATE = 44100;
    private static final int RECORD_CHANNEL = AudioFormat.CHANNEL_IN_STEREO;
    private static final int RECORD_CODE = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Sizes the chunk buffer used when appending PCM data to the WAV output, computed for the same
     * rate, channel and encoding as the header.
     */
    public int bufferSize = AudioRecord.getMinBufferSize((int)RECORD_RATE, RECORD_CHANNEL, RECORD_CODE);

    public void convert(final File inputPcmFile, final String outputWavFilePath, final Context context, final Action1<File> onConvertDone) {
        // Copy the input into a temporary PCM file first
        String outputPcmFilePath = FileDirUtil.getDirPath(context) + UUID.randomUUID().toString() + ".pcm";
        // A failed copy is logged and its temporary file removed; no WAV is written and the
        // callback is not called.
        try (FileOutputStream fos = new FileOutputStream(outputPcmFilePath);
             FileInputStream fis = new FileInputStream(inputPcmFile)) {
            byte[] byteArray = new byte[4096];
            int bytes;
            while ((bytes = fis.read(byteArray)) != -1) {
                fos.write(byteArray, 0, bytes);
            }
            fos.flush();
            fos.close();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            new File(outputPcmFilePath).delete();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            new File(outputPcmFilePath).delete();
            return;
        }
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        // The data length must be known before anything is written, because the header comes first
        // and carries it, so the copy is read once in full just to count bytes.
        long pcmLength = 0;
        final byte[] byteArrayForPcmToWWav = new byte[bufferSize];
        try {
            fileInputStream = new FileInputStream(outputPcmFilePath);
            byte[] byteArray = new byte[4096];
            int bytes;
            while ((bytes = fileInputStream.read(byteArray)) != -1) {
                pcmLength += bytes;
            }
            fileInputStream.close();
            // Reopened so the second pass starts again from the first byte of the copy.
            fileInputStream = new FileInputStream(outputPcmFilePath);
            fileOutputStream = new FileOutputStream(outputWavFilePath);
            // The RIFF size adds 36 for the header bytes after its own field, and the byte rate is
            // 44100 * 2 bytes * 2 channels = 176400; a 1,000,000-byte copy yields sizes 1,000,000
            // and 1,000,036.
            final byte[] byteArrayForWavHead = buildWavHeader(pcmLength, pcmLength + 36, RECORD_RATE, RECORD_RATE * 2 * (RECORD_CHANNEL == AudioFormat.CHANNEL_IN_MONO? 1:2));
            fileOutputStream.write(byteArrayForWavHead);
            int event;
            while ((event = fileInputStream.read(byteArrayForPcmToWWav)) != -1) {
                fileOutputStream.write(byteArrayForPcmToWWav, 0, event);
            }
            fileOutputStream.flush(); 
            fileInputStream.close();
            fileOutputStream.close();
            // On success, the temporary copy is removed after the WAV has been written.
            File outFile = new File(outputPcmFilePath);
            if (outFile.exists()) {
                outFile.delete();
            }
            // A null callback is allowed; the WAV is still written.
            if (onConvertDone != null) {
                onConvertDone.call(new File(outputWavFilePath));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after both success and an IOException, so streams get closed even when a write
            // failed and the temporary copy is removed either way.
            closeQuietly(fileInputStream);
            closeQuietly(fileOutputStream);
            new File(outputPcmFilePath).delete();
        }
    }

    /**
     * Closes a possibly null stream and logs any error instead of rethrowing, so cleanup in a
     * finally block cannot throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Builds the 44-byte RIFF/WAVE header for 16-bit PCM data
    public static byte[] buildWavHeader(long pcmLength, long rawLength, long rate, long totalRawSizeInBits) {
        byte[] header = new byte[44];
        header[0] = 'R'; 
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F'; 
        // Bytes 4-7 hold the RIFF size little-endian, lowest byte first; only the low 32 bits of
        // the long are kept.
        header[4] = (byte) (rawLength & 0xff);
        header[5] = (byte) ((rawLength >> 8) & 0xff);
        header[6] = (byte) ((rawLength >> 16) & 0xff);
        header[7] = (byte) ((rawLength >> 24) & 0xff);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // fmt chunk length 16, followed at byte 20 by format code 1 for uncompressed PCM.
        header[16] = 16; 
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1;
        header[21] = 0;
        // Uses the same channel test as convert, so the stereo setting gives 2.
        header[22] = (byte) (RECORD_CHANNEL == AudioFormat.CHANNEL_IN_MONO? 1:2);
        header[23] = 0;
        // 44100 is 0xAC44, stored as 0x44, 0xAC, 0, 0.
        header[24] = (byte) (rate& 0xff);
        header[25] = (byte) ((rate >> 8) & 0xff);
        header[26] = (byte) ((rate >> 16) & 0xff);
        header[27] = (byte) ((rate >> 24) & 0xff);
        // convert passes the byte rate here, for example 176400.
        header[28] = (byte) (totalRawSizeInBits& 0xff);
        header[29] = (byte) ((totalRawSizeInBits >> 8) & 0xff);
        header[30] = (byte) ((totalRawSizeInBits >> 16) & 0xff);
        header[31] = (byte) ((totalRawSizeInBits >> 24) & 0xff);
        // Block align is fixed at 2 channels * 16 bits / 8 = 4 bytes per frame, and byte 34 gives
        // 16 bits per sample.
        header[32] = (byte) (2 * 16 / 8); 
        header[33] = 0;
        header[34] = 16; 
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        // The data chunk size is the raw PCM byte count.
        header[40] = (byte) (pcmLength & 0xff);
        header[41] = (byte) ((pcmLength >> 8) & 0xff);
        header[42] = (byte) ((pcmLength >> 16) & 0xff);
        header[43] = (byte) ((pcmLength >> 24) & 0xff);
        return header;
    }
}
