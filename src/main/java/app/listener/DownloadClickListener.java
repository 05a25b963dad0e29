package app.listener;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinApplyCallback;
import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;

import java.io.File;

import app.skin.SkinManager;
import app.util.SkinStorage;

import com.fentavel.muse.pad.bit.R;

/**
 * The skin list's use action (SkinAdapter.onDownloadClick): a skin that is already downloaded
 * (download type 2) is applied. Of the built-in entries (no download URL), the white one applies
 * the archive shipped in assets, copied into the skin folder, and the other switches back to the
 * app's own resources; any other entry applies its archive from the skin folder, under the name the
 * download saved it with. SkinApplyCallback then stores the choice and redraws the list.
 */
public final class DownloadClickListener implements Action1<SkinBeans> {
    public final SkinActivity activity;

    public DownloadClickListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(SkinBeans beans) {
        String path;
        if (TextUtils.isEmpty(beans.getSkinDownloadUrl())) {
            path = beans.getSkinName().equals(this.activity.getString(R.string.bright_white))
                    ? SkinStorage.copyAsset(this.activity, "brightWhite.zip").getAbsolutePath() : "default_skin_path";
        } else {
            File file = new File(SkinStorage.getSkinDir(this.activity), this.activity.getFileName(beans.getSkinDownloadUrl()));
            path = file.getAbsolutePath();
        }
        SkinManager.getInstance().setSkin(path, new SkinApplyCallback(this.activity, beans));
    }
}
