/*
 * Tracks one two-axis scroll or fling whose state callers read from public fields. fling() turns a
 * velocity into a duration and travel distance with a logarithmic deceleration model and clamps
 * the end point on each axis to [0, max]. When flywheel is on, it can also add the remaining
 * velocity of a running motion. startScroll() sets up a fixed-duration move from the origin, the
 * static block fills two 101-entry spline tables once per class load, and ViscousInterpolator is
 * used when no interpolator is given.
 */
package player;

import util.BezierMath;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Scroller that supports fixed-duration scrolls and two-axis flings with spline-based deceleration.
 */
public final class FlingScroller {

    /**
     * About 2.358; the exponent base in fling()'s duration and distance formulas.
     */
    public static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;
    private static final float GRAVITY_EARTH = 386.0878f;

    public static final float[] SPLINE_POSITION = new float[101];
    public static final float[] SPLINE_TIME = new float[101];
    /**
     * 0 after startScroll, 1 after fling.
     */
    public int state;

    public int finalX;
    public int finalY;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public float currVelocity;
    public float deceleration;
    public final float physicalCoeff;
    public float flingDeceleration;

    /**
     * Velocity is a hypotenuse and never negative, so this is 0 or positive.
     */
    public int splineDistance;
    public boolean flywheel;
    public float flingFriction = ViewConfiguration.getScrollFriction();

    public int overscrollX;
    public int overscrollY;

    // Initial time
    public long startTime;
    // Deltas passed to startScroll
    public float scrollDeltaX;
    public float scrollDeltaY;

    public int duration;
    public float durationReciprocal;
    public float amplitude;

    public int startX;
    public int startY;

    /**
     * Starts true, so the first fling() skips the flywheel merge.
     */
    public boolean finished = true;

    public final Interpolator interpolator;

    static {
        // Precompute the spline position and time tables by bisection on the cubic curves
        float x_min = 0.0f;
        float y_min = 0.0f;
        // x_min and y_min are not reset per entry; each root found becomes the lower bound of the
        // search for the next, larger alpha.
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;

            float x_max = 1.0f;
            float x, tx, coef;
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = BezierMath.mulAddMul(x, 0.35000002f, (1.0f - x) * 0.175f, coef) + x * x * x;
                // Stops once the curve is within 1e-5 of alpha, otherwise halves the bracket
                // toward it.
                if (Math.abs(tx - alpha) < 1E-5) break;
                if (tx > alpha) x_max = x;
                else x_min = x;
            }
            // Stores the other coordinate of the curve at the root found.
            SPLINE_POSITION[i] = ((1.0f - x) * 0.5f + x) * coef + x * x * x;

