/*
 * Builds the subscription upsell dialog shown over a billing-capable activity. It inflates the
 * layout and applies skin colours and images when a non-default skin is active. It fills the
 * message and button text from a remotely configured SubBean picked by the app's sample flag,
 * falling back to defaults. Showing the dialog starts billing and reports a display event. The
 * buy, close and dismiss listeners share this dialog's Config, its billingCallback and the static
 * sourcePage, which the Config constructor sets, so a Config must exist before the dialog is
 * built.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.view.RoundRelativeLayout;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.beans.SubBean;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.DialogActionDispatcher;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import app.util.DensityUtils;
import com.google.gson.Gson;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

import app.stat.EventReporter;
import app.skin.SkinManager;

import org.apache.commons.R;

public final class SubscribeDialog extends Dialog {
    /**
     * Handed to initBilling both from show() and from the buy listener's retry path.
     */
    public DialogActionDispatcher billingCallback = new DialogActionDispatcher(this, 1);
    public Config config;
    public BaseBillingActivity activity;

    public TextView messageText;

    /**
     * Static, so it holds the page set by the most recently constructed Config, and dialogs alive
     * at once report under the same page.
     */
    public static String sourcePage;
    public ShimmerLayout shimmerLayout;
    public RoundRelativeLayout buyButton;
    public ImageView closeButton;
    public TextView buttonText;
    public ImageView bannerImage;
    public LinearLayout contentLayout;

    public SubscribeDialog(@NonNull BaseBillingActivity activity, Config config) {
        super(activity, R.style.CustomDialog);
        this.config = config;
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_subscribe_b);

        closeButton = findViewById(com.ironsource.sdk.mediation.R.id.btnClose);
        buyButton = findViewById(R.id.btn_buy);
        buyButton.setRadius(DensityUtils.dpToPx(activity, 10f));
        messageText = findViewById(R.id.body_text);
        shimmerLayout = findViewById(R.id.shimmer_buy);
        bannerImage = findViewById(R.id.top_background);
        contentLayout = findViewById(R.id.content_layout_sub);
        // A non-default skin supplies the shimmer colour, banner and background by name, each
        // falling back to the bundled resource.
        if (!SkinManager.getInstance().usingDefault) {
            shimmerLayout.setShimmerColor(SkinManager.getInstance().getColor("skin_sub_dialog_text_color_4", this.getContext().getResources().getColor(R.color.sub_dialog_shimmer)));
            // The banner lookup passes null as its default, so the null check below falls back to
            // the bundled banner.
            Drawable drawable = SkinManager.getInstance().getDrawable("mine_share_vip1",null);
            if (drawable != null) {
                bannerImage.setImageDrawable(drawable);
            } else {
                bannerImage.setImageResource(R.mipmap.sub_dialog_banner);
            }
            contentLayout.setBackground(SkinManager.getInstance().getDrawable("bg_white_rect_round", this.getContext().getResources().getDrawable(R.drawable.bg_white_rect_round)));
        } else {
            shimmerLayout.setShimmerColor(this.getContext().getResources().getColor(R.color.sub_dialog_shimmer));
            bannerImage.setImageResource(R.mipmap.sub_dialog_banner);
            contentLayout.setBackgroundResource(R.drawable.bg_white_rect_round);
        }

        Gson gson = new Gson();
        try {
            // Remote config holds a JSON list of SubBean, and the entry at index
            // resolveSampleFlag() is used. A parse error or a bad index is caught and leaves
            // subBean null; for example, a two-entry list with flag 2 throws
            // IndexOutOfBoundsException. The defaults below then apply.
            if (!TextUtils.isEmpty(AdConfig2.stringConfigA)) {
                List<SubBean> list = gson.fromJson(AdConfig2.stringConfigA, new SubBeanListToken().getType());
                subBean = list.get(App.instance.resolveSampleFlag());
                // The localized suffix is appended to the configured bottom text before that text
                // is used as a format string below.
                subBean.setBuyer_dialog_bot(subBean.getBuyer_dialog_bot() + activity.getString(R.string.sub_dialog_bottom_suffix));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no remote config was set or reading it failed. The bean is built from an
        // empty one tagged with language code "en".
        if (subBean == null) {
            subBean = new SubBean("", "", "", "", "", "", "", "", "", "", "", "en").getDefaultSubBean();
            subBean.setBuyer_dialog_bot(subBean.getBuyer_dialog_bot() + activity.getString(R.string.sub_dialog_bottom_suffix));
            subBean.setBuyer_dialog_bot(subBean.getBuyer_dialog_bot() + activity.getString(R.string.sub_dialog_bottom_suffix));
        }
        // If the app language, read with "en" as its default, differs from the bean's language,
        // the bean's button and bottom texts are replaced with localized resources. Remote text
        // written for another language is then not shown.
        if (!(SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE","en")).equals(subBean.getLanguage_code())) {
            subBean.setBuyer_dialog_btn(getContext().getString(R.string.sub_dialog_button));
            subBean.setBuyer_dialog_bot(activity.getString(R.string.sub_dialog_bottom_suffix));
        }

        // The value resolveProductId returns for the yearly plan is formatted into the bottom
        // text.
        messageText.setText(String.format(subBean.getBuyer_dialog_bot(), activity.resolveProductId(config.billingName, BillingTimeUnit.yearly)));
        closeButton.setOnClickListener(new DialogCloseListener(this, config));

        buttonText = findViewById(R.id.button_text);
        buttonText.setText(subBean.getBuyer_dialog_btn());

        buyButton.setOnClickListener(new BuyClickListener(this, activity, config));

        setOnDismissListener(new SubDialogDismissListener(this, activity));
    }

    /**
     * Caller options: a close override, an action passed to initBilling, and the billing product
     * name and placement used for purchases and analytics.
     */
    public static final class Config {
        public Action0 onCloseAction;
        public BaseBillingActivity activity;
        public Action0 successAction;
        public String billingName;
        public String placement;

        /**
         * Constructing a Config overwrites the dialog's static sourcePage.
         */
        public Config(BaseBillingActivity activity, String sourcePage) {
            this.activity = activity;
            SubscribeDialog.sourcePage = sourcePage;
        }
    }

    public SubBean subBean;

    @Override
    public final void onBackPressed() {
        // With dialogMode 1 the back key does nothing; otherwise it behaves like the close button.
        if (AdConfig2.dialogMode != 1) {
            Action0 action = config.onCloseAction;
            if (action != null) {
                action.call();
            } else {
                this.dismiss();
            }

        }
    }

    @Override
    public final void show() {
        super.show();
        // Billing initialisation starts each time the dialog is shown, after the window is up. The
        // buy listener retries it if it has not finished by the time of the tap.
        this.activity.initBilling(sourcePage, config.placement, activity, this.billingCallback, config.successAction);
        EventReporter.reportEventWithTwoParams("subscribe_page", sourcePage, config.placement, "interaction", "display");
    }
}
