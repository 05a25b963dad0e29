/*
 * Wraps one MyRecord in a mutable field that can be reassigned after construction.
 */
package app.common;

import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

public final class RecordHolder {
    public MyRecord record;

    public RecordHolder(MyRecord myRecord) {
        this.record = myRecord;
    }
}
