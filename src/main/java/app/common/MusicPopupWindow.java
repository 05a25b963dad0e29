/*
 * A full-screen popup menu for one recorded track. It offers rename, delete, share, share-to-other
 * and alarm actions, plus a native ad slot. The constructor inflates the layout, caches its views,
 * gives each button a listener that holds this popup, attaches a native ad, and applies the
 * current skin's background. showAtLocation plays an enter animation on the background panel.
 * dismiss releases the ad, plays an exit animation, and only when it ends closes the window and
 * asks a BaseActivity owner to hide system UI. The record and cacheFile fields are not assigned in
 * this class.
 */
package app.common;

import app.ads.DispatchRunnable;
import app.ads.callbacks.AdDisplayUtils;
import app.ads.state.NativeAdState;
import app.listener.DownloadEventReporter;
import app.listeners.AlarmEditClickListener;
import app.listeners.DeleteRecordClickListener;
import app.listeners.RecordMenuClickListener;
import app.listeners.ShareRecordClickListener;
import app.skin.SkinManager;

import android.view.ViewGroup;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.impl.mediation.debugger.ui.testmode.OooO0o_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

import java.io.File;

public final class MusicPopupWindow extends PopupWindow {
    public static final int defaultFlag = 0;
    public Activity activity;
    /**
     * The panel found by R.id.background; when it is null, showing and dismissing happen without
     * animation.
     */
    public View animatedView;
    /**
     * Holds the native ad placed in ad_content_container; it is released in dismiss, and for A/B
     * variant three right after the popup is shown.
     */
    public NativeAdState nativeAdState;
    /**
     * Carries the skin's popup background; stays null until the constructor looks it up.
     */
    public ImageView backgroundImage;
    public View bottomView;
    public View anchorView;
    public View renameButton;
    public View deleteButton;
    public View shareButton;
    public View shareOtherButton;
    public View alarmButton;
    public File cacheFile;
    public MyRecord record;
    public TextView subtitleView;
    public TextView titleView;
    public View contentView;

    /**
     * Does nothing while backgroundImage is null, so it only takes effect once the constructor has
     * found the image view.
     */
    public final void applySkin() {
        if (this.backgroundImage != null) {
            // With a null fallback, a null result is possible and is handled below by hiding the
            // image.
            Drawable mipmapDrawable = SkinManager.getInstance().getMipmapDrawable("skin_popup_bg_6", null);
            if (mipmapDrawable == null) {
                // The image hides when the skin has no popup
                // background.
                this.backgroundImage.setVisibility(View.GONE);
            } else {
                this.backgroundImage.setVisibility(View.VISIBLE);
                this.backgroundImage.setBackground(mipmapDrawable);
            }
        }
    }

    public MusicPopupWindow(Activity activity) {
        // Lets the popup extend past the screen edges, so the full-size panel is not clipped.
        setClippingEnabled(false);
        // Inflated without a parent, so the root's layout size is ignored; the window size is set
        // by setHeight and setWidth below.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_record_more_menu_popup, null);
        this.contentView = view;
        this.activity = activity;
        this.titleView = (TextView) view.findViewById(R.id.item_title);
        this.subtitleView = (TextView) this.contentView.findViewById(R.id.item_subtitle);
        this.renameButton = this.contentView.findViewById(R.id.rename_button);
        this.deleteButton = this.contentView.findViewById(R.id.delete_button);
        this.shareButton = this.contentView.findViewById(R.id.share_button);
        this.alarmButton = this.contentView.findViewById(R.id.alarm_button);
        this.shareOtherButton = this.contentView.findViewById(R.id.share_other_button);
        this.anchorView = this.contentView.findViewById(R.id.ll_anchor);
        this.bottomView = this.contentView.findViewById(R.id.ll_button_ad);
        // post defers the runnable, built with this popup and the value 2, until after the
        // constructor returns, on the UI thread.
        this.anchorView.post(new DispatchRunnable(this, 2));
        this.animatedView = this.contentView.findViewById(R.id.background);
        // Rename, delete, share and share-other get this touch listener; the alarm button does
        // not.
        DownloadEventReporter.bindTouchListener(this.renameButton);
        DownloadEventReporter.bindTouchListener(this.deleteButton);
        DownloadEventReporter.bindTouchListener(this.shareButton);
        DownloadEventReporter.bindTouchListener(this.shareOtherButton);
        // Every click listener is built around this popup; all but rename also receive the
        // activity.
        this.renameButton.setOnClickListener(new OooO0o_2(this, 2));
        this.deleteButton.setOnClickListener(new DeleteRecordClickListener(this, activity));
        this.shareButton.setOnClickListener(new ShareRecordClickListener(this, activity));
        this.shareOtherButton.setOnClickListener(new RecordMenuClickListener(this, activity));
        this.alarmButton.setOnClickListener(new AlarmEditClickListener(this, activity));
        setOutsideTouchable(true);
        // A touch released above the panel closes the popup.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Only a release above the background closes the popup, and
                // every touch is consumed.
                int top = MusicPopupWindow.this.contentView.findViewById(R.id.background).getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && y < top) {
                    MusicPopupWindow.this.dismiss();
                }
                return true;
            }
        });
        // The content is attached before the sizes are set, so MATCH_PARENT applies to this view.
        setContentView(this.contentView);
        // MATCH_PARENT both ways, so the popup covers the whole window.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key input, including back presses, while shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(1711276032));
        // The ad state gets its container before showNativeAd is asked to fill it.
        this.nativeAdState = new NativeAdState();
        this.nativeAdState.attachLayout((RelativeLayout) this.contentView.findViewById(R.id.ad_content_container));
        AdDisplayUtils.showNativeAd(this.activity, this.nativeAdState, null);
        this.backgroundImage = (ImageView) this.contentView.findViewById(R.id.iv_background);
        // Runs last because it needs backgroundImage, found on the line above; called earlier, it
        // would do nothing.
        applySkin();
    }

    @Override
    public void dismiss() {
        // The ad is released at once, before the exit animation starts, not when it finishes.
        AdDisplayUtils.releaseNativeAd(this.nativeAdState);
        if (this.animatedView != null) {
            Animation exitAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.popup_outdown);
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationRepeat(Animation animation) {
                }

                @Override
                public final void onAnimationStart(Animation animation) {
                }

                @Override
                public final void onAnimationEnd(Animation animation) {
                    // Calls the base dismiss directly, because calling this override again would
                    // restart the animation instead of closing the window.
                    MusicPopupWindow.super.dismiss();
                    Activity owner = MusicPopupWindow.this.activity;
                    // Only a BaseActivity owner is asked to hide system UI; any other activity is
                    // left unchanged.
                    if (owner instanceof BaseActivity) {
                        ((BaseActivity) owner).hideSystemUi();
                    }
                }
            });
            this.animatedView.startAnimation(exitAnimation);
        } else {
            // Without an animated panel, the window closes immediately, with the same system UI
            // handling.
            super.dismiss();
            Activity owner = this.activity;
            if (owner instanceof BaseActivity) {
                ((BaseActivity) owner).hideSystemUi();
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The enter animation starts only after the window is on screen.
        super.showAtLocation(parent, gravity, x, y);
        if (this.animatedView != null) {
            this.animatedView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.popup_inup));
        }
        // In A/B variant three, the ad loaded by the constructor is released as soon as the popup
        // appears.
        if (App.isAbVariantThree()) {
            AdDisplayUtils.releaseNativeAd(this.nativeAdState);
        }
    }
}
