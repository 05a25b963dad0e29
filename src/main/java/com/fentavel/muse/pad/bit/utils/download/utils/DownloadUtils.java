/*
 * Keeps one shared list of active song download jobs. addTask registers a job once and hooks
 * taskRemover into the job's finish actions, so running those actions drops the job from the list.
 * It then starts the job's first listener that has not yet been started.
 */
package com.fentavel.muse.pad.bit.utils.download.utils;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.utils.download.beans.DownloadStatus;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.model.DownloadTaskListener;
import app.download.model.SongDownloadJob;

public final class DownloadUtils {
    public ArrayList<SongDownloadJob> tasks = new ArrayList();
    public final static Object LOCK = new Object();
    public static volatile DownloadUtils sInstance;

    /**
     * Double-checked locking on LOCK with the volatile field, so concurrent first calls create
     * only one instance.
     */
    public static DownloadUtils getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DownloadUtils();
                }
            }
        }
        return sInstance;
    }

    // Removes a finished job from the task list
    public Action1<SongDownloadJob> taskRemover = new Action1<SongDownloadJob>() {
        @Override
        public void call(SongDownloadJob songDownloadJob) {
            // The same remover object serves every job; because it removes itself first, a job
            // added again later gets it back from addTask.
            songDownloadJob.finishActions.remove(this);
            DownloadUtils.this.tasks.remove(songDownloadJob);
        }
    };

    public final void addTask(SongDownloadJob songDownloadJob) {
        // A job already in the list, by equals, gets no second remover, but the listener step
        // below still runs.
        if (!this.tasks.contains(songDownloadJob)) {
            this.tasks.add(songDownloadJob);
            songDownloadJob.finishActions.add(this.taskRemover);
        }

        try {
            if (!songDownloadJob.messageJobs.isEmpty()) {
                Iterator iterator = songDownloadJob.messageJobs.iterator();

                // Starts the first listener that has not been started yet
                while (iterator.hasNext()) {
                    DownloadTaskListener listener = (DownloadTaskListener) iterator.next();
                    if (!listener.started) {
                        listener.start();
                        break;
                    }
                }
            } else {
                DownloadStatus status = DownloadStatus.complete;
            }
        } catch (Exception e) {
        }

    }
}
