package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.Map;

public final class YandexAdBridge extends BaseBridge {
    // Branch-steering counters updated on every call; their odd/even values select the paths below.
    public static int guardCounter;
    public static int guardState = 1;
    public static char[] encodedChars = {};

    public static String decodeKeyed(char key, int start, int count) {
        synchronized (KeyedDecoderState.lock) {
            char[] result = new char[count];
            KeyedDecoderState.index = 0;
            while (KeyedDecoderState.index < count) {
                int index = KeyedDecoderState.index;
                result[index] = (char) (encodedChars[start + index] ^ index * -4332982559580787156L ^ key);
                KeyedDecoderState.index = index + 1;
            }
            return new String(result);
        }
    }

    public static String decodeShifted(boolean reverse, int shift, int rotation, int count, String source) {
        char[] sourceChars = source.toCharArray();
        synchronized (ShiftDecoderState.lock) {
            char[] result = new char[count];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < count) {
                ShiftDecoderState.current = sourceChars[ShiftDecoderState.index];
                result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + shift);
                result[ShiftDecoderState.index] -= 39;
                ShiftDecoderState.index++;
            }
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                System.arraycopy(copy, 0, result, count - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, result, 0, count - ShiftDecoderState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[count];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < count) {
                    reversed[ShiftDecoderState.index] = result[count - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    @Override
    public final Map<String, BaseBridge.AdFunction> getFunctionMap() {
        HashMap<String, BaseBridge.AdFunction> functions = new HashMap<>();
        char keyChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 8110);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        functions.put(decodeKeyed(keyChar, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 127,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11).intern(), new AdUnitIdFunction());
        float complexToFloat = TypedValue.complexToFloat(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        functions.put(decodeKeyed((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 139,
                (android.os.Process.myTid() >> 22) + 10).intern(), new RawImpressionDataFunction());
        int videoListenerShift = 143 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        functions.put(decodeShifted(true, videoListenerShift, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20,
                "").intern(), new VideoListenerFunction());
        functions.put(decodeShifted(true, AndroidCharacter.getMirror('0') + 96, View.MeasureSpec.getSize(0) + 17,
                20 - View.getDefaultSize(0, 0),
                "").intern(), new InterstitialInfoFunction());
        functions.put(decodeShifted(false, TextUtils.getCapsMode("", 0, 0) + 143, 14 - (ViewConfiguration.getEdgeSlop() >> 16),
                KeyEvent.keyCodeFromString("") + 15,
                "").intern(), new RewardAmountFunction());
        functions.put(decodeKeyed((char) (ExpandableListView.getPackedPositionGroup(0L) + 36916),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 149, 13 - TextUtils.getOffsetAfter("", 0)).intern(),
                new RewardTypeFunction());
        int rewardedInfoShift = TextUtils.indexOf("", "") + 138;
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        functions.put(decodeShifted(false, rewardedInfoShift, 9 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                17 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "").intern(), new RewardedInfoFunction());
        functions.put(decodeShifted(true, TextUtils.indexOf("", '0', 0) + 142, 13 - TextUtils.indexOf("", '0', 0),
                ImageFormat.getBitsPerPixel(0) + 27,
                "").intern(), new RewardedListenerFunction());
        functions.put(decodeKeyed((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 162 - (KeyEvent.getMaxKeyCode() >> 16),
                29 - TextUtils.indexOf("", '0', 0)).intern(), new InterstitialListenerFunction());
        functions.put(decodeShifted(true, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 138,
                10 - ExpandableListView.getPackedPositionChild(0L), TextUtils.indexOf("", "", 0, 0) + 15,
                "").intern(), new MediaFileUrlFunction.Yandex());
        functions.put(decodeShifted(false, TextUtils.indexOf("", '0', 0) + 137,
                15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", '0', 0) + 20,
                "").intern(), new VideoMediaFileFunction());
        functions.put(decodeShifted(true, 137 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getTapTimeout() >> 16) + 1,
                View.resolveSizeAndState(0, 0, 0) + 14,
                "").intern(), new VideoInfoFunction());
        int bannerListenerShift = TextUtils.getOffsetBefore("", 0) + 140;
        int bannerListenerRotation = 1 - ExpandableListView.getPackedPositionGroup(0L);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        functions.put(decodeShifted(false, bannerListenerShift, bannerListenerRotation,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24,
                "").intern(), new BannerListenerFunction());
        int next = guardCounter + 35;
        guardState = next % 128;
        int parity = next % 2;
        return functions;
    }

    @Override
    public final String getSdkVersion() {
        int next = guardState + 83;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String libraryVersion = MobileAds.getLibraryVersion();
            int after = guardState + 59;
            guardCounter = after % 128;
            if (after % 2 == 0) {
                return libraryVersion;
            }
            throw null;
        }
        MobileAds.getLibraryVersion();
        throw null;
    }

    @Override
    public final Class resolveClass(String name) {
        int classIndex;
        switch (name.hashCode()) {
            case -1850459313:
                if (name.equals(decodeShifted(true, TextUtils.getOffsetAfter("", 0) + 141, Color.argb(0, 0, 0, 0) + 6,
                        6 - TextUtils.getCapsMode("", 0, 0), "").intern())) {
                    int next = guardCounter + 51;
                    guardState = next % 128;
                    classIndex = next % 2 == 0 ? 99 : 14;
                    break;
                }
                classIndex = -1;
                break;
            case -1836618638:
                if (name.equals(decodeKeyed((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        ViewConfiguration.getKeyRepeatTimeout() >> 16, 9 - TextUtils.indexOf("", '0')).intern())) {
                    classIndex = 0;
                    break;
                }
                classIndex = -1;
                break;
            case -1666698098: {
                char keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeKeyed(keyChar,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 62,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8).intern())) {
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1401317165:
                if (name.equals(decodeShifted(true, 142 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        10 - TextUtils.getOffsetAfter("", 0), View.MeasureSpec.getMode(0) + 18,
                        "").intern())) {
                    classIndex = 10;
                    break;
                }
                classIndex = -1;
                break;
            case -1338246468: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeShifted(true,
                        136 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        MotionEvent.axisFromString("") + 16, KeyEvent.getDeadChar(0, 0) + 41,
                        "").intern())) {
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1139615429:
                if (name.equals(decodeKeyed((char) (-1 - TextUtils.indexOf("", '0')), 10 - KeyEvent.normalizeMetaState(0),
                        39 - View.MeasureSpec.getSize(0)).intern())) {
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case -1115843213: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char keyChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18861);
                int start = 49 - Color.red(0);
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                if (!name.equals(decodeKeyed(keyChar, start, (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 13)
                        .intern())) {
                    classIndex = -1;
                    break;
                }
                int next = guardState + 117;
                guardCounter = next % 128;
                if (next % 2 != 0) {
                    classIndex = 2;
                    break;
                }
                classIndex = 5;
                break;
            }
            case -650052115:
                if (name.equals(decodeKeyed((char) TextUtils.getOffsetBefore("", 0), 86 - (KeyEvent.getMaxKeyCode() >> 16),
                        23 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    int next = guardCounter + 49;
                    guardState = next % 128;
                    int parity = next % 2;
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            case -610771047: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!name.equals(decodeKeyed((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 117,
                        10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    classIndex = -1;
                    break;
                }
                int counter = guardCounter;
                int next = counter + 49;
                guardState = next % 128;
                classIndex = next % 2 == 0 ? 62 : 20;
                counter += 3;
                guardState = counter % 128;
                int parity = counter % 2;
                break;
            }
            case -609786639: {
                int shift = MotionEvent.axisFromString("") + 137;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeShifted(false, shift, 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        10 - (android.os.Process.myTid() >> 22),
                        "").intern())) {
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -572702516: {
                int shift = KeyEvent.keyCodeFromString("") + 140;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decodeShifted(false, shift,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10,
                        8 - ExpandableListView.getPackedPositionChild(0L),
                        "").intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -564429827:
                if (name.equals(decodeShifted(true, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 140,
                        2 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 22 - MotionEvent.axisFromString(""),
                        "").intern())) {
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            case -150968480:
                if (name.equals(decodeKeyed((char) (37450 - View.MeasureSpec.getSize(0)), View.MeasureSpec.getSize(0) + 109,
                        9 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    int next = guardState + 27;
                    guardCounter = next % 128;
                    classIndex = next % 2 != 0 ? 120 : 18;
                    break;
                }
                classIndex = -1;
                break;
            case 308060116: {
                int shift = ExpandableListView.getPackedPositionGroup(0L) + 136;
                int rotation = 9 - KeyEvent.normalizeMetaState(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decodeShifted(false, shift, rotation,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12,
                        "").intern())) {
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 320151695:
                if (name.equals(decodeKeyed((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        72 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        14 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case 871099991: {
                int shift = 143 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int rotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeShifted(true, shift, rotation,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14,
                        "").intern())) {
                    int next = guardState + 33;
                    guardCounter = next % 128;
                    int parity = next % 2;
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 957243679: {
                int shift = 138 - TextUtils.lastIndexOf("", '0', 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decodeShifted(true, shift, scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1,
                        20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        "").intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1228411167: {
                int shift = 142 - View.MeasureSpec.getMode(0);
                int rotation = 17 - TextUtils.indexOf("", '0', 0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decodeShifted(true, shift, rotation, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26,
                        "").intern())) {
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1955530641: {
                int shift = 132 - View.MeasureSpec.getMode(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeShifted(true, shift, 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 5,
                        "").intern())) {
                    int next = guardCounter + 103;
                    guardState = next % 128;
                    int parity = next % 2;
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1955869213: {
                int shift = 184 - AndroidCharacter.getMirror('0');
                int rotation = -ExpandableListView.getPackedPositionChild(0L);
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decodeShifted(false, shift, rotation, 6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        "").intern())) {
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 2117435870: {
                int shift = Color.red(0) + 134;
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (!name.equals(decodeShifted(false, shift, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6,
                        "").intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 19;
                break;
            }
            default:
                classIndex = -1;
                break;
        }
        switch (classIndex) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11: {
                Class<BannerAdEventListener> listenerClass = BannerAdEventListener.class;
                int next = guardCounter + 89;
                guardState = next % 128;
                int parity = next % 2;
                return listenerClass;
            }
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    public YandexAdBridge(String str) {
        super(str);
    }

    public static void setRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        int next = guardState + 31;
        guardCounter = next % 128;
        boolean odd = next % 2 != 0;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        if (odd) {
            int quotient = 70 / 0;
        }
        int after = guardCounter + 41;
        guardState = after % 128;
        int parity = after % 2;
    }

    public static String getRewardType(Reward reward) {
        int next = guardCounter + 73;
        guardState = next % 128;
        int parity = next % 2;
        String type = reward.getType();
        int after = guardCounter + 33;
        guardState = after % 128;
        int afterParity = after % 2;
        return type;
    }

    public static String getMediaFileUrl(MediaFile mediaFile) {
        int next = guardState + 87;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            return mediaFile.getUrl();
        }
        mediaFile.getUrl();
        throw null;
    }

    public static MediaFile getMediaFile(VideoAd videoAd) {
        int next = guardCounter + 113;
        guardState = next % 128;
        int parity = next % 2;
        MediaFile mediaFile = videoAd.getMediaFile();
        int after = guardCounter + 121;
        guardState = after % 128;
        int afterParity = after % 2;
        return mediaFile;
    }

    public static int getRewardAmount(Reward reward) {
        int next = guardState + 3;
        guardCounter = next % 128;
        int parity = next % 2;
        int amount = reward.getAmount();
        int after = guardCounter + 87;
        guardState = after % 128;
        int afterParity = after % 2;
        return amount;
    }

    public static String getRawImpressionData(ImpressionData impressionData) {
        int next = guardState + 63;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String rawData = impressionData.getRawData();
            int after = guardState + 99;
            guardCounter = after % 128;
            int afterParity = after % 2;
            return rawData;
        }
        impressionData.getRawData();
        throw null;
    }

    public static String getAdUnitId(AdInfo adInfo) {
        int next = guardState + 107;
        guardCounter = next % 128;
        int parity = next % 2;
        String adUnitId = adInfo.getAdUnitId();
        int after = guardState + 93;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            return adUnitId;
        }
        throw null;
    }

    public static AdInfo getRewardedInfo(RewardedAd rewardedAd) {
        int next = guardCounter + 63;
        guardState = next % 128;
        if (next % 2 != 0) {
            AdInfo info = rewardedAd.getInfo();
            int after = guardState + 109;
            guardCounter = after % 128;
            int afterParity = after % 2;
            return info;
        }
        rewardedAd.getInfo();
        throw null;
    }

    public static void setBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int next = guardState + 123;
        guardCounter = next % 128;
        boolean odd = next % 2 != 0;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        if (odd) {
            int quotient = 55 / 0;
        }
    }

    public static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int next = guardCounter + 115;
        guardState = next % 128;
        int parity = next % 2;
        interstitialAd.setAdEventListener(interstitialAdEventListener);
        int after = guardState + 71;
        guardCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void setVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int next = guardState + 87;
        guardCounter = next % 128;
        boolean even = next % 2 == 0;
        videoController.setVideoEventListener(videoEventListener);
        if (even) {
            return;
        }
        throw null;
    }

    public static AdInfo getInterstitialInfo(InterstitialAd interstitialAd) {
        int next = guardCounter + 81;
        guardState = next % 128;
        int parity = next % 2;
        AdInfo info = interstitialAd.getInfo();
        int after = guardCounter + 31;
        guardState = after % 128;
        int afterParity = after % 2;
        return info;
    }

    public static String getVideoInfo(VideoAd videoAd) {
        int next = guardState + 43;
        guardCounter = next % 128;
        int parity = next % 2;
        String info = videoAd.getInfo();
        int after = guardCounter + 33;
        guardState = after % 128;
        if (after % 2 != 0) {
            return info;
        }
        throw null;
    }
}
