/*
 * Full-screen, non-cancelable dialog for a finished level, configured from ResultOptions.
 * starCount chooses the Lottie star animation, the title and the button labels, level drives the
 * seek bar, and the Action0 callbacks hook into show, back and dismiss. The constructor builds the
 * whole view and posts a FinishAnimTask 250 ms later. show refuses to appear over a finishing or
 * destroyed activity, and dismiss hides the activity's system UI again.
 */
package app.ui.dialog;

import app.util.DensityUtils;

import app.game.result.FinishAnimTask;
import app.game.result.ResultClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.Setting.ActionClickListener;
import com.fentavel.muse.pad.bit.ui.activity.game.views.GameFinishSeekBar;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import org.apache.commons.R;

public final class StarResultDialog extends Dialog {
    public StarResultDialog.ResultOptions options;

    public StarResultDialog(@NonNull Context context, StarResultDialog.ResultOptions resultOptions) {
        super(context, R.style.CustomDialog);
        // This main-looper handler is used only to delay the FinishAnimTask below.
        Handler handler = new Handler(Looper.getMainLooper());
        this.options = resultOptions;
        LanguageUtils.applyLanguage(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_finish_dialog);

        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.star_tips_lottie);
        TextView title = (TextView) findViewById(R.id.title_tips);
        TextView tryAgain = (TextView) findViewById(R.id.try_again);
        TextView exit = (TextView) findViewById(R.id.exit);

        GameFinishSeekBar finishSeekBar = (GameFinishSeekBar) findViewById(com.ironsource.sdk.mediation.R.id.seekbar);

        Typeface titleFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/TitanOne-Regular.ttf");
        title.setTypeface(titleFont);

        // With no stars, the buttons read game_result_next and game_result_exit; with any stars,
        // they read game_result_retry and game_result_next.
        String tryAgainLabel = resultOptions.starCount <= 0 ? getContext().getString(R.string.game_result_next) : getContext().getString(R.string.game_result_retry);
        String exitLabel = resultOptions.starCount <= 0 ? getContext().getString(R.string.game_result_exit) : getContext().getString(R.string.game_result_next);
        tryAgain.setText(tryAgainLabel);
        exit.setText(exitLabel);

        View loadingImage = (ImageView) findViewById(R.id.loading_image);

        // Image fills the screen width at a 4:3 ratio
        ViewGroup.LayoutParams layoutParams = loadingImage.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth * 0.75f);
        loadingImage.setLayoutParams(layoutParams);

        int starCount = resultOptions.starCount;
        // Counts map 0 to star0, 1 to star1, 2 to star2, and 3 or more to star3; a negative count
        // falls into the star1 branch, and 0 and 1 share the low title.
        if (starCount == 0) {
            lottieAnimationView.setAnimation("tmpLession/star0/star0.json");
            lottieAnimationView.setImageAssetsFolder("tmpLession/star0/images");
            title.setText(getContext().getString(R.string.game_result_title_low));
        } else if (starCount <= 1) {
            lottieAnimationView.setAnimation("tmpLession/star1/star1.json");
            lottieAnimationView.setImageAssetsFolder("tmpLession/star1/images");
            title.setText(getContext().getString(R.string.game_result_title_low));
        } else if (starCount <= 2) {
            lottieAnimationView.setAnimation("tmpLession/star2/star2.json");
            lottieAnimationView.setImageAssetsFolder("tmpLession/star2/images");
            title.setText(getContext().getString(R.string.game_result_title_mid));
        } else {
            lottieAnimationView.setAnimation("tmpLession/star3/star3.json");
            lottieAnimationView.setImageAssetsFolder("tmpLession/star3/images");
            title.setText(getContext().getString(R.string.game_result_title_high));
        }

        tryAgain.setOnTouchListener(new PressScaleTouchListener());
        exit.setOnTouchListener(new PressScaleTouchListener());
        tryAgain.setOnClickListener(new ResultClickListener(this));
        exit.setOnClickListener(new ActionClickListener(this, 1));

        // FinishAnimTask gets the image, the Lottie view and the seek bar set up above, and it
        // runs 250 ms after construction whether or not show has been called.
        handler.postDelayed(new FinishAnimTask(this, (ImageView) loadingImage, lottieAnimationView, finishSeekBar, 0), 250L);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // dimAmount takes effect only with FLAG_DIM_BEHIND set, darkening the activity behind to
        // 70 percent.
        attributes.dimAmount = 0.7f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(attributes);
        setOnDismissListener(new DismissListener(this));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses only while showing and only if the activity, when one is set, is neither destroyed
     * nor finishing; with no activity it dismisses anyway, and any exception is swallowed.
     */
    public final void dismissSafely() {
        try {
            // Clearing the listener first keeps DismissListener from running onBackPressedAction,
            // which onBackPressed has already run just before this call.
            setOnDismissListener(null);
            if (isShowing()) {
                Activity activity = this.options.activity;
                if (activity != null) {
                    if (activity.isDestroyed() || this.options.activity.isFinishing()) {
                        return;
                    }
                    dismiss();
                    return;
                }
                dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Only a BaseActivity gets its system UI hidden again after the dialog goes.
        if (this.options.activity instanceof BaseActivity) {
            ((BaseActivity) this.options.activity).hideSystemUi();
        }
    }

    @Override
    public final void onBackPressed() {
        // Because setCancelable(false) makes the platform's back handling leave the dialog open,
        // the action and dismissSafely below are what close it.
        super.onBackPressed();
        if (this.options.onBackPressedAction != null) {
            this.options.onBackPressedAction.call();
        }
        dismissSafely();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The immersive sticky flags hide the status and navigation bars, and short-edges cutout
        // mode lets the dialog draw into a display cutout.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    @Override
    public final void show() {
        // options.activity must be non-null here; a finishing or destroyed activity makes show a
        // no-op, and onShowAction then does not run.
        if (this.options.activity.isFinishing() || this.options.activity.isDestroyed()) {
            return;
        }
        super.show();
        if (this.options.onShowAction != null) {
            this.options.onShowAction.call();
        }
    }

    /**
     * Settings read by the dialog and StarGifTarget; each Action0 may be null and is skipped where
     * it is read.
     */
    public static final class ResultOptions {
        public Activity activity;
        public Action0 onBackPressedAction;
        public Action0 onCancelAction;
        public Action0 onDismissAction;
        public Action0 onShowAction;
        public Action0 onTimeoutAction;
        public int starCount;
        public int level;

        public ResultOptions(Activity activity) {
            this.activity = activity;
        }
    }
}
