// Stand-in for the Explorestack IAB VAST ad base that VastAdImpl extends; no caller reads a member.
package app.vast.core;

public abstract class VastAdBase {
}
