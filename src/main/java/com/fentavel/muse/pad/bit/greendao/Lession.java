/*
 * Holds one lesson's stored state: ordering, interval, lock and guide flags, best score and its
 * list of Pad entries. It is persisted through LessionDao. Its one piece of logic turns a recorded
 * finish time into a score. updateScore compares finishTime against a length derived from the
 * distinct pad start values and the interval, keeps the higher score, marks the finish time as
 * used and writes the lesson back.
 */
package com.fentavel.muse.pad.bit.greendao;

import app.database.GreenDaoManager;

import com.fentavel.muse.pad.bit.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Lession implements Serializable {

    /**
     * This is the version stamp for Java serialization; objects serialized under a different value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    private Long id;
    private Long songId;
    private int sort;
    private float intervel;
    private boolean hasUnLock;
    private Long finishTime;
    private boolean canPlay;
    private boolean hasGuide;
    /**
     * Starts at 0 for objects made by the no-argument constructor; the full constructor overwrites
     * it.
     */
    private int score = 0;
    private List<Pad> pads;

    public Lession(Long id, Long songId, int sort, float intervel,
                   boolean hasUnLock, Long finishTime, boolean canPlay, boolean hasGuide,
                   int score, List<Pad> pads) {
        this.id = id;
        this.songId = songId;
        this.sort = sort;
        this.intervel = intervel;
        this.hasUnLock = hasUnLock;
        this.finishTime = finishTime;
        this.canPlay = canPlay;
        this.hasGuide = hasGuide;
        this.score = score;
        this.pads = pads;
    }

    public Lession() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSongId() {
        return songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public float getIntervel() {
        return this.intervel;
    }

    public void setIntervel(float intervel) {
        this.intervel = intervel;
    }

    public boolean getHasUnLock() {
        return this.hasUnLock;
    }

    public void setHasUnLock(boolean hasUnLock) {
        this.hasUnLock = hasUnLock;
    }

    public Long getFinishTime() {
        return this.finishTime;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public boolean getCanPlay() {
        return this.canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public boolean getHasGuide() {
        return this.hasGuide;
    }

    public void setHasGuide(boolean hasGuide) {
        this.hasGuide = hasGuide;
    }

    public int getScore() {
        return this.score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<Pad> getPads() {
        return this.pads;
    }

    public void setPads(List<Pad> pads) {
        this.pads = pads;
    }

    private long getTotalTime() {
        ArrayList<Integer> starts = new ArrayList<Integer>();
        // Counts each start value once and skips pads whose index is the string "undefined". For
        // example, two pads sharing start 0 add a single entry.
        for (Pad pad : pads) {
            if (!pad.getPadIndex().equals("undefined")
                    && !starts.contains(pad.getStart()))
                starts.add(pad.getStart());
        }
        // The multiply by 1000 comes before the cast, so the fraction is kept. For example, 8 starts at
        // intervel 120 give 60*8/120 = 4.0, which is 4000; 3 starts give 1.5, which becomes 1500.
        return (long) (60 * starts.size() / intervel * 1000);
    }

    /**
     * 更新本节课程的分数
     */
    public void updateScore() {
        // Only a positive finishTime triggers scoring, so a null, zero or -1 value makes the call
        // do nothing.
        if (finishTime != null && finishTime > 0) {
            // Math.max keeps the best score: if the stored score already beats the newly computed
            // one, it stays.
            score = Math.max(score, TimeUtil.calcDelay(Math.abs(getTotalTime() - finishTime)));
            // Setting -1 makes a repeated call a no-op until a new positive finish time is set.
            finishTime = (long) -1;
            // insertOrReplace writes the whole lesson, so the new score and the reset finish time
            // are saved together.
            GreenDaoManager.getInstance().getLessionDao().insertOrReplace(this);
        }
    }

}
