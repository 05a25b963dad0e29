package sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An animation's frames in one image: square frames laid out in one row, so the sheet holds as
 * many frames as its width has heights. The bitmap is null when the image can't be decoded.
 */
public final class SpriteSheet {
    public final Bitmap bitmap;
    public final int COLUMN;
    public final int ROW = 1;

    public SpriteSheet(Resources resources, int drawableRes) {
        this.bitmap = BitmapFactory.decodeResource(resources, drawableRes);
        this.COLUMN = bitmap == null || bitmap.getHeight() == 0 ? 1 : Math.max(1, bitmap.getWidth() / bitmap.getHeight());
    }
}
