/*
 * A callback through which a target reports the width and height a load should use.
 */
package app.strings;

public interface SizeReadyCallback
{
    void onSizeReady(int width, int height);
}
