/*
 * Empty final class that declares no members.
 */
package com.common.skin_libs;

public final class R$styleable {
}
