/*
 * Declares a single accessor that returns a Kotlin function delegate whose type is left as a
 * wildcard.
 */
package config;

import kotlin.SinceKotlin;

import kotlin.Function;

@SinceKotlin(version = "1.4")
public interface DelegateProvider {
    Function<?> getFunctionDelegate();
}
