/*
 * Declares an empty marker interface that SdkConfig implements and ConsentManager.getConfig
 * returns.
 */
package config;

import androidx.annotation.AnyThread;

@AnyThread
public interface ConfigContract
{
}
