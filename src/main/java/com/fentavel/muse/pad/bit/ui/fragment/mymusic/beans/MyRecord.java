/*
 * Wraps an existing Record as a Serializable subtype by copying its id, record URL, creation time,
 * name and song id into the new instance through the inherited setters.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans;

import com.fentavel.muse.pad.bit.greendao.Record;

import java.io.Serializable;

public class MyRecord extends Record implements Serializable {

    public MyRecord(Record record) {
        setId(record.getId());
        setRecordUrl(record.getRecordUrl());
        setCreateTime(record.getCreateTime());
        setRecordName(record.getRecordName());
        setSongId(record.getSongId());
    }
}
