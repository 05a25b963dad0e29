package callback;

/**
 * Told when a skin switch has finished.
 */
public interface SkinListener {
    void onFinished();
}
