/*
 * Shows a subscription offer screen whose header starts as a still poster and, for the start-page
 * style, switches to a video once a remote file has downloaded. bindViews reads the launching
 * intent, sizes the header to the screen, fills the plan price labels and the spanned terms line,
 * wires the click handlers, then starts billing and reports a display event. Tapping a plan card
 * stores its unit in selectedBillingUnit and rebuilds the terms line, and the subscribe button
 * passes that unit and billingName to startPurchase. The close button, back key and
 * paymentCallback leave through exitToMain, and onDestroy releases the player, billing and
 * home-key receiver.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import target.ResourceTarget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.impl.o00OOOO0_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.HomeKeyDetect;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.common.BaseBillingActivity;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.LanguageUtils;
import com.fentavel.muse.pad.bit.utils.ProfilePrefs;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.TimeUtil;
import com.fentavel.muse.pad.bit.utils.beans.StartPageStyle;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;
import com.fentavel.muse.pad.bit.view.MyVideoView;
import com.fentavel.muse.pad.bit.view.RoundRelativeLayout;

import app.listener.ClickHandler;
import app.stat.EventReporter;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SubscribeVideoActivity extends BaseBillingActivity implements View.OnClickListener {

	public static final int REQUEST_CODE = 0;
	public RelativeLayout monthlyLayout;
	public RelativeLayout yearlyLayout;
	public RelativeLayout videoContainer;
	public TextView yearlyPriceText;
	public TextView monthlyPriceText;
	public MyVideoView videoView;
	public TextView yearlyPriceLabel;
	public TextView monthlyPriceLabel;
	public TextView privacyText;
	public TextView termsText;
	public TextView yearlyCheck;
	public RoundRelativeLayout subscribeButton;
	public ImageView monthlyCheck;
	public ImageView yearlyRadio;
	public TextView restoreText;
	public RelativeLayout pauseLayout;
	public ImageView posterImage;
	public MediaPlayer bgMusicPlayer;
	public ImageView playButton;
	public ImageView volumeButton;
	public ImageView closeButton;
	public TextView startButton;
	public TextView closeText;
	/**
	 * Set to true only when a non-null bgMusicPlayer has been silenced, and back to false only
	 * when it has been given volume again.
	 */
	public Boolean muted = Boolean.FALSE;
	public MediaController controller;
	public StartPageStyle pageStyle;
	public ShimmerLayout shimmerLayout;
	public HomeKeyDetect homeKeyDetect = null;
	public String fromWhere;
	/**
	 * Starts as yearly to match the yearly card that bindViews shows as selected.
	 */
	public BillingTimeUnit selectedBillingUnit = BillingTimeUnit.yearly;
	/**
	 * Passed with this activity to initBilling on each call.
	 */
	public com.applovin.impl.sdk.nativeAd.OooO00o_2 nativeAd = new com.applovin.impl.sdk.nativeAd.OooO00o_2(this, 2);
	/**
	 * Replaced by the key_billing_name extra when that is non-empty, and used both to resolve the
	 * displayed prices and to start the purchase.
	 */
	public String billingName = "start_page_pro";

	/**
	 * Besides returning the layout, it clears status-bar translucency, makes the status bar opaque
	 * dark grey and applies the stored language, so these run as side effects of the layout
	 * lookup.
	 */
	@Override
	public final int getLayoutRes() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		window.setStatusBarColor(Color.parseColor("#333333"));
		LanguageUtils.applyLanguage(this);
		return R.layout.activity_subscribe_start;
	}
	/**
	 * Read from KEY_IS_FROM_START, defaulting to true, and when true exitToMain opens MainActivity
	 * before finishing.
	 */
	public boolean fromStart;
	@Override
	public final void bindViews() {
		// Any exception while reading extras falls back to the start style, but an absent
		// KEY_PAGE_STYLE leaves pageStyle null, and setupVideo then takes its final branch just as
		// for the start style.
		try {
			fromWhere = getIntent().getStringExtra("isFromWhere");
			fromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
			pageStyle = (StartPageStyle) getIntent().getSerializableExtra("KEY_PAGE_STYLE");
			billingName = getIntent().getStringExtra("key_billing_name");
			// A missing or empty extra restores the default so that resolveProductId never
			// receives an empty name.
			if (TextUtils.isEmpty(billingName)) {
				billingName = "start_page_pro";
			}
		}catch (Exception e){
			e.printStackTrace();
			pageStyle = StartPageStyle.PAGE_STYLE_START;
		}
		videoView = (MyVideoView) findViewById(R.id.myVideoView_start_video_page);
		playButton = (ImageView) findViewById(R.id.videoPlay);
		pauseLayout = (RelativeLayout) findViewById(R.id.pause_layout);
		volumeButton = (ImageView) findViewById(R.id.volume);

		closeButton = findViewById(R.id.setting_btn);
		subscribeButton = findViewById(R.id.free_trial);
		shimmerLayout = findViewById(R.id.shimmer_view_container_ad);
		startButton = findViewById(R.id.start_root);
		termsText = findViewById(R.id.terms);
		// Without LinkMovementMethod the ClickableSpan in the terms line would not receive taps.
		termsText.setMovementMethod(LinkMovementMethod.getInstance());
		videoContainer = findViewById(R.id.video_layout);
		TextView guaranteeText = findViewById(R.id.free_trial_content);
		posterImage = findViewById(R.id.pos_pic);

		shimmerLayout.setShimmerColor(getResources().getColor(R.color.white_3));
		// getRealMetrics includes system bars, so the header spans the full physical width, and
		// its height is width / 1.125, e.g. 1080 px wide gives 960 px tall.
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getRealMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
		videoParams.width = screenWidth;
		videoParams.height = (int) (screenWidth / 1.125f);
		videoContainer.setLayoutParams(videoParams);
		privacyText = (TextView) findViewById(R.id.privacy_text);
		closeText = (TextView) findViewById(R.id.close_text);

		restoreText = (TextView) findViewById(R.id.restore_text);
		privacyText.setOnClickListener(new ClickHandler(this, 2));
		closeText.setOnClickListener(new o00OOOO0_2(this, 2));
		restoreText.setOnClickListener(new SubscribeClickListener(this, 0));
		monthlyLayout = findViewById(R.id.plan_weekly);
		yearlyLayout = findViewById(R.id.plan_monthly);
		yearlyCheck = findViewById(R.id.w_check);
		monthlyCheck = findViewById(R.id.m_check);
		yearlyRadio = findViewById(R.id.y_radio);
		yearlyPriceText = findViewById(R.id.weekly_price);
		String weeklyFormat = getString(R.string.txt_price_monthly);
		// Each label is its format string filled with the product value resolveProductId returns
		// for billingName and the given unit.
		yearlyPriceText.setText(String.format(weeklyFormat, resolveProductId(billingName, BillingTimeUnit.monthly)));
		monthlyPriceText = findViewById(R.id.monthly_price);
		String monthlyFormat = getString(R.string.txt_price_annual_monthly);
		monthlyPriceText.setText(String.format(monthlyFormat, resolveProductId(billingName, BillingTimeUnit.monthly)));
		yearlyPriceLabel = findViewById(R.id.year_price);
		String yearlyFormat = getString(R.string.txt_price_yearly);
		yearlyPriceLabel.setText(String.format(yearlyFormat, resolveProductId(billingName, BillingTimeUnit.yearly)));
		monthlyPriceLabel = findViewById(R.id.y_m_price);
		String monthlyOfYearFormat = getString(R.string.txt_price_annual_yearly);
		monthlyPriceLabel.setText(String.format(monthlyOfYearFormat, resolveProductId(billingName, BillingTimeUnit.yearly)));
		// The yearly plan is preselected, so the terms line is built with its yearly text to agree
		// with selectedBillingUnit.
		selectedBillingUnit = BillingTimeUnit.yearly;
		termsText.setText(buildPriceSpannable(true));
		pauseLayout.setVisibility(View.GONE);
		// Inner and notification pages hide the volume button, while other styles keep it.
		if (pageStyle == StartPageStyle.PAGE_STYLE_INNER) {
			volumeButton.setVisibility(View.GONE);
		} else if (pageStyle == StartPageStyle.PAGE_STYLE_NOTIFICATION) {
			volumeButton.setVisibility(View.GONE);
		}
		monthlyLayout.setOnClickListener(this);
		yearlyLayout.setOnClickListener(this);
		subscribeButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		playButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		volumeButton.setOnClickListener(this);
		// A failure in video setup is caught here so that home-key detection, billing init and the
		// show events below still run.
		try {
			setupVideo();
		}catch (Exception e){
			e.printStackTrace();
		}
		try {
			// The receiver registered here is unregistered in onDestroy.
			homeKeyDetect = new HomeKeyDetect(this, new SubscribeVideoHomeKeyListener(this));
		}catch (Exception e){
			e.printStackTrace();
		}
		// billingInitialized, checked by the subscribe button, reflects this call, and
		// paymentCallback is what closes the screen after a purchase.
		initBilling(fromWhere, "a1", this, nativeAd, paymentCallback);
		EventReporter.reportEventWithTwoParams("subscribe_page",fromWhere,"a1","interaction","display");
		EventReporter.reportEvent(fromWhere +"_SHOW");
		EventReporter.reportEvent("S_SUB_SHOW");
	}


	/**
	 * Joins four strings and places spans at offsets derived from their lengths. For piece lengths
	 * 10, 5, 8 and 6, the clickable green span covers 15–23 and the last white span covers 23–29,
	 * and tapping the clickable part opens the license terms address through openUrl.
	 */
	public final SpannableString buildPriceSpannable(boolean isYearly) {
		String freeText;
		if(isYearly){
			freeText = String.format(getString(R.string.txt_price_annual_yearly), resolveProductId(billingName, BillingTimeUnit.yearly));
		}else{
			freeText = String.format(getString(R.string.txt_price_annual_monthly), resolveProductId(billingName, BillingTimeUnit.monthly));
		}
		String mid = getString(R.string.txt_subscribe_content_mid);
		String afterCurInfo = getString(R.string.txt_subscribe_content_auto_start);
		String afterInfo = getString(R.string.txt_subscribe_content_end);
		// Each segment starts where the previous one ends, so these offsets only stay right while
		// the format below keeps the same four pieces in the same order.
		int start1 = freeText.length(), end1 = start1 + mid.length(), start2 = end1, end2 = start2 + afterCurInfo.length(), start3 = end2, end3 = start3 + afterInfo.length();
		SpannableString ss = new SpannableString(String.format("%s%s%s%s", freeText, mid, afterCurInfo, afterInfo));
		ForegroundColorSpan span = new ForegroundColorSpan(Color.WHITE);
		ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#61D26A"));
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				openUrl(getString(R.string.str_license_terms));
			}
		};
		ss.setSpan(span, 0, start1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(span, start1, end1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		// The clickable span and the green colour cover exactly the same range, so the tappable
		// text is the green text.
		ss.setSpan(clickableSpan, start2, end2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(span2, start2, end2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(span, start3, end3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		return ss;
	}



	/**
	 * Every branch first shows the poster and hides the video, and only the final branch can
	 * replace it with a video. The MediaController is attached but kept invisible, so no playback
	 * controls are shown.
	 */
	public final void setupVideo() {
		controller = new MediaController(this);
		videoView.setMediaController(controller);
		controller.setVisibility(View.INVISIBLE);
		if (pageStyle == StartPageStyle.PAGE_STYLE_INNER) {
			posterImage.setVisibility(View.VISIBLE);
			videoView.setVisibility(View.GONE);
		} else if (pageStyle == StartPageStyle.PAGE_STYLE_NOTIFICATION) {
			posterImage.setVisibility(View.VISIBLE);
			videoView.setVisibility(View.GONE);
		} else {
			posterImage.setVisibility(View.VISIBLE);
			videoView.setVisibility(View.GONE);
			// With no poster URL configured, the poster simply stays in place.
			if (!TextUtils.isEmpty(AdConfig2.posterUrl)) {
				// Download the video file, then swap the poster for the playing video
				com.bumptech.glide.RequestBuilder req = com.bumptech.glide.Glide.with(App.getAppContext())
						.asFile();
				req = req.load(AdConfig2.posterUrl);
				req.into(new ResourceTarget<File>() {
					@Override
					public final void onResourceReady(@NonNull Object resource) {
						File file = (File) resource;
						// The download can finish after the screen has closed, and onDestroy nulls
						// videoView, so the callback must stop here instead of touching views.
						if (isDestroyed()) {
							return;
						}
						posterImage.setVisibility(View.GONE);
						videoView.setVisibility(View.VISIBLE);
						videoView.setVideoPath(file.getAbsolutePath());
						videoView.start();
						// The prepared listener is attached only after start() has been called on
						// the downloaded path.
						videoView.setOnPreparedListener(new SubscribeVideoPreparedListener(SubscribeVideoActivity.this));
					}
				});
			}
		}
		// Registered for every style, even when the video view stays hidden.
		videoView.setOnCompletionListener(new SubscribeVideoCompletionListener(this));
	}

	/**
	 * startActivity fails when no app can handle the URI, and the exception is printed instead of
	 * crashing the screen.
	 */
	public final void openUrl(String url) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Only when opened from the start flow is MainActivity brought forward, and CLEAR_TOP |
	 * SINGLE_TOP reuses an existing instance and removes activities above it. finish runs in every
	 * case, even if that launch throws.
	 */
	public final void exitToMain() {
		try {
			if (fromStart){
				Intent intent = new Intent(SubscribeVideoActivity.this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.stay, R.anim.slide_down_out);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		finish();
	}
	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View view) {
		// Dispatches on view identity, and any view not matched here does nothing.
		if (view == closeButton) {
			exitToMain();
		} else if (view == playButton) {
			// Resumes the player only if one exists, but hides the pause overlay and shows the
			// volume button in any case.
			if (null != this.bgMusicPlayer) {
				this.bgMusicPlayer.start();
			}
			pauseLayout.setVisibility(View.GONE);
			volumeButton.setVisibility(View.VISIBLE);
		} else if (view.equals((volumeButton))) {
			// The icon and the muted flag change only when a player exists, so with no player the
			// button has no effect.
			if (!muted) {
				AudioManager mgr = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
				int streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
				if (null != this.bgMusicPlayer) {
					this.bgMusicPlayer.setVolume(0, 0);
					muted = true;
					volumeButton.setImageResource(R.drawable.vol_off);
				}

			} else {
				AudioManager mgr = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
				int streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
				// The stream volume is scaled by ten, and anything above 1 is capped to 0.7. A
				// stream level of 7 gives 0.7, 10 gives 1.0, and 15 gives 1.5, which becomes 0.7.
				float volume = streamVolume / 10f;
				if (volume > 1f) {
					volume = 0.7f;
				}
				if (null != this.bgMusicPlayer) {
					this.bgMusicPlayer.setVolume(volume, volume);
					muted = false;
					volumeButton.setImageResource(R.drawable.vol_up);
				}
			}
		} else if (view == monthlyLayout) {
			// Selecting the monthly card switches the unit passed to startPurchase and rebuilds
			// the terms line with its monthly text.
			selectedBillingUnit = BillingTimeUnit.monthly;
			monthlyCheck.setImageResource(R.drawable.subscription_check);
			yearlyRadio.setImageResource(R.drawable.subscription_normal);
			monthlyLayout.setBackgroundResource(R.drawable.subscription__bg_selected);
			yearlyLayout.setBackgroundResource(R.drawable.subscription__bg);
			yearlyCheck.setVisibility(View.INVISIBLE);
			termsText.setText(buildPriceSpannable(false));
		} else if (view == yearlyLayout) {
			selectedBillingUnit = BillingTimeUnit.yearly;
			yearlyCheck.setVisibility(View.VISIBLE);
			termsText.setText(buildPriceSpannable(true));
			monthlyCheck.setImageResource(R.drawable.subscription_normal);
			yearlyRadio.setImageResource(R.drawable.subscription_check);
			monthlyLayout.setBackgroundResource(R.drawable.subscription__bg);
			yearlyLayout.setBackgroundResource(R.drawable.subscription__bg_selected);
		} else if (view == subscribeButton) {
			// Remember once when the subscribe button may be pulled again: 2 days and 16 hours ahead
			if (SharedPrefs.getInstance().getLong("key_pull_sub_button_millis", -1L) == -1L) {
				// Counting from the start of today instead of the current moment means a tap at
				// any hour stores midnight plus 64 hours.
				long todayStartMillis = TimeUtil.getTodayStartMillis() + TimeUnit.DAYS.toMillis(2);
				SharedPrefs.getInstance().putLong("key_pull_sub_button_millis", todayStartMillis + TimeUnit.HOURS.toMillis(16));
			}
			// A reporting failure is swallowed so that it cannot block the purchase.
			try {
				EventReporter.reportEvent(fromWhere + "_CLICK");
				EventReporter.reportEvent("S_SUB_CLICK");
			} catch (Exception ignore){
			}
			// If billing is not ready, it retries initialisation and shows a notice, and no
			// purchase starts until the user taps again.
			if (!billingInitialized) {
				initBilling(fromWhere, "a1", this, nativeAd, paymentCallback);
				showToast("Billing System is busy, Please wait a moment.");
				return;
			}
			startPurchase(this, billingName, selectedBillingUnit);
			EventReporter.reportEventWithTwoParams("subscribe_page",fromWhere,"a1","interaction","click");
		} else if (view == startButton) {
			// A status of 3 is also what paymentCallback treats as a finished purchase. Here it
			// shows the unavailable notice and leaves after 2000 ms, while any other status only
			// shows the available notice.
			if (ProfilePrefs.getInstance().getSubStatus().longValue() == 3L) {
				showToast(getResources().getString(R.string.subscription_unavailable));
				App.postDelayedUi(this::exitToMain,2000L);
			}else {
				showToast(getResources().getString(R.string.subscription_available));
			}
		}
	}

	/**
	 * Uses the long duration for every message on this screen.
	 */
	public final void showToast(String text) {
		Toast.makeText(this,text, Toast.LENGTH_LONG).show();
	}


	/**
	 * Each release step has its own try block so that one failure does not skip the rest, and
	 * super.onDestroy runs last.
	 */
	@Override
	public final void onDestroy() {
		try {
			if (null != this.bgMusicPlayer) {
				bgMusicPlayer.release();
				bgMusicPlayer = null;
			}
		}catch (Exception avoid){
			avoid.printStackTrace();
		}
		try {
			if (null != videoView) {
				videoView.destroyDrawingCache();
				// Clearing this reference is why the download callback checks isDestroyed first.
				videoView = null;
			}
		}catch (Exception avoid){
			avoid.printStackTrace();
		}

		try {
			releaseBilling(this);
			if (null != homeKeyDetect) {
				homeKeyDetect.unregisterReceiver();
			}
		}catch (Exception avoid){
			avoid.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void finish() {
		super.finish();
	}

	/**
	 * Back goes through exitToMain, so leaving from the start flow lands on MainActivity instead
	 * of the previous screen.
	 */
	@Override
	public final void onBackPressed() {
		exitToMain();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}


	/**
	 * It acts only when the stored status reads 3, reporting the pay-success events and setting
	 * result 8229 before exitToMain finishes the screen. Any other status leaves the screen open.
	 */
	public Action0 paymentCallback = new Action0() {
		@Override
		public void call() {
			if (ProfilePrefs.getInstance().getSubStatus().longValue() == 3L) {
				EventReporter.reportEvent(String.format("%s%s", fromWhere, "_PAYOK"));
				EventReporter.reportEvent("S_SUB_PAYOK");
				showToast(getResources().getString(R.string.subscription_unavailable));
				setResult(8229);
				exitToMain();
			}
		}
	};
}
