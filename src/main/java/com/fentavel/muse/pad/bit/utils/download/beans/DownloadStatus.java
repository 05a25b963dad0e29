/*
 * Three download states with no failed state; DownloadUtils imports this one.
 */
package com.fentavel.muse.pad.bit.utils.download.beans;

public enum  DownloadStatus {
    downloading, pause, complete
}
