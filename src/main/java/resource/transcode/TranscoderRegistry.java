/*
 * Keeps a list of transcoder entries and answers which target classes can be reached from a
 * decoded class. Each entry names a source class, a target class and the transcoder between them.
 * The lookup is synchronized on the registry, so it does not overlap other synchronized use of the
 * list.
 */
package resource.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranscoderRegistry {
    public final ArrayList<Entry<?, ?>> transcoders = new ArrayList();

    public static final class Entry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }

    @NonNull
    public final synchronized <Z, R> List<Class<R>> findTranscodeClasses(@NonNull Class<Z> decodedClass, @NonNull Class<R> transcodedClass) {
        List<Class<R>> transcodeClasses;
        transcodeClasses = new ArrayList();
        // If the decoded class already is the requested type, no transcoder is needed and the
        // requested class is returned alone.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            transcodeClasses.add(transcodedClass);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                Entry<?, ?> entry = (Entry) it.next();
                // An entry matches when it accepts the decoded class or one of its supertypes and
                // produces the requested type or a subtype. For example, an entry from Bitmap to
                // byte[] matches a Bitmap-to-byte[] request. Each match adds the requested class
                // again, so the list can hold repeats, and it is empty when nothing matches.
                if (entry.fromClass.isAssignableFrom(decodedClass) && transcodedClass.isAssignableFrom(entry.toClass)) {
                    transcodeClasses.add(transcodedClass);
                }
            }
        }
        return transcodeClasses;
    }
}
