package app.vast.core;

/**
 * The base of VastAdImpl; no caller reads a member of either.
 */
public abstract class VastAdBase {
}
