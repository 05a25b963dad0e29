/*
 * Generic interface over two inputs and a result; it declares no methods.
 */
package app.function;

public interface ThrowingBiFunction<T1, T2, R> {
}
