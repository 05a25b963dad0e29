/*
 * Guards against use after release. Once the volatile released flag is true, and visible across
 * threads, checkNotReleased throws IllegalStateException.
 */
package callbacks.view;

public abstract class ReleaseGuard {
    public static final class GuardedImpl extends ReleaseGuard {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