            float y_max = 1.0f;
            float y, dy;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = BezierMath.mulAddMul(1.0f - y, 0.5f, y, coef) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) break;
                if (dy > alpha) y_max = y;
                else y_min = y;
            }
            SPLINE_TIME[i] = (y * 0.35000002f + (1.0f - y) * 0.175f) * coef + y * y * y;
        }
        // The last entry is set directly so both tables end exactly at 1.
        SPLINE_POSITION[100] = SPLINE_TIME[100] = 1.0f;
    }

    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.interpolator = interpolator == null
                ? new ViscousInterpolator()
                : interpolator;

        // Density times 160 gives pixels per inch; multiplied by standard gravity in inches per
        // second squared it yields a deceleration in pixels per second squared.
        physicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f;

        deceleration = physicalCoeff * GRAVITY_EARTH * ViewConfiguration.getScrollFriction();
        this.flywheel = flywheel;

        flingDeceleration = physicalCoeff * GRAVITY_EARTH * (0.84f);
    }

    public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            // In fling state the carried speed is amplitude; otherwise it is currVelocity reduced
            // by deceleration times half the elapsed seconds.
            float oldVel = state == 1
                    ? amplitude
                    : currVelocity - deceleration * ((int) (AnimationUtils.currentAnimationTimeMillis() - startTime)) / 2000.0f;

            float dx = (float) (finalX - this.startX);
            float dy = (float) (finalY - this.startY);
            float hyp = (float) Math.hypot(dx, dy);

            // If the previous start and end coincide, hyp is 0, these become NaN and the sign test
            // below fails, so nothing is added.
            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelX = oldVel * ndx;
            float oldVelY = oldVel * ndy;
            // Added only when both axes keep direction, e.g. new (500, -200) with old (300, -100)
            // gives (800, -300).
            if (Math.signum(velocityX) == Math.signum(oldVelX) && Math.signum(velocityY) == Math.signum(oldVelY)) {
                velocityX += oldVelX;
                velocityY += oldVelY;
            }
        }

        finished = false;
        state = 1;

        float velocity = (float) Math.hypot(velocityX, velocityY);
        currVelocity = velocity;
        // With density 1 and scroll friction 0.015, friction times flingDeceleration is about 778;
        // speed 4000 gives 1400/778 ≈ 1.80, ln ≈ 0.587, divided by 1.358 and exponentiated ≈ 1.54,
        // so about 1540 ms. Zero speed gives ln 0 = -infinity and a duration of 0.
        duration = (int) (1000.0 * Math.exp(Math.log(Math.abs(velocity) * INFLEXION / (flingFriction * flingDeceleration)) / (DECELERATION_RATE - 1.0)));
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // Avoids dividing by zero speed; the distance is 0 then, so the end point equals the
        // start.
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;
        // Same ratio raised to 2.358/1.358 ≈ 1.736: for speed 4000, 778 × e^(0.587 × 1.736) ≈ 2157
        // px.
        double totalDistance = flingFriction * flingDeceleration * Math.exp(DECELERATION_RATE / (DECELERATION_RATE- 1.0)
                * Math.log(Math.abs(velocity) * INFLEXION / (flingFriction * flingDeceleration)));
        splineDistance = (int) (Math.signum(velocity) * totalDistance);
        // Lower bounds are fixed at 0, e.g. startX 100 moving left 2157 px gives -2057, pinned to
        // 0.
        this.minX = 0;
        this.maxX = maxX;
        this.minY = 0;
        this.maxY = maxY;
        finalX = startX + (int) Math.round(totalDistance * coeffX);
        // Pin to minX <= finalX <= maxX
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = startY + (int) Math.round(totalDistance * coeffY);
        // Pin to minY <= finalY <= maxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    public final void startScroll(int dx, int dy, int duration) {
        finished = false;
        state = 0;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        // Scrolls start from the origin, so the final positions equal the deltas.
        startY = 0;
        startX = 0;
        finalX = startX + dx;
        finalY = startY + dy;
        scrollDeltaY = dy;
        scrollDeltaX = dx;
        // A zero duration makes this float division infinite rather than throwing.
        durationReciprocal = 1.0f / this.duration;
    }

    public static final class ViscousInterpolator implements Interpolator {

        /**
         * Declared before VISCOUS_OFFSET, which reads it; static initialisers run in textual
         * order.
         */
        public static final float VISCOUS_NORMALIZE = 1.0f / viscousFluid(1.0f);
        /**
         * 1 minus NORMALIZE times viscousFluid(1) is 0 up to float rounding, so an input of 1 maps
         * to about 1.
         */
        public static final float VISCOUS_OFFSET = 1.0f - ViscousInterpolator.VISCOUS_NORMALIZE * viscousFluid(1.0f);

        // Viscous fluid curve
        public static float viscousFluid(float x) {
            // Both branches give 0.36787945 at scaled x = 1, so the curve joins there;
            // viscousFluid(1) ≈ 0.99942.
            x *= 8.0f;
            if (x < 1.0f) x -= (1.0f - (float) Math.exp(-x));
            else x = (1.0f - (float) Math.exp(1.0f - x)) * 0.63212055f + 0.36787945f;
            return x;
        }

        @Override
        public final float getInterpolation(float input) {
            float interpolated = ViscousInterpolator.VISCOUS_NORMALIZE * viscousFluid(input);
            // Input 0 maps exactly to 0, so the offset is added only for positive results.
            return interpolated > 0 ? interpolated + ViscousInterpolator.VISCOUS_OFFSET : interpolated;
        }
    }
}
