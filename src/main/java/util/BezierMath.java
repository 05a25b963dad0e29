package util;

/**
 * Arithmetic for points on the fling spline.
 */
public final class BezierMath {

    // (a * b + c) * d
    public static float mulAddMul(float a, float b, float c, float d) {
        return (a * b + c) * d;
    }
}
