package com.fentavel.muse.pad.bit.statistics.utils.action;

/**
 * A callback without arguments.
 */
public interface Action0 {
    void call();
}
