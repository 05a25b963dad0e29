/*
 * Serves resources from a skin archive (a zip file) to the rest of the app, through one lazily
 * built shared instance. setSkin checks and stores the archive path, clears the color cache, then
 * tells the optional listener and every registered ActivityCallback to re-apply the skin. Each
 * getter opens the archive by path, looks up an entry, and closes the archive in finally. Every
 * getter returns the caller's default while usingDefault is true, without touching the file.
 */
package app.skin;

import prefs.SkinPrefs;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinApplyCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import callback.ActivityCallback;
import callback.SkinListener;

import org.xmlpull.v1.XmlPullParserException;

public final class SkinManager {
    /**
     * Declared volatile so the unlocked null check in getInstance sees a fully built manager.
     */
    public static volatile SkinManager instance;
    public static final Object lock = new Object();
    /**
     * Cache of color name to Integer parsed from the current skin's colors.xml; null means not
     * parsed yet, and setSkin resets it.
     */
    public HashMap colors;
    public Context context;
    public ArrayList observers;
    public String skinPath;
    /**
     * Set when the default skin is chosen, the file is missing, or the archive cannot be read.
     */
    public boolean usingDefault;

    /**
     * Created lazily on first call, with the app context and the skin saved last time (the app's
     * own resources until one is chosen).
     */
    public static SkinManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    SkinManager manager = new SkinManager();
                    manager.context = App.getAppContext();
                    // Restoring the saved path through setSkin means a missing or unreadable file
                    // leaves the manager in default mode; no observers exist yet, so
                    // notifyObservers returns at once.
                    manager.setSkin(SkinPrefs.getSkinPath(manager.context), null);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Searches the unqualified folder first, then xhdpi, xxhdpi and xxxhdpi, trying png, jpg and
     * webp in each; the first hit wins. For "bg", with both res/mipmap-xxhdpi/bg.jpg and
     * res/mipmap/bg.9.png present, the jpg is used because nine-patch files are searched only when
     * no plain image matches. The caller's default comes back only when no entry exists; a caught
     * decode or read failure returns null instead.
     */
    @Nullable
    public final Drawable getMipmapDrawable(@NonNull String name, @Nullable Drawable drawable) {
        if (this.usingDefault) {
            return drawable;
        }
        ZipFile zipFile = null;
        Drawable result = null;
        boolean isNinePatch = false;
        try {
            zipFile = new ZipFile(new File(this.skinPath));
            String[] paths = {"res/mipmap/%s.png", "res/mipmap/%s.jpg", "res/mipmap/%s.webp", "res/mipmap-xhdpi/%s.png", "res/mipmap-xhdpi/%s.jpg", "res/mipmap-xhdpi/%s.webp", "res/mipmap-xxhdpi/%s.png", "res/mipmap-xxhdpi/%s.jpg", "res/mipmap-xxhdpi/%s.webp", "res/mipmap-xxxhdpi/%s.png", "res/mipmap-xxxhdpi/%s.jpg", "res/mipmap-xxxhdpi/%s.webp"};
            ZipEntry zipEntry = null;
            for (int i = 0; i < 12; i++) {
                zipEntry = zipFile.getEntry(String.format(paths[i], name));
                if (zipEntry != null) {
                    break;
                }
            }
            // Fall back to nine-patch images when no plain image exists
            if (zipEntry == null) {
                String[] ninePatchPaths = {"res/mipmap/%s.9.png", "res/mipmap-xhdpi/%s.9.png", "res/mipmap-xxhdpi/%s.9.png", "res/mipmap-xxxhdpi/%s.9.png"};
                for (int i = 0; i < 4; i++) {
                    ZipEntry entry = zipFile.getEntry(String.format(ninePatchPaths[i], name));
                    if (entry != null) {
                        zipEntry = entry;
                        isNinePatch = true;
                        break;
                    }
                }
            }
            if (zipEntry == null) {
                return drawable;
            }
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            if (isNinePatch) {
                // A failed decode makes the next call throw NullPointerException, which the catch
                // turns into a null result; a chunk that fails the check also leaves result null.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                byte[] ninePatchChunk = bitmap.getNinePatchChunk();
                if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    // Padding is taken from the chunk parsed by NinePatchChunk.
                    result = new NinePatchDrawable(this.context.getResources(), bitmap, ninePatchChunk, NinePatchChunk.fromBytes(ninePatchChunk).padding, null);
                }
            } else {
                result = new BitmapDrawable(this.context.getResources(), inputStream);
            }
        } catch (NullPointerException | IllegalStateException | IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * The colors.xml table is parsed on the first lookup for a skin and reused afterwards; the
     * archive is still opened on each call. With "accent" mapped to 0xFF2196F3, getColor("accent",
     * x) returns 0xFF2196F3 and getColor("other", x) returns x.
     */
    @ColorInt
    public final int getColor(@NonNull String name, @ColorInt int defaultColor) {
        if (this.usingDefault) {
            return defaultColor;
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(new File(this.skinPath));
            // Colors are parsed once per skin and cached
            if (this.colors == null) {
                ZipEntry entry = zipFile.getEntry("res/values/colors.xml");
                // The cache stays null here, so every later call checks for colors.xml again.
                if (entry == null) {
                    return defaultColor;
                }
                this.colors = (HashMap) SkinXmlParser.parseColors(zipFile.getInputStream(entry));
            }
            Integer color = (Integer) this.colors.get(name);
            if (color != null) {
                return color.intValue();
            }
        } catch (NullPointerException | IllegalStateException | IOException | XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return defaultColor;
    }

    /**
     * Looks only for XML drawables, in res/drawable, then drawable-v24, then the three density
     * folders, and inflates the first match with the app context. A missing entry gives the
     * default; a caught parse error gives null; other runtime exceptions reach the caller.
     */
    @Nullable
    public final Drawable getDrawable(@NonNull String name, @Nullable Drawable drawable) {
        if (this.usingDefault) {
            return drawable;
        }
        ZipFile zipFile = null;
        Drawable result = null;
        try {
            zipFile = new ZipFile(new File(this.skinPath));
            String[] paths = {"res/drawable/%s.xml", "res/drawable-v24/%s.xml", "res/drawable-xhdpi/%s.xml", "res/drawable-xxhdpi/%s.xml", "res/drawable-xxxhdpi/%s.xml"};
            ZipEntry zipEntry = null;
            for (int i = 0; i < 5; i++) {
                zipEntry = zipFile.getEntry(String.format(paths[i], name));
                if (zipEntry != null) {
                    break;
                }
            }
            if (zipEntry == null) {
                return drawable;
            }
            result = SkinXmlParser.parseDrawable(this.context, zipFile.getInputStream(zipEntry));
        } catch (XmlPullParserException | IOException | NoSuchMethodException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * The listener must be a SkinApplyCallback, or the cast throws ClassCastException. A missing
     * file turns on default mode but saves nothing, keeps skinPath and notifies no one. A read
     * failure does the same after logging.
     */
    public final SkinManager setSkin(@NonNull final String path, @Nullable final SkinListener skinListener) {
        // Cleared first so the next getColor re-parses from the new archive.
        this.colors = null;
        if ("default_skin_path".equals(path)) {
            SkinPrefs.saveSkinPath(this.context, "default_skin_path");
            this.skinPath = "default_skin_path";
            this.usingDefault = true;
            if (skinListener != null) {
                ((SkinApplyCallback) skinListener).onFinished();
            }
            notifyObservers();
            // Returns the static shared instance, not this.
            return instance;
        }
        File file = new File(path);
        if (!file.exists()) {
            this.usingDefault = true;
            return instance;
        }
        try {
            // ZipFile reads the central directory and the ZipInputStream pass walks every local
            // entry; either failing throws IOException and falls back to defaults.
            // Read through every entry to make sure the archive is usable
            try (ZipFile zipFile = new ZipFile(file);
                 ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(file))) {
                while (zipInputStream.getNextEntry() != null) {
                }
            }
            // The path is saved and made current only after the archive has passed the read check.
            SkinPrefs.saveSkinPath(this.context, path);
            this.skinPath = path;
            this.usingDefault = false;
            if (skinListener != null) {
                ((SkinApplyCallback) skinListener).onFinished();
            }
            notifyObservers();
        } catch (IOException e) {
            e.printStackTrace();
            this.usingDefault = true;
        }
        return instance;
    }

    /**
     * The entry name is name and suffix joined directly, so the suffix carries its own dot:
     * ("click", ".ogg") reads res/raw/click.ogg. Returns null in default mode, when the entry is
     * missing, or on a read error; an empty entry gives an empty array.
     */
    @Nullable
    public final byte[] getRawBytes(@NonNull String name, @NonNull String suffix) {
        if (this.usingDefault) {
            return null;
        }
        byte[] bytes = null;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(new File(this.skinPath));
            ZipEntry entry = zipFile.getEntry(String.format("res/raw/%s%s", name, suffix));
            if (entry != null) {
                InputStream inputStream = zipFile.getInputStream(entry);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Copies 4096 bytes at a time until read returns -1; a 10000-byte entry is read as
                // 4096, 4096 and 1808.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArrayOutputStream.flush();
                bytes = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    /**
     * Calls applySkin on each callback in the order it was added; nothing happens before the first
     * addObserver.
     */
    public final void notifyObservers() {
        ArrayList observers = this.observers;
        if (observers == null) {
            return;
        }
        Iterator it = observers.iterator();
        while (it.hasNext()) {
            ((ActivityCallback) it.next()).applySkin();
        }
    }

    /**
     * Creates the list on first use and skips a callback that contains reports as present, so each
     * one is called once per skin change.
     */
    public final void addObserver(ActivityCallback activityCallback) {
        if (this.observers == null) {
            this.observers = new ArrayList();
        }
        if (this.observers.contains(activityCallback)) {
            return;
        }
        this.observers.add(activityCallback);
    }
}
