/*
 * Presents a week, month and year subscription offer built from a ResponseFestival read from the
 * launching Intent, and closes at once when the required plan ids are missing. onCreate binds the
 * views and starts a subscription session through festivalApi. It then builds a nine-entry colour
 * palette in colorList, loads the background and header artwork, wires the click listeners,
 * requests plan prices through loadPurchaseData, and renders the cards last through
 * refreshPriceViews. refreshPriceViews reads the shared state set up earlier: colorList, the three
 * period labels and displayMode. Every festivalApi call shares the same loadCallback and
 * errorCallback, and onDestroy releases billing through festivalApi.
 */
package com.github.dranorix.activity;

import app.ad.nativead.CallbackRouter;

import com.bumptech.glide.request.RequestOptions;

import app.adapter.FestivalClickListener;
import app.adapter.FestivalRingClickListener;
import app.adapter.MultiClickListener;

import app.ui.listener.ClickDispatcher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.uiutils.FestivalApiImpl;
import com.fentavel.muse.pad.bit.utils.DelegatingCallback;
import com.github.dranorix.beans.ResponseFestival;
import app.util.DensityUtils;
import com.ironsource.sdk.mediation.R;

import java.util.ArrayList;

import app.core2.StringHelper;
import app.festival.FestivalHelper;
import app.festival.AdConfigManager;
import app.stat.EventReporter;
import app.storage.PriceParser;

/**
 * Paywall screen whose three cards map to week, month and year. displayMode selects which card is
 * drawn as chosen, starting with the third (year) card.
 */
public class FestivalActivity extends AppCompatActivity {
    /**
     * Base value for displayMode; the code compares displayMode against INITIAL_MODE, INITIAL_MODE
     * + 1 and INITIAL_MODE + 2.
     */
    public static final int INITIAL_MODE = 0;

    static {
        // The returned strings are discarded; these lookups run once, when the class is
        // initialised.
        StringHelper.lookup(-8410665962997L);
        StringHelper.lookup(-8500860276213L);
        StringHelper.lookup(-8565284785653L);
        StringHelper.lookup(-8603939491317L);
        StringHelper.lookup(-8655479098869L);
        StringHelper.lookup(-8681248902645L);
    }

    public ImageView backgroundImage;
    public ImageView headerImage;
    public LottieAnimationView headerAnimation;

    /**
     * Exactly one of these two containers is shown: weekContainer when the festival has a week
     * plan id, fallbackContainer otherwise.
     */
    public View weekContainer;
    public View fallbackContainer;

    /**
     * Cards for the week, month and year plans, in that order; refreshPriceViews recolours them
     * from colorList.
     */
    public CardView firstCard;
    public CardView secondCard;
    public CardView thirdCard;

    /**
     * Selection markers on the three cards: the chosen card gets ic_festival_choice2, the others
     * get ic_festival_choice.
     */
    public ImageView firstIcon;
    public ImageView secondIcon;
    public ImageView thirdIcon;

    public TextView firstPriceText;
    public TextView secondPriceText;
    public TextView thirdPriceText;

    public TextView firstDescText;
    public TextView secondDescText;
    public TextView thirdDescText;

    public TextView openLinkButton;
    public TextView shareButton;
    public TextView retryButton;
    public TextView actionButton;

    public View agreementContainer;
    public TextView agreementText;

    public ImageView firstSubImage;
    public ImageView secondSubImage;
    public ImageView thirdSubImage;

    public CardView introCard1;
    public CardView introCard2;
    public CardView introCard3;

    public TextView introText1;
    public TextView introText2;
    public TextView introText3;

    /**
     * Obtained from AdConfigManager in onCreate before the validity check. onDestroy therefore
     * always finds it assigned, even on the early-finish path.
     */
    public FestivalApiImpl festivalApi;
    /**
     * Offer data deserialised from the Intent extra; onCreate has confirmed it is non-null before
     * any other member uses it.
     */
    public ResponseFestival festival;
    /**
     * Fixed prefix plus the festival's name. It is passed as a tag to every festivalApi call and
     * to the event reports.
     */
    public String festivalName;
    public boolean enabled;

    {
        // Instance initialisers run in textual order, so this lookup runs on each construction
        // before the three label fields below are set.
        StringHelper.lookup(-6641139437045L);
    }

