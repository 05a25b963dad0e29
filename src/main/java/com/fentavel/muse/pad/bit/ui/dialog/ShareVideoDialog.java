/*
 * Activity shown as a full-screen transparent dialog for a recorded file. start passes the file
 * path, record name and page as extras, and bindViews reads them, wires the close, save and share
 * buttons, reports a display event and starts billing. Saving copies the file to a user-chosen
 * document or a given File, scaling its 16-bit samples after a 44-byte header. onDestroy releases
 * billing before the activity is torn down.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.applovin.impl.o00OOOO0_2;
import com.applovin.impl.o00Oo00_2;
import com.applovin.impl.oOO0OoO0;
import app.listener.ClickHandler;
import app.stat.EventReporter;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeClickListener;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.ironsource.sdk.mediation.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareVideoDialog extends BaseBillingActivity {

    public String sharePath;
    public String recordName;
    public int page;
    /**
     * Built at field initialization with this activity and later passed to initBilling.
     */
    public oOO0OoO0 shareHelper = new oOO0OoO0(this);

    // viewz
    public View closeButton;
    public View saveButton;
    public View shareButton;

    /**
     * The extra keys must match the ones bindViews reads.
     */
    public static void start(Context context, String path, String recordName, int page) {
        Intent intent = new Intent(context, ShareVideoDialog.class);
        intent.putExtra("KEY_SHARE_PATH", path);
        intent.putExtra("KEY_RECORD_NAME", recordName);
        intent.putExtra("KEY_PAGE", page);
        context.startActivity(intent);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final boolean isCreatorScreen() {
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_share_video;
    }

    @Override
    public final void bindViews() {
        closeButton = findViewById(R.id.btnClose);
        saveButton = findViewById(R.id.btnSave);
        shareButton = findViewById(R.id.btnShare);

        sharePath = getIntent().getStringExtra("KEY_SHARE_PATH");
        recordName = getIntent().getStringExtra("KEY_RECORD_NAME");
        // Falls back to page 0 when the extra is absent.
        page = getIntent().getIntExtra("KEY_PAGE", 0);
        closeButton.setOnClickListener(
                new ClickHandler(
                        this,
                        3
                )
        );
        saveButton.setOnClickListener(
                new o00OOOO0_2(
                        this,
                        3
                )
        );
        // QUANTITY_VALUE is the second constructor argument here.
        shareButton.setOnClickListener(
                new SubscribeClickListener(
                        this,
                        ShareVideoDialog.QUANTITY_VALUE
                )
        );
        // sizing
        final Window window = getWindow();
        final WindowManager.LayoutParams params =
                getWindow()
                        .getAttributes();
        // Fills the whole screen. The transparent background leaves the layout's own drawing
        // visible over the previous screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        getWindow()
                .setBackgroundDrawableResource(
                        android.R.color.transparent
                );
        EventReporter.reportEventWithTwoParams("normal_page", "records_quality_choice_pop", "page", "interaction", "display");

        // Billing starts here, and onDestroy releases it.
        initBilling("S_SHARE_SUB", "sub", this, o00Oo00_2.OooO0oO, shareHelper);
    }

    /**
     * Copies the file at sharePath to dst and scales every 16-bit little-endian sample after the
     * first 44 bytes by 0.85. It does nothing when sharePath is null or the file is missing. I/O
     * errors are printed and not rethrown.
     */
    public final void writeScaledCopy(File dst) {
        if (sharePath == null) return;

        File file = new File(sharePath);
        if (!file.exists()) return;
        try {
            InputStream fis = new FileInputStream(file);
            OutputStream os = new FileOutputStream(dst);

            // Reads in 4096-byte chunks. The header offset applies only to the first chunk, which
            // is larger than the 44-byte header.
            final int chunk = 4096;

            byte[] buffer = new byte[chunk];
            int bytesRead;
            boolean first = true;
            while ((bytesRead = fis.read(buffer)) != -1) {
                if (first) {
                    // The i + 1 < bytesRead bound leaves a trailing odd byte of a read unscaled
                    // but still written.
                    for (int i = ShareVideoDialog.WAV_HEADER_LENGTH; i + 1 < bytesRead; i += 2) {
                        // Combines the low byte and the signed high byte into one short. For bytes
                        // 0x00, 0x40 that gives 16384, times 0.85 is 13926.4, and the cast
                        // truncates it to 13926, which is written back as 0x66, 0x36. Negative
                        // samples truncate toward zero.
                        short sample = (short) (SCALE_FACTOR * (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
                        buffer[i] = (byte) sample;
                        buffer[i + 1] = (byte) (sample >> 8);
                    }
                    first = false;
                } else {
                    for (int i = 0; i + 1 < bytesRead; i += 2) {
                        short sample = (short) (SCALE_FACTOR * (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
                        buffer[i] = (byte) sample;
                        buffer[i + 1] = (byte) (sample >> 8);
                    }
                }
                os.write(buffer, 0, bytesRead);
            }
            os.flush();
            fis.close();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result for SAVE_REQUEST_CODE. Other results are left to the
        // base class.
        if (resultCode == RESULT_OK && requestCode == SAVE_REQUEST_CODE) {
            // data.data - user defined file path
            Uri uri = data.getData();
            // With no target Uri, no path or a missing source file, nothing is written and the
            // activity stays open.
            if (uri != null && sharePath != null) {
                File file = new File(sharePath);
                if (file.exists()) {
                    try {
                        InputStream fis = new FileInputStream(file);
                        OutputStream os = getContentResolver().openOutputStream(uri);

                        final int chunk = 4096;

                        byte[] buffer = new byte[chunk];
                        int bytesRead;
                        boolean first = true;
                        // Same chunked scaling as writeScaledCopy, but the output stream comes
                        // from the content resolver for the chosen Uri.
                        while ((bytesRead = fis.read(buffer)) != -1) {
                            if (first) {
                                for (int i = ShareVideoDialog.WAV_HEADER_LENGTH; i + 1 < bytesRead; i += 2) {
                                    short sample = (short) (SCALE_FACTOR * (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
                                    buffer[i] = (byte) sample;
                                    buffer[i + 1] = (byte) (sample >> 8);
                                }
                                first = false;
                            } else {
                                for (int i = 0; i + 1 < bytesRead; i += 2) {
                                    short sample = (short) (SCALE_FACTOR * (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
                                    buffer[i] = (byte) sample;
                                    buffer[i + 1] = (byte) (sample >> 8);
                                }
                            }
                            os.write(buffer, 0, bytesRead);
                        }
                        os.flush();
                        fis.close();
                        os.close();
                        Toast.makeText(this, "Save success!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Save failed!", Toast.LENGTH_SHORT).show();
                    }
                    // Closes the activity after the attempt whether the save succeeded or failed.
                    finish();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Keeps a failure in releaseBilling from stopping super.onDestroy, which the activity
        // lifecycle requires.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    // constants
    public static final int SAVE_REQUEST_CODE = 0x2022;
    /**
     * Byte count copied unscaled at the start of the first chunk.
     */
    public static final int WAV_HEADER_LENGTH = 44;
    /**
     * Multiplier for each signed 16-bit sample value before the cast back to short.
     */
    public static final double SCALE_FACTOR = 0.85;
    public static final int QUANTITY_VALUE = 1;
    public static final int ZERO_VALUE = 0;
}
