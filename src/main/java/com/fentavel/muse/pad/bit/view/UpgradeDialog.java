/*
 * Shows an upgrade prompt as a title-less dialog fragment whose content comes from static fields.
 * parseUpgradeInfo fills those fields from a semicolon-separated string and must run before
 * showUpgradeDialog, because onCreateView reads updateMessage and upgradeType while the view is
 * built. UpgradeMarketClickListener later reads packageId. The update button opens the store
 * listing, and the cancel button, hidden for type "3", just closes the dialog.
 */
package com.fentavel.muse.pad.bit.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

public class UpgradeDialog extends DialogFragment {
    public TextView updateButton;
    public TextView cancelButton;
    public TextView messageView;
    /**
     * These statics are shared by every instance and keep their values until parsed again.
     */
    public static int versionCode;
    /**
     * Defaults to "1", so the cancel button shows unless parsing sets "3".
     */
    public static String upgradeType = "1";
    public static String updateMessage;
    public static String packageId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent view, so the returned root is used as is.
        View root = inflater.inflate(R.layout.dialog_upgrade_layout, null);
        RelativeLayout layout = root.findViewById(R.id.upgrade_background);
        this.updateButton = root.findViewById(R.id.upgrade_confirm);
        this.cancelButton = root.findViewById(R.id.upgrade_cancel);
        this.messageView = root.findViewById(R.id.upgrade_message);
        // When no message was parsed, the layout's own text stays.
        if (!TextUtils.isEmpty(updateMessage)) {
            this.messageView.setText(updateMessage);
        }

        if(upgradeType != null && upgradeType.equals("3")) {
            cancelButton.setVisibility(View.GONE);
        }

        this.updateButton.setOnClickListener(new UpgradeMarketClickListener(this));
        this.cancelButton.setOnClickListener(new UpgradeDismissClickListener(this));
        return root;
    }

    @Override
    public final void onResume() {
        // Clearing the window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    // Format: "versionCode;upgradeType;message;packageId"
    public static void parseUpgradeInfo(String upgradeInfo) {
        try {
            // Input with fewer than three fields changes nothing. E.g. "12;3;Bug fixes;pkg.id"
            // sets versionCode 12, type "3", the message and packageId, while "12;1;Bug fixes"
            // keeps the previous packageId.
            if(upgradeInfo != null && !upgradeInfo.equals("")) {
                String[] upgradeInfoArr = upgradeInfo.split(";");
                if (upgradeInfoArr != null && upgradeInfoArr.length >= 3) {
                    // A non-numeric first field throws here before any field is assigned, and the
                    // catch below logs it.
                    versionCode = Integer.parseInt(upgradeInfoArr[0]);
                    upgradeType = upgradeInfoArr[1];
                    updateMessage = upgradeInfoArr[2];
                    if (upgradeInfoArr.length > 3) {
                        packageId = upgradeInfoArr[3];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showUpgradeDialog(Activity activity) {
        try {
            DialogFragment upgradeDialog = new UpgradeDialog();
            String defaultMessage = App.getAppContext().getResources().getString(R.string.upgrade_message);
            String cancelLabel = App.getAppContext().getResources().getString(R.string.upgrade_cancel);

            // Not cancelable, so back presses and outside taps do not close it; only the buttons
            // do.
            upgradeDialog.setCancelable(false);
            upgradeDialog.show(activity.getFragmentManager(), "UpgradeDialog");
            // Stores the show time in epoch milliseconds under UPGRADE_LAST_SHOW, and only after
            // show returned without throwing.
            SharedPrefs.getInstance().putLong("UPGRADE_LAST_SHOW", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
