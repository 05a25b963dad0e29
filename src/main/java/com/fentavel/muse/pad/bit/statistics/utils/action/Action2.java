package com.fentavel.muse.pad.bit.statistics.utils.action;

/**
 * A callback with two arguments.
 */
public interface Action2<T1, T2> {
    void call(T1 t1, T2 t2);
}
