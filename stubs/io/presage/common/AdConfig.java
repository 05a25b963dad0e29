// Stand-in for the Ogury (Presage) SDK: an ad unit configuration.
package io.presage.common;

public class AdConfig {
}