    /**
     * Period labels substituted into the price and description texts. loadPurchaseData also
     * compares them against fixed strings before querying prices.
     */
    public String weekLabel = StringHelper.lookup(-6671204208117L);
    public String monthLabel = StringHelper.lookup(-6701268979189L);
    public String yearLabel = StringHelper.lookup(-6731333750261L);

    // 0 = week, 1 = month, 2 = year
    public int displayMode = INITIAL_MODE + 2;

    /**
     * Palette filled in onCreate with exactly nine colour strings. 0 is the intro card background,
     * 1 the intro text, 2 the chosen card background, 3 an unchosen card background, 4 the chosen
     * text, 5 the unchosen text, 6 and 8 the button gradient ends, and 7 the button text.
     */
    public ArrayList<String> colorList = new ArrayList<>();

    /**
     * Builds an Intent from a fixed action string and the parsed URL.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringHelper.lookup(-7736356097525L), uri);
        // Any failure to start the Intent, such as no matching app, is only logged, so the tap
        // does nothing.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the three cards from displayMode and colorList, then rebuilds the agreement text.
     * Views and colorList must already be set up, which is why onCreate calls this last.
     */
    public final void refreshPriceViews() {
        // Week chosen: the first card takes the chosen colours (index 2 background, index 4 text)
        // and the third card takes the unchosen ones (index 3 and index 5).
        if (displayMode == INITIAL_MODE) {
            firstCard.setCardBackgroundColor(Color.parseColor(colorList.get(2)));
            thirdCard.setCardBackgroundColor(Color.parseColor(colorList.get(3)));
            firstIcon.setImageResource(R.mipmap.ic_festival_choice2);
            thirdIcon.setImageResource(R.mipmap.ic_festival_choice);
            firstPriceText.setTextColor(Color.parseColor(colorList.get(4)));
            firstDescText.setTextColor(Color.parseColor(colorList.get(4)));
            thirdPriceText.setTextColor(Color.parseColor(colorList.get(5)));
            thirdDescText.setTextColor(Color.parseColor(colorList.get(5)));
        } else if (displayMode == INITIAL_MODE + 1) {
            secondCard.setCardBackgroundColor(Color.parseColor(colorList.get(2)));
            thirdCard.setCardBackgroundColor(Color.parseColor(colorList.get(3)));
            secondIcon.setImageResource(R.mipmap.ic_festival_choice2);
            thirdIcon.setImageResource(R.mipmap.ic_festival_choice);
            secondPriceText.setTextColor(Color.parseColor(colorList.get(4)));
            secondDescText.setTextColor(Color.parseColor(colorList.get(4)));
            thirdPriceText.setTextColor(Color.parseColor(colorList.get(5)));
            thirdDescText.setTextColor(Color.parseColor(colorList.get(5)));
        } else {
            thirdCard.setCardBackgroundColor(Color.parseColor(colorList.get(2)));
            secondCard.setCardBackgroundColor(Color.parseColor(colorList.get(3)));
            firstCard.setCardBackgroundColor(Color.parseColor(colorList.get(3)));
            firstIcon.setImageResource(R.mipmap.ic_festival_choice);
            secondIcon.setImageResource(R.mipmap.ic_festival_choice);
            thirdIcon.setImageResource(R.mipmap.ic_festival_choice2);

            firstPriceText.setTextColor(Color.parseColor(colorList.get(5)));
            firstDescText.setTextColor(Color.parseColor(colorList.get(5)));
            secondPriceText.setTextColor(Color.parseColor(colorList.get(5)));
            secondDescText.setTextColor(Color.parseColor(colorList.get(5)));
            thirdPriceText.setTextColor(Color.parseColor(colorList.get(4)));
            thirdDescText.setTextColor(Color.parseColor(colorList.get(4)));
        }

        // Each card text follows one rule. Server text wins when present: the substring made of a
        // fixed prefix plus PriceParser's extracted token is replaced by the period label, and
        // String.replace leaves the text unchanged when that substring is absent. Empty text falls
        // back to a string resource formatted with the label.
        if (!TextUtils.isEmpty(festival.getFestivalWeekPriceDesc())) {
            String weekPriceDesc = festival.getFestivalWeekPriceDesc();
            String weekPrice = weekPriceDesc.replace(StringHelper.lookup(-7586032242165L) + PriceParser.extractToken(weekPriceDesc), weekLabel);
            firstPriceText.setText(weekPrice);
        } else {
            firstPriceText.setText(String.format(getString(R.string.festival_desc_1), weekLabel));
        }

        if (!TextUtils.isEmpty(festival.getFestivalMonthPriceDesc())) {
            String monthPriceDesc = festival.getFestivalMonthPriceDesc();
            String monthPrice = monthPriceDesc.replace(StringHelper.lookup(-7594622176757L) + PriceParser.extractToken(monthPriceDesc), monthLabel);
            secondPriceText.setText(monthPrice);
        } else {
            secondPriceText.setText(String.format(getString(R.string.festival_desc_2), monthLabel));
        }
        // For a user who has already bought, the year price line shows the festival_buy string
        // instead of a price.
        if (AdConfigManager.getInstance().getUser().isBuyUser()) {
            thirdPriceText.setText(getString(R.string.festival_buy));
        } else {
            if (!TextUtils.isEmpty(festival.getFestivalYearPriceDesc())) {
                String yearPriceDesc = festival.getFestivalYearPriceDesc();
                String yearPrice = yearPriceDesc.replace(StringHelper.lookup(-7603212111349L) + PriceParser.extractToken(yearPriceDesc), yearLabel);
                thirdPriceText.setText(yearPrice);
            } else {
                thirdPriceText.setText(String.format(getString(R.string.festival_desc_3), yearLabel));
            }
        }

        if (!TextUtils.isEmpty(festival.getFestivalWeekDesc())) {
            String weekDesc = festival.getFestivalWeekDesc();
            String weekText = weekDesc.replace(StringHelper.lookup(-7611802045941L) + PriceParser.extractToken(weekDesc), weekLabel);
            firstDescText.setText(weekText);
        } else {
            firstDescText.setText(String.format(getString(R.string.festival_desc_4), weekLabel));
        }

        if (!TextUtils.isEmpty(festival.getFestivalMonthDesc())) {
            String monthDesc = festival.getFestivalMonthDesc();
            String monthText = monthDesc.replace(StringHelper.lookup(-7620391980533L) + PriceParser.extractToken(monthDesc), monthLabel);
            secondDescText.setText(monthText);
        } else {
            secondDescText.setText(String.format(getString(R.string.festival_desc_5), monthLabel));
        }

        if (!TextUtils.isEmpty(festival.getFestivalYearDesc())) {
            String yearDesc = festival.getFestivalYearDesc();
            String yearText = yearDesc.replace(StringHelper.lookup(-7628981915125L) + PriceParser.extractToken(yearDesc), yearLabel);
            thirdDescText.setText(yearText);
        } else {
            thirdDescText.setText(String.format(getString(R.string.festival_desc_6), yearLabel));
        }

        // money is the lead sentence of the agreement text. It comes from the description of the
        // chosen plan, so it changes with displayMode. For example, mode 1 uses the month
        // description, or festival_desc_8 when that description is empty.
        String money;
        if (displayMode == INITIAL_MODE + 2) {
            if (!TextUtils.isEmpty(festival.getFestivalYearDesc())) {
                money = festival.getFestivalYearDesc();
                money = money.replace(StringHelper.lookup(-7637571849717L) + PriceParser.extractToken(money), yearLabel);
            } else {
                money = String.format(getString(R.string.festival_desc_7), yearLabel);
            }
        } else if (displayMode == INITIAL_MODE + 1) {
            if (!TextUtils.isEmpty(festival.getFestivalMonthDesc())) {
                money = festival.getFestivalMonthDesc();
                money = money.replace(StringHelper.lookup(-7646161784309L) + PriceParser.extractToken(money), monthLabel);
            } else {
                money = String.format(getString(R.string.festival_desc_8), monthLabel);
            }
        } else {
            if (!TextUtils.isEmpty(festival.getFestivalWeekDesc())) {
                money = festival.getFestivalWeekDesc();
                money = money.replace(StringHelper.lookup(-7654751718901L) + PriceParser.extractToken(money), weekLabel);
            } else {
                money = String.format(getString(R.string.festival_desc_4), weekLabel);
            }
        }

        String cancel = getString(R.string.festival_bottom_desc);
        String consumption = getString(R.string.festival_rights);
        String period = getString(R.string.festival_auto_renewal);

        int moneyLength = money.length();
        int cancelLength = cancel.length();
        int consumptionLength = consumption.length();
        int periodLength = period.length();
        // The four parts are formatted into one string. The span offsets below are cumulative
        // lengths, so they line up only if the pattern places money, cancel, consumption and
        // period back to back in that order.
        String text = String.format(StringHelper.lookup(-7663341653493L), money, cancel, consumption, period);

        // Spans use SPAN_INCLUSIVE_INCLUSIVE over ranges computed from the part lengths. For
        // example, with lengths 10, 5, 8 and 6, the consumption range is 15 to 23 and the period
        // range is 23 to 29.
        SpannableString span = new SpannableString(text);
        ForegroundColorSpan moneySpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan cancelSpan = new ForegroundColorSpan(Color.parseColor(StringHelper.lookup(-7701996359157L)));
        // Clickable span over the consumption part; it only receives taps because onCreate sets
        // LinkMovementMethod on agreementText.
        FestivalLinkSpan consumptionSpan = new FestivalLinkSpan(this);

        span.setSpan(moneySpan, 0, moneyLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(moneySpan, moneyLength, moneyLength + cancelLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(consumptionSpan, moneyLength + cancelLength, moneyLength + cancelLength + consumptionLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The consumption range also gets a fixed foreground colour on top of the link span.
        span.setSpan(cancelSpan, moneyLength + cancelLength, moneyLength + cancelLength + consumptionLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        span.setSpan(moneySpan, moneyLength + cancelLength + consumptionLength, moneyLength + cancelLength + consumptionLength + periodLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreementText.setText(span);
    }

    /**
     * Callback pair created once per Activity and handed to every festivalApi call, for both the
     * subscription session and the three price queries.
     */
    public DelegatingCallback loadCallback = new DelegatingCallback(this);
    public FestivalSubscribeAction errorCallback = new FestivalSubscribeAction(this);

    /**
     * Requests a price for each plan. Each query runs only when that plan's label equals a fixed
     * string and its id is non-empty, and each passes its own result handler together with the
     * shared callbacks.
     */
    public final void loadPurchaseData() {
        if (StringHelper.lookup(-6851592834549L).equals(weekLabel) && !TextUtils.isEmpty(festival.getFestivalWeekId())) {
            festivalApi.querySubscriptionPrice(this,
                    festival.getFestivalWeekId(), new androidx.core.view.inputmethod.OooO00o_2(this),
                    StringHelper.lookup(-6881657605621L),
                    festivalName,
                    loadCallback, errorCallback);
        }

        // The month query uses FestivalUrlCallback as its result handler.
        if (StringHelper.lookup(-6920312311285L).equals(monthLabel) && !TextUtils.isEmpty(festival.getFestivalMonthId())) {
            festivalApi.querySubscriptionPrice(this,
                    festival.getFestivalMonthId(), new FestivalUrlCallback(this),
                    StringHelper.lookup(-6950377082357L),
                    festivalName,
                    loadCallback, errorCallback);
        }

        // The year query routes its result through CallbackRouter with selector 4.
        if (StringHelper.lookup(-6989031788021L).equals(yearLabel) && !TextUtils.isEmpty(festival.getFestivalYearId())) {
            festivalApi.querySubscriptionPrice(this,
                    festival.getFestivalYearId(), new CallbackRouter(this, 4),
                    StringHelper.lookup(-7019096559093L),
                    festivalName,
                    loadCallback, errorCallback);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_drum);
        // A missing extra or an extra of another type leaves festival null or throws on the cast;
        // the null case is handled just below.
        festival = (ResponseFestival) getIntent().getSerializableExtra(StringHelper.lookup(-7057751264757L));
        festivalApi = AdConfigManager.getInstance().getFestivalApi();
        // The screen needs a year id plus at least one of the week or month ids. For example, week
        // "w", month empty and year "y" continues, while an empty year id, or empty week and month
        // ids, finishes the Activity.
        if (festival == null || ((TextUtils.isEmpty(festival.getFestivalMonthId()) && TextUtils.isEmpty(festival.getFestivalWeekId())) || TextUtils.isEmpty(festival.getFestivalYearId()))) {
            finish();
            // Returning here skips all view binding, so no other member runs against a missing
            // festival.
            return;
        }
        enabled = App.isAbVariantThree();

        weekContainer = findViewById(R.id.festival_container_ab);
        fallbackContainer = findViewById(R.id.festival_container_normal);
        firstCard = findViewById(R.id.festival_first_cv);
        secondCard = findViewById(R.id.festival_second_cv);
        thirdCard = findViewById(R.id.festival_third_cv);

        firstIcon = findViewById(R.id.festival_first_iv_select);
        secondIcon = findViewById(R.id.festival_second_iv_select);
        thirdIcon = findViewById(R.id.festival_third_iv_select);

        firstPriceText = findViewById(R.id.festival_first_tv_price);
        secondPriceText = findViewById(R.id.festival_second_tv_price);
        thirdPriceText = findViewById(R.id.festival_third_tv_price);

        firstDescText = findViewById(R.id.festival_first_tv_desc);
        secondDescText = findViewById(R.id.festival_second_tv_desc);
        thirdDescText = findViewById(R.id.festival_third_tv_desc);

        headerImage = findViewById(R.id.festival_bottom_background);
        headerAnimation = findViewById(R.id.festival_bottom_head_animation);

        firstSubImage = findViewById(R.id.festival_sub1);
        secondSubImage = findViewById(R.id.festival_sub2);
        thirdSubImage = findViewById(R.id.festival_sub3);

        openLinkButton = findViewById(R.id.festival_open_link);
        shareButton = findViewById(R.id.festival_share);
        retryButton = findViewById(R.id.festival_retry);
        agreementContainer = findViewById(R.id.festival_auto_renewal_ll);
        introCard1 = findViewById(R.id.festival_1);
        introCard2 = findViewById(R.id.festival_2);
        introCard3 = findViewById(R.id.festival_3);
        introText1 = findViewById(R.id.festival_introduction_text_1);
        introText2 = findViewById(R.id.festival_introduction_text_2);
        introText3 = findViewById(R.id.festival_introduction_text_3);

        agreementText = findViewById(R.id.festival_bottom_desc);
        // Without this movement method the FestivalLinkSpan set in refreshPriceViews would not
        // react to taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        backgroundImage = findViewById(R.id.festival_background);
        festivalName = StringHelper.lookup(-7147945577973L) + festival.getFestivalName();
        // Starts the subscription session as soon as the name tag exists; results arrive through
        // the shared callbacks.
        festivalApi.subscribeFromContext(StringHelper.lookup(-7173715381749L), festivalName, this, loadCallback, errorCallback);
        ImageView close = findViewById(R.id.btnClose);
        close.setOnClickListener(new MultiClickListener(this, 1));

        actionButton = findViewById(R.id.festival_button);
        actionButton.setOnClickListener(new FestivalRingClickListener(this, 1));
        // Cleared first so the palette always ends with exactly nine entries, whichever branch
        // below fills it.
        colorList.clear();

        // Colour config: at least 8 entries, an optional 9th; otherwise the defaults are used
        if (!TextUtils.isEmpty(festival.getFestivalColorConfig())) {
            // An empty entry in the config falls back to that slot's default. For example, if part
            // 2 is empty, index 2 becomes "#ff14856a". Strings are stored as given and are only
            // parsed where each colour is applied.
            String[] emporium = festival.getFestivalColorConfig().split(StringHelper.lookup(-7212370087413L));
            // With fewer than eight parts the whole config is ignored and the default palette is
            // used.
            if (emporium.length >= 8) {
                try {
                    colorList.add(TextUtils.isEmpty(emporium[0]) ? "#1affffff" : emporium[0]);
                    colorList.add(TextUtils.isEmpty(emporium[1]) ? "#ffffffff" : emporium[1]);
                    colorList.add(TextUtils.isEmpty(emporium[2]) ? "#ff14856a" : emporium[2]);
                    colorList.add(TextUtils.isEmpty(emporium[3]) ? "#ffffff" : emporium[3]);

                    colorList.add(TextUtils.isEmpty(emporium[4]) ? "#ffffff" : emporium[4]);
                    colorList.add(TextUtils.isEmpty(emporium[5]) ? "#CC000000" : emporium[5]);
                    colorList.add(TextUtils.isEmpty(emporium[6]) ? "#fc3434" : emporium[6]);
                    colorList.add(TextUtils.isEmpty(emporium[7]) ? "#ffffff" : emporium[7]);
                    if (emporium.length >= 9) {
                        // A ninth part sets gradient end index 8; when it is empty, index 8 copies
                        // the already resolved index 6.
                        colorList.add(TextUtils.isEmpty(emporium[8]) ? colorList.get(6) : emporium[8]);
                    } else {
                        // With exactly eight parts, index 8 mirrors index 6, so the button
                        // gradient is a single flat colour.
                        colorList.add(TextUtils.isEmpty(emporium[6]) ? "#fc3434" : emporium[6]);
                    }
                } catch (Exception e) {
                    // Any exception while building discards the partial list and refills all nine
                    // defaults, so later index reads up to 8 stay in range.
                    colorList.clear();
                    colorList.add("#1affffff");
                    colorList.add("#ffffffff");
                    colorList.add("#ff14856a");
                    colorList.add("#ffffff");

                    colorList.add("#ffffff");
                    colorList.add("#CC000000");
                    colorList.add("#fc3434");
                    colorList.add("#ffffff");
                    colorList.add("#fc3434");
                }
            } else {
                // Default palette for a config that splits into fewer than eight parts.
                colorList.add("#1affffff");
                colorList.add("#ffffffff");
                colorList.add("#ff14856a");
                colorList.add("#ffffff");

                colorList.add("#ffffff");
                colorList.add("#CC000000");
                colorList.add("#fc3434");
                colorList.add("#ffffff");

                colorList.add("#fc3434");
            }
        } else {
            // Default palette when the festival has no colour config.
            colorList.add("#1affffff");
            colorList.add("#ffffffff");
            colorList.add("#ff14856a");
            colorList.add("#ffffff");

            colorList.add("#ffffff");
            colorList.add("#CC000000");
            colorList.add("#fc3434");
            colorList.add("#ffffff");

            colorList.add("#fc3434");
        }

        // Reports the page view with festivalName as one of its parameters.
        EventReporter.reportEventWithTwoParams(
                StringHelper.lookup(-7220960022005L),
                StringHelper.lookup(-7285384531445L),
                festivalName,
                StringHelper.lookup(-7324039237109L),
                StringHelper.lookup(-7375578844661L)
        );
        // Only a non-empty URL triggers a load. The local festival_week_background drawable serves
        // as both placeholder and thumbnail while the remote image arrives.
        String backgroundUrl = festival.getFestivalPageBackground();
        if (!TextUtils.isEmpty(backgroundUrl)) {
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this)
                    .load(backgroundUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.festival_week_background));
            request = request.thumbnail(com.bumptech.glide.Glide.with(this).load(R.drawable.festival_week_background));
            request.into(backgroundImage);
        }

        // Header loading is wrapped so that any exception is only logged and the rest of onCreate
        // still runs.
        try {
            if (festival.getFestivalPageHeader() != null) {
                // A header ending in either of two suffixes is played as a Lottie animation
                // through FestivalHelper, and the static image view is hidden.
                if (festival.getFestivalPageHeader().endsWith(StringHelper.lookup(-7409938583029L)) || festival.getFestivalPageHeader().endsWith(StringHelper.lookup(-7431413419509L))) {
                    headerImage.setVisibility(View.GONE);
                    headerAnimation.setVisibility(View.VISIBLE);
                    FestivalHelper.loadAnimation(this, headerAnimation,
                            festival.getFestivalPageHeader());
                } else {
                    headerImage.setVisibility(View.VISIBLE);
                    headerAnimation.setVisibility(View.GONE);
                    // A third suffix selects Glide's GIF decoding; any other header loads as a
                    // plain image.
                    if (festival.getFestivalPageHeader().endsWith(StringHelper.lookup(-7457183223285L))) {
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this)
                                .asGif();
                        request = request.load(festival.getFestivalPageHeader());
                        request.into(headerImage);
                    } else {
                        com.bumptech.glide.Glide.with(this)
                                .load(festival.getFestivalPageHeader())
                                .into(headerImage);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (!TextUtils.isEmpty(festival.getFestivalWeekId())) {
            weekContainer.setVisibility(View.VISIBLE);
            fallbackContainer.setVisibility(View.GONE);
        } else {
            weekContainer.setVisibility(View.GONE);
            fallbackContainer.setVisibility(View.VISIBLE);
        }

        try {
            // Because of the else-if, a week badge takes precedence and at most one of the first
            // two badges is loaded here. The year badge is handled independently below.
            if (!TextUtils.isEmpty(festival.getFestivalWeekSub())) {
                firstSubImage.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this)
                        .load(festival.getFestivalWeekSub())
                        .into(firstSubImage);
            } else if (!TextUtils.isEmpty(festival.getFestivalMonthSub())) {
                secondSubImage.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this)
                        .load(festival.getFestivalMonthSub())
                        .into(secondSubImage);
            } else {
                firstSubImage.setVisibility(View.GONE);
                secondSubImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(festival.getFestivalYearSub())) {
                thirdSubImage.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this)
                        .load(festival.getFestivalYearSub())
                        .into(thirdSubImage);
            } else {
                thirdSubImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(festival.getFestivalYearDesc())) {
            thirdDescText.setText(festival.getFestivalYearDesc());
        }

        // Click handlers are attached before the price queries start.
        openLinkButton.setOnClickListener(new FestivalClickListener(this, 1));
        shareButton.setOnClickListener(new FestivalSecondClickListener(this));
        retryButton.setOnClickListener(new FestivalFirstClickListener(this));
        loadPurchaseData();

        // Each card has its own listener; the second and third use FestivalModeOneClickListener
        // and FestivalModeTwoClickListener.
        firstCard.setOnClickListener(new ClickDispatcher(this, 1));
        secondCard.setOnClickListener(new FestivalModeOneClickListener(this));
        thirdCard.setOnClickListener(new FestivalModeTwoClickListener(this));

        // A user who has already bought sees neither the auto-renewal text nor its container.
        if (AdConfigManager.getInstance().getUser().isBuyUser()) {
            agreementText.setVisibility(View.GONE);
            agreementContainer.setVisibility(View.GONE);
        } else {
            agreementText.setVisibility(View.VISIBLE);
            agreementContainer.setVisibility(View.VISIBLE);
        }
        // Second event, reported after all click handlers are attached and the price queries have
        // started.
        EventReporter.reportEvent(StringHelper.lookup(-7478658059765L));

        if (!TextUtils.isEmpty(festival.getFestivalIntroductionText())) {
            String text = festival.getFestivalIntroductionText();
            // Up to three split pieces fill the intro cards and extra pieces are ignored. For
            // example, two non-empty pieces show cards 1 and 2 and hide card 3. When the
            // introduction text is empty, the cards keep their layout visibility.
            String[] feel = text.split(StringHelper.lookup(-7543082569205L));
            if (feel.length > 0 && !TextUtils.isEmpty(feel[0])) {
                introCard1.setVisibility(View.VISIBLE);
                introText1.setText(feel[0]);
            } else {
                introCard1.setVisibility(View.GONE);
            }
            if (feel.length > 1 && !TextUtils.isEmpty(feel[1])) {
                introCard2.setVisibility(View.VISIBLE);
                introText2.setText(feel[1]);
            } else {
                introCard2.setVisibility(View.GONE);
            }
            if (feel.length > 2 && !TextUtils.isEmpty(feel[2])) {
                introCard3.setVisibility(View.VISIBLE);
                introText3.setText(feel[2]);
            } else {
                introCard3.setVisibility(View.GONE);
            }
        }

        // Intro colours are applied whether or not intro text was present.
        introText1.setTextColor(Color.parseColor(colorList.get(1)));
        introText2.setTextColor(Color.parseColor(colorList.get(1)));
        introText3.setTextColor(Color.parseColor(colorList.get(1)));
        introCard1.setCardBackgroundColor(Color.parseColor(colorList.get(0)));
        introCard2.setCardBackgroundColor(Color.parseColor(colorList.get(0)));
        introCard3.setCardBackgroundColor(Color.parseColor(colorList.get(0)));
        actionButton.setTextColor(Color.parseColor(colorList.get(7)));

        // The action button background is a top-left to bottom-right gradient from palette index 6
        // to index 8.
        GradientDrawable buttonDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor(colorList.get(6)),
                        Color.parseColor(colorList.get(8))});
        // The 4dp stroke and 64dp radius are converted to pixels for the current screen density.
        buttonDrawable.setStroke(DensityUtils.dpToPx(this, 4.0F), Color.parseColor(StringHelper.lookup(-7551672503797L)));
        buttonDrawable.setCornerRadius(DensityUtils.dpToPx(this, 64.0F));
        actionButton.setBackground(buttonDrawable);

        // Runs last because it reads colorList and the bound card views set up above. It also
        // overwrites the year description set earlier.
        refreshPriceViews();
    }

    @Override
    public final void onDestroy() {
        // Billing is released before the Activity is torn down by super.onDestroy().
        festivalApi.billingActivity.releaseBilling(this);
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
