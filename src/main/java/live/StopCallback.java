package live;

/**
 * Run when the live service is told to stop.
 */
public interface StopCallback {
    void call();
}
