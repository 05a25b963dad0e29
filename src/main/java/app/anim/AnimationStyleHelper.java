package app.anim;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.ByteArrayInputStream;

import app.skin.SkinManager;

/**
 * Skins the main screen's tab bar: tab text colours, and the tab icon animations, which a skin
 * may replace with its own.
 */
public final class AnimationStyleHelper {

    /**
     * Colours a tab's text. A non-default skin may override the colour under key.
     */
    public static void setTint(TextView tab, int color, String key) {
        int resolved = color;
        if (!SkinManager.getInstance().usingDefault) {
            resolved = SkinManager.getInstance().getColor(key, color);
        }
        tab.setTextColor(resolved);
    }

    /**
     * Sets a tab animation: the skin's animation skinJson (with its pictures under skinImages)
     * when the skin has one, else the asset assetJson with the pictures in assetImages. False when
     * neither loads.
     */
    public static boolean loadAnimation(Activity activity, LottieAnimationView view, String assetJson, String assetImages,
                                        String skinJson, String skinImages) {
        SkinManager skin = SkinManager.getInstance();
        if (!skin.usingDefault) {
            byte[] bytes = skin.getRawBytes(skinJson, ".json");
            if (bytes != null) {
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonInputStreamSync(new ByteArrayInputStream(bytes), skinJson);
                if (result.getValue() != null) {
                    view.setImageAssetDelegate(asset -> {
                        byte[] image = SkinManager.getInstance().getRawBytes(skinImages + "/" + asset.getFileName(), "");
                        return image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
                    });
                    view.setComposition(result.getValue());
                    return true;
                }
            }
        }
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(activity, assetJson);
        if (result.getValue() == null) {
            return false;
        }
        view.setImageAssetDelegate(null);
        view.setImageAssetsFolder(assetImages);
        view.setComposition(result.getValue());
        return true;
    }
}
