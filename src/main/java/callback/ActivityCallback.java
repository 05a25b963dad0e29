package callback;

/**
 * A screen that redraws itself when the skin changes.
 */
public interface ActivityCallback {
    void applySkin();
}
