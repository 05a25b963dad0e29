package guide;

/**
 * Size helper held by the guide banner adapter; the adapter asks nothing of it yet.
 */
public final class DimenHelper {
}
