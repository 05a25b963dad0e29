/*
 * Final concrete subclass adding no members to VastAdBase.
 */
package app.vast.core;

public final class VastAdImpl extends VastAdBase {
}
