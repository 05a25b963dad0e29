/*
 * Queues analytics records in a local store and uploads them in batches. saveEvent turns a report
 * payload into a type 1000 record stamped with the current timestamp, and saveLearnData stores a
 * type 21 record. uploadPendingLogs joins the newest type 21 payloads into one log string and
 * posts it. uploadEvents sorts the type 1000 records, caps the batch and posts their payloads as a
 * JSON array, while uploadEventList posts a list it is given. The action objects passed to post
 * receive the context and the records to handle the result.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ads.crypto.SizeFormatter;
import app.stats.BaseReport;
import app.stats.EventRecord;
import app.stats.StatReport;
import app.storage.StatDao;
import callbacks.view.ImportStreamAction;
import callbacks.view.LoadErrorAction;
import callbacks.view.NoOpAction;
import callbacks.view.StreamLoadAction;

import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class StatsReporter {

    // Joins the payloads of the last six records, newest first
    public static String toLogString(List<EventRecord> eventList) {
        // Null input yields a decoded constant, never null.
        if (eventList == null) return SizeFormatter.formatSize(1390896448547551162L);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(SizeFormatter.formatSize(1390896418482780090L));
        int index = eventList.size() - 1;
        // Index walks down from the last element to max(0, size - 6). With 10 records it visits 9
        // down to 4, six items; with 3 records it visits 2 down to 0.
        while (index >= Math.max(0, eventList.size() - 6)) {
            // A separator goes before every item except the first one appended, which is the last
            // element of the list.
            if (index != eventList.size() - 1) {
                stringBuffer.append(SizeFormatter.formatSize(1390896427072714682L));
            }
            stringBuffer.append(eventList.get(index).eventName);
            index--;
        }
        stringBuffer.append(SizeFormatter.formatSize(1390896401302910906L));
        return stringBuffer.toString();
    }

    public static void saveEvent(Context context, String page, String eventName, String platformName,
                                  String platformType, String adId, String revenue) {
        try {
            StatReport report = new StatReport(context, page, eventName, platformName, platformType, adId);
            // A null revenue keeps whatever userKey value the report set itself.
            if (revenue != null) {
                report.userKey = revenue;
            }
            String jsonString = report.buildPayload();
            EventRecord eventRecord = new EventRecord();
            // Type 1000 is exactly the type that uploadEvents queries.
            eventRecord.eventType = 1000;
            eventRecord.eventName = jsonString;
            eventRecord.eventValue = BaseReport.getTimestamp();
            // New records start with zero sends, which matters for the send-count ordering in
            // uploadEvents.
            eventRecord.sendCount = 0;
            eventRecord.status = 1;
            List<EventRecord> records = new ArrayList<>();
            records.add(eventRecord);
            // Any failure, whether building the report or inserting the record, is printed and
            // swallowed, so callers get no signal that the event was lost.
            StatDao.getInstance(context).insertRecords(records);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on the class, like the upload methods, so a save cannot interleave with an
     * upload from this class.
     */
    public static synchronized void saveLearnData(Context context) {
        try {
            String json = StatManager.getInstance().getStatisticsApi().getDataStatLearnBean(context).buildPayload();
            EventRecord eventRecord = new EventRecord();
            // Type 21 is the type that uploadPendingLogs reads back.
            eventRecord.eventType = 21;
            eventRecord.eventName = json;
            eventRecord.eventValue = BaseReport.getTimestamp();
            List<EventRecord> records = new ArrayList<>();
            records.add(eventRecord);
            StatDao.getInstance(context).insertRecords(records);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void uploadPendingLogs(Context context) {
        try {
            // A null query result is allowed here, because toLogString handles null.
            List<EventRecord> eventRecords = StatDao.getInstance(context).queryRecords(21);
            String logContent = toLogString(eventRecords);
            if (TextUtils.isEmpty(logContent)) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            try {
                // The header is guarded separately, so a decode failure still lets the post go
                // ahead without it.
                headers.put(SizeFormatter.formatSize(1390886157805909946L), SizeFormatter.formatSize(1390886076201531322L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The current millis are appended after a decoded separator, so each request URL is
            // distinct.
            String accessLogUrl = StatManager.getInstance().getStatisticsApi().getDayLiveUrl() +
                    SizeFormatter.formatSize(1390886011777021882L) +  System.currentTimeMillis();
            StatManager.getInstance().getStatisticsApi().post(accessLogUrl, logContent, headers,
                    new ImportStreamAction(context, eventRecords), Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void uploadEvents(Context context) {
        try {
            List<EventRecord> eventRecords = StatDao.getInstance(context).queryRecords(1000);
            if (eventRecords == null || eventRecords.isEmpty()) {
                return;
            }
            // SimpleDateFormat is created per call and used only inside this sort, so it is never
            // shared across threads.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat(SizeFormatter.formatSize(1390885960237414330L), Locale.ENGLISH);
            timeStampFormat.setTimeZone(TimeZone.getTimeZone(SizeFormatter.formatSize(1390885865748133818L)));
            // Higher send count first, then newest first
            Collections.sort(eventRecords, new Comparator<EventRecord>() {
                @Override
                public int compare(EventRecord a1, EventRecord a2) {
                    // time1 starts at 1 and time2 at 0. If parsing throws, the send counts are
                    // never compared and compare returns Long.compare(0, 1) = -1, putting a1
                    // first. If only date2 is null, time2 stays 0, so a1 still sorts first.
                    long time1 = 1, time2 = 0L;
                    try {
                        Date date1 = timeStampFormat.parse(a1.eventValue);
                        Date date2 = timeStampFormat.parse(a2.eventValue);
                        int times1 = a1.sendCount;
                        int times2 = a2.sendCount;
                        // A larger sendCount sorts earlier: sendCount 3 against 1 returns -1, so
                        // a1 comes first.
                        if (times1 < times2) {
                            return 1;
                        }
                        if (times1 > times2) {
                            return -1;
                        }
                        if (date1 != null) {
                            time1 = date1.getTime();
                        }
                        if (date2 != null) {
                            time2 = date2.getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The reversed arguments give descending time, so later timestamps come first.
                    return Long.compare(time2, time1);
                }
            });
            // A configured limit of zero means the default of 50 is used. For example, with 120
            // records and no limit, the first 50 after sorting are uploaded.
            int limitNumber = 50;
            if (StatManager.getInstance().getStatisticsApi().getLimitNumber() != 0) {
                limitNumber = StatManager.getInstance().getStatisticsApi().getLimitNumber();
            }
            int maxNumber = Math.min(limitNumber, eventRecords.size());
            // subList returns a view backed by the sorted list, not a copy.
            List<EventRecord> uploadRecords = eventRecords.subList(0, maxNumber);
            List<String> eventLogList = new ArrayList<>();
            if (uploadRecords != null && !uploadRecords.isEmpty()) {
                for (EventRecord entity : uploadRecords) {
                    eventLogList.add(entity.eventName);
                }
            }
            if (eventLogList.isEmpty()) {
                return;
            }
            String uploadJson = new Gson().toJson(eventLogList);
            if (TextUtils.isEmpty(uploadJson)) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            try {
                headers.put(SizeFormatter.formatSize(1390885822798460858L), SizeFormatter.formatSize(1390885775553820602L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String reportUrl = StatManager.getInstance().getStatisticsApi().getAdLogUrl();
            StatManager.getInstance().getStatisticsApi().post(reportUrl, uploadJson, headers,
                    new StreamLoadAction(context, eventRecords), Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void uploadEventList(Context context, @Nullable List<EventRecord> eventRecords) {
        try {
            if (eventRecords.isEmpty()) return;
            List<String> eventLogList = new ArrayList<>();

            for (EventRecord entity : eventRecords) {
                eventLogList.add(entity.eventName);
            }
            String uploadJson = new Gson().toJson(eventLogList);
            if (TextUtils.isEmpty(uploadJson)) {
                return;
            }
            Map<String, String> headers = new HashMap<String, String>();
            try {
                headers.put(SizeFormatter.formatSize(1390885565100423098L), SizeFormatter.formatSize(1390885517855782842L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String reportUrl = StatManager.getInstance().getStatisticsApi().getAdLogUrl();
            StatManager.getInstance().getStatisticsApi().post(reportUrl, uploadJson, headers,
                    NoOpAction.INSTANCE, new LoadErrorAction(context, eventRecords));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveEventDefault(Context context, String page, String eventName, String platformName, String platformType, String adId) {
        // Convenience form of saveEvent with no revenue.
        saveEvent(context, page, eventName, platformName, platformType, adId, null);
    }
}
