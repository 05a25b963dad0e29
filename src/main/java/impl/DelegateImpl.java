package impl;

/**
 * The consent SDK's shared delegate; it holds nothing until the SDK is started, which this app
 * never does.
 */
public final class DelegateImpl {
}
