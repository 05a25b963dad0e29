/*
 * Declares an empty marker interface that ConsentManager implements and getInstance returns.
 */
package consent;

import androidx.annotation.AnyThread;

@AnyThread
public interface ConsentContract
{
}
