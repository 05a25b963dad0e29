package com.fentavel.muse.pad.bit.statistics.utils.action;

/**
 * A callback with one argument.
 */
public interface Action1<T> {
    void call(T t);
}
