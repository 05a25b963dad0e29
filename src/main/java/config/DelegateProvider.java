package config;

import kotlin.SinceKotlin;

import function.LocalSingleSource;

@SinceKotlin(version = "1.4")
public interface DelegateProvider {
    /**
     * Returns the function delegate. The wildcard leaves its element type to the implementation.
     */
    LocalSingleSource<?> getFunctionDelegate();
}
