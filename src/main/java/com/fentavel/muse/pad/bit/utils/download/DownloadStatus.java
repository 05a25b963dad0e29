/*
 * Four download states, including failed; the constants carry no data.
 */
package com.fentavel.muse.pad.bit.utils.download;

public enum DownloadStatus {
    downloading,
    //暂停异常
    pause,
    //下载完成
    complete,
    //下载失败
    failed
}
