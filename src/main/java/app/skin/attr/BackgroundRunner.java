/*
 * Runs a RingAnimation built from a LightEffectUtils host, a priority and the host's padStyle on
 * whatever thread executes this Runnable.
 */
package app.skin.attr;

import java.util.Objects;

import lighting.LightEffectUtils;

import app.task.worker.RingAnimation;

public final class BackgroundRunner implements Runnable {
    public final LightEffectUtils host;
    public final int priority;

    @Override
    public final void run() {
        // Fails with NullPointerException before any animation is built, outside the try, so this
        // failure is not swallowed.
        Objects.requireNonNull(host);
        // Exceptions from building or running the animation are not rethrown: an interrupt ends
        // the run silently, and anything else is printed and then ends it.
        try {
            RingAnimation animation = new RingAnimation(host, priority, host.padStyle);
            animation.runAnimation();
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BackgroundRunner(LightEffectUtils host, int priority) {
        this.host = host;
        this.priority = priority;
    }
}
