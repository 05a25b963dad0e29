/*
 * Mutable row model for one stored statistics event; StatDao maps its fields to and from table
 * columns.
 */
package app.stats;

public final class EventRecord {
    /**
     * -1 marks a record not yet in the database: StatDao inserts only records with rowId < 0 and
     * deletes only those with rowId >= 0.
     */
    public int rowId = -1;
    public int eventType;
    public String eventName;
    public String eventValue;
    public int status;
    public int sendCount;

    public EventRecord(int eventType, String eventName, String eventValue, int status, int sendCount) {
        this.eventType = eventType;
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.status = status;
        this.sendCount = sendCount;
    }

    public EventRecord() {
    }
}
