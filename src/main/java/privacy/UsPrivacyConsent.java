/*
 * Holds the object handed in at construction. ConsentManager passes in its shared lock, so value
 * is the same object that guards the manager.
 */
package privacy;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import logging.TagLogger;
import module.ModuleHolder;

@AnyThread
public final class UsPrivacyConsent {

    public final static @NonNull TagLogger logger = new TagLogger(ModuleHolder.getModule(), "UsPrivacy");

    public final @NonNull Object value;

    public UsPrivacyConsent(final @NonNull Object value) {
        this.value = value;
    }
}
