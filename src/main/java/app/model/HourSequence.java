/*
 * Holds an hour value and a list of hours, each reduced modulo 12.
 */
package app.model;

import java.util.ArrayList;

public final class HourSequence {
    public ArrayList hours;
    public int hour;

    public HourSequence(int hour) {
        this.hour = hour;
        hours = new ArrayList();
    }

    public final void addHour(String hour) {
        if (hours == null) {
            hours = new ArrayList();
        }

        // "undefined" becomes -1, which stays -1 under Java's %, while "13" stores 1; any other
        // non-numeric text throws NumberFormatException.
        hours.add(Integer.parseInt("undefined".equals(hour) ? "-1" : hour) % 12);
    }

}
