/*
 * Provides one lazily created consent manager, shared through a static field and built with
 * double-checked locking on a shared lock object. Constructing it creates a US privacy consent
 * holder that receives that same lock, makes sure the shared delegate in DelegateHolder exists,
 * and builds a bounded queue. getConfig takes the lock, logs that the SDK is not started, and
 * returns a fresh empty SdkConfig.
 */
package consent;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.ConfigContract;
import config.SdkConfig;
import delegate.DelegateHolder;
import impl.DelegateImpl;
import logging.TagLogger;
import module.ModuleHolder;
import privacy.UsPrivacyConsent;

@AnyThread
public final class ConsentManager implements ConsentContract
{
    public final static @NonNull TagLogger logger = new TagLogger(ModuleHolder.getModule(), "Consent");

    public static final @NonNull Object lock = new Object();

    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees the fully
     * constructed manager.
     */
    public static volatile @Nullable ConsentManager instance = null;

    public @NonNull static ConsentContract getInstance()
    {
        if( instance == null ) {
            synchronized (lock) {
                if( instance == null ) {
                    instance = new ConsentManager();
                }
            }
        }

        return instance;
    }

    public final @NonNull UsPrivacyConsent usPrivacy;

    public ConsentManager()
    {
        usPrivacy = new UsPrivacyConsent(lock);

        // Lazily create the shared delegate.
        if( DelegateHolder.delegate == null )
        {
            synchronized( DelegateHolder.lock )
            {
                if( DelegateHolder.delegate == null )
                {
                    DelegateHolder.delegate = new DelegateImpl();
                }
            }
        }
        DelegateImpl delegate = DelegateHolder.delegate;

        new queue.BoundedQueue();
    }

    public final @NonNull
    ConfigContract getConfig()
    {
        synchronized( lock )
        {
            logger.log( "getConfig failed, SDK not started" );
            return SdkConfig.create();
        }
    }
}
