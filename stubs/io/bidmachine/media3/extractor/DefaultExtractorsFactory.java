// Stand-in for the BidMachine SDK's media3 player copy: the default extractors; the optional extension extractors are not present, so their constructors are null.
package io.bidmachine.media3.extractor;

import java.lang.reflect.Constructor;

public class DefaultExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[0];
    }

    public static Constructor<? extends Extractor> OooO00o() {
        return null;
    }

    public static Constructor<? extends Extractor> OooO0OO() {
        return null;
    }

    public static class ExtensionLoader {
        /** Supplies the constructor of an extension extractor. */
        public interface ConstructorSupplier {
            Constructor<? extends Extractor> getConstructor() throws Exception;
        }
    }
}
