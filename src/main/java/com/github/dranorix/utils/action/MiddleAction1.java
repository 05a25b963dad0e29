package com.github.dranorix.utils.action;

/**
 * A callback with one argument.
 */
public interface MiddleAction1<T> {
    void call(T t);
}
