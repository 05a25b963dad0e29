package app.audio;

/**
 * Callback pair that reports collected signals as text or a failure cause.
 */
public interface SignalCollectionListener {
    void onSignalsCollected(String signals);
    void onSignalsCollectionFailed(String cause);
}
