/*
 * Sends analytics events tagged with a normalised user label, or stores them while sending is held
 * back. Each of the four methods builds a parameter map and turns the user value from UserManager
 * into a label. Then, under LOCK, it checks SubscriptionNavigator.hasUserBackFlag(). When the flag
 * is set, every stored LogData row is sent through AnalyticsHelper, then the current event is
 * sent, then those rows are deleted. When it is not set, the event is saved through SongQueries as
 * a timestamped row holding the name and eight slot strings, and any exception is swallowed so the
 * caller never sees a failure.
 */
package app.stat;

import android.text.TextUtils;

import com.fentavel.muse.pad.bit.greendao.LogData;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;
import com.fentavel.muse.pad.bit.utils.SubscriptionNavigator;

import java.util.HashMap;
import java.util.List;

import app.database.SongQueries;
import app.ads.crypto.StringDecoder;

public final class EventReporter {

	/**
	 * Within these methods it serialises the flag check, the read of stored rows, the sends and
	 * the delete, so two threads cannot both read and send the same rows before either deletes
	 * them.
	 */
	public static final Object LOCK = new Object();

	/**
	 * Reports an event with no caller parameters; the user value comes from getUserType(), while
	 * the other three methods use getBuyUserChannel().
	 */
	public static void reportEvent(String name) {

		try {

			HashMap<String, String> params = new HashMap<>();

			String userType = UserManager.getInstance().getUserType();

			// Null or empty gets a fixed default label; otherwise the lowercased value is compared
			// with three constants and replaced by the matching label, and any other value is kept
			// as is, original case included, e.g. "AbC" with no match stays "AbC".
			if (TextUtils.isEmpty(userType)) {
				userType = StringDecoder.decode(-85298705086640L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-85328769857712L))) {
				userType = StringDecoder.decode(-85341654759600L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-85354539661488L))) {
				userType = StringDecoder.decode(-85388899399856L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-85406079269040L))) {
				userType = StringDecoder.decode(-85427554105520L);
			}

			// The user label is the only entry here, so the current event is sent with exactly one
			// parameter.
			params.put(StringDecoder.decode(-85449028942000L), userType);

			synchronized (LOCK) {

				// When set, buffered rows are flushed before the current event, so stored events
				// reach AnalyticsHelper first.
				if (SubscriptionNavigator.hasUserBackFlag()) {

					List<LogData> logs = SongQueries.getAllLogs();

					for (LogData log : logs) {

						HashMap<String, String> logParams = new HashMap<>();

						// Only the first slot pair with both key and value non-empty is sent and
						// later pairs are ignored; a row with no complete pair is still sent,
						// carrying just the user label.
						if (!TextUtils.isEmpty(log.getA1()) && !TextUtils.isEmpty(log.getA2())) {
							logParams.put(log.getA1(), log.getA2());
						}
						else if (!TextUtils.isEmpty(log.getA3()) && !TextUtils.isEmpty(log.getA4())) {
							logParams.put(log.getA3(), log.getA4());
						}
						else if (!TextUtils.isEmpty(log.getA5()) && !TextUtils.isEmpty(log.getA6())) {
							logParams.put(log.getA5(), log.getA6());
						}
						else if (!TextUtils.isEmpty(log.getA7()) && !TextUtils.isEmpty(log.getA8())) {
							logParams.put(log.getA7(), log.getA8());
						}

						// Put after the slot pair, so a stored key equal to this label key has its
						// value overwritten by the current label.
						logParams.put(StringDecoder.decode(-85491978614960L), userType);

						// Each row is sent under the event name it was saved with.
						AnalyticsHelper.logEvent(log.getName(), logParams);
					}

					AnalyticsHelper.logEvent(name, params);

					// Only the rows read above are deleted; if anything earlier throws, this line
					// is skipped and rows already sent stay in storage.
					SongQueries.deleteLogs(logs);
				}
				else {
					// Saved with the current time and name; all eight slots hold decoded
					// constants, and the label is not stored, so replay uses the label of the
					// flushing call.
					SongQueries.saveLog(new LogData(System.currentTimeMillis(), name, StringDecoder.decode(-85534928287920L), StringDecoder.decode(-85539223255216L), StringDecoder.decode(-85543518222512L), StringDecoder.decode(-85547813189808L), StringDecoder.decode(-85552108157104L), StringDecoder.decode(-85556403124400L), StringDecoder.decode(-85560698091696L), StringDecoder.decode(-85564993058992L)));
				}
			}

		}
		catch (Exception ignore) { }
	}

	/**
	 * Same flow with one caller pair; the pair goes in before the label, so a key equal to the
	 * label key ends up holding the label.
	 */
	public static void reportEventWithParam(String name, String key, String value) {

		try {

			HashMap<String, String> params = new HashMap<>();
			params.put(key, value);

			String userType = UserManager.getInstance().getBuyUserChannel();

			// Same three-way normalisation as reportEvent, but on the buy channel value and with
			// its own constants.
			if (TextUtils.isEmpty(userType)) {
				userType = StringDecoder.decode(-85036712081584L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-85066776852656L))) {
				userType = StringDecoder.decode(-85079661754544L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-85092546656432L))) {
				userType = StringDecoder.decode(-85126906394800L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-85144086263984L))) {
				userType = StringDecoder.decode(-85165561100464L);
			}

			params.put(StringDecoder.decode(-85187035936944L), userType);

			synchronized (LOCK) {

				if (SubscriptionNavigator.hasUserBackFlag()) {

					// Read inside LOCK so the rows sent are exactly the rows deleted below.
					List<LogData> logs = SongQueries.getAllLogs();

					for (LogData log : logs) {

						HashMap<String, String> logParams = new HashMap<>();

						if (!TextUtils.isEmpty(log.getA1()) && !TextUtils.isEmpty(log.getA2())) {
							logParams.put(log.getA1(), log.getA2());
						}
						else if (!TextUtils.isEmpty(log.getA3()) && !TextUtils.isEmpty(log.getA4())) {
							logParams.put(log.getA3(), log.getA4());
						}
						else if (!TextUtils.isEmpty(log.getA5()) && !TextUtils.isEmpty(log.getA6())) {
							logParams.put(log.getA5(), log.getA6());
						}
						else if (!TextUtils.isEmpty(log.getA7()) && !TextUtils.isEmpty(log.getA8())) {
							logParams.put(log.getA7(), log.getA8());
						}

						logParams.put(StringDecoder.decode(-85229985609904L), userType);

						AnalyticsHelper.logEvent(log.getName(), logParams);
					}

					AnalyticsHelper.logEvent(name, params);

					SongQueries.deleteLogs(logs);
				}
				else {
					// The caller's key and value become slot pair one, so replay always prefers
					// them when both are non-empty; the other three pairs are decoded constants.
					SongQueries.saveLog(new LogData(System.currentTimeMillis(), name, key, value, StringDecoder.decode(-85272935282864L), StringDecoder.decode(-85277230250160L), StringDecoder.decode(-85281525217456L), StringDecoder.decode(-85285820184752L), StringDecoder.decode(-85290115152048L), StringDecoder.decode(-85294410119344L)));
				}
			}

		}
		catch (Exception ignore) { }
	}

	/**
	 * If key1 equals key2 the map keeps value2, e.g. ("a","1","a","2") sends a=2 alongside the
	 * label.
	 */
	public static void reportEventWithTwoParams(String name, String key1, String value1, String key2, String value2) {

		try {

			HashMap<String, String> params = new HashMap<>();

			params.put(key1, value1);
			params.put(key2, value2);

			String userType = UserManager.getInstance().getBuyUserChannel();

			if (TextUtils.isEmpty(userType)) {
				userType = StringDecoder.decode(-84783309011120L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-84813373782192L))) {
				userType = StringDecoder.decode(-84826258684080L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-84839143585968L))) {
				userType = StringDecoder.decode(-84873503324336L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-84890683193520L))) {
				userType = StringDecoder.decode(-84912158030000L);
			}

			params.put(StringDecoder.decode(-84933632866480L), userType);

			synchronized (LOCK) {

				if (SubscriptionNavigator.hasUserBackFlag()) {

					List<LogData> logs = SongQueries.getAllLogs();

					for (LogData log : logs) {

						HashMap<String, String> logParams = new HashMap<>();

						if (!TextUtils.isEmpty(log.getA1()) && !TextUtils.isEmpty(log.getA2())) {
							logParams.put(log.getA1(), log.getA2());
						}
						else if (!TextUtils.isEmpty(log.getA3()) && !TextUtils.isEmpty(log.getA4())) {
							logParams.put(log.getA3(), log.getA4());
						}
						else if (!TextUtils.isEmpty(log.getA5()) && !TextUtils.isEmpty(log.getA6())) {
							logParams.put(log.getA5(), log.getA6());
						}
						else if (!TextUtils.isEmpty(log.getA7()) && !TextUtils.isEmpty(log.getA8())) {
							logParams.put(log.getA7(), log.getA8());
						}

						logParams.put(StringDecoder.decode(-84976582539440L), userType);

						AnalyticsHelper.logEvent(log.getName(), logParams);
					}

					AnalyticsHelper.logEvent(name, params);

					SongQueries.deleteLogs(logs);
				}
				else {
					// key1/value1 and key2/value2 fill slot pairs one and two; since replay sends
					// only the first complete pair, key2/value2 reach AnalyticsHelper only when
					// pair one has an empty key or value.
					SongQueries.saveLog(new LogData(System.currentTimeMillis(), name, key1, value1, key2, value2, StringDecoder.decode(-85019532212400L), StringDecoder.decode(-85023827179696L), StringDecoder.decode(-85028122146992L), StringDecoder.decode(-85032417114288L)));
				}
			}

		}
		catch (Exception ignore) { }
	}

	/**
	 * Four caller pairs, put in order, so a repeated key keeps the later value.
	 */
	public static void reportEventWithFourParams(String name, String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4) {

		try {

			HashMap<String, String> params = new HashMap<>();

			params.put(key1, value1);
			params.put(key2, value2);
			params.put(key3, value3);
			params.put(key4, value4);

			String userType = UserManager.getInstance().getBuyUserChannel();

			if (TextUtils.isEmpty(userType)) {
				userType = StringDecoder.decode(-84336632412336L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-84366697183408L))) {
				userType = StringDecoder.decode(-84379582085296L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-84392466987184L))) {
				userType = StringDecoder.decode(-84426826725552L);
			}
			else if (userType.toLowerCase().equals(StringDecoder.decode(-84444006594736L))) {
				userType = StringDecoder.decode(-84465481431216L);
			}

			// Same key constant as the replay entry below, so current and replayed events carry
			// the label under one name.
			params.put(StringDecoder.decode(-84486956267696L), userType);

			synchronized (LOCK) {

				if (SubscriptionNavigator.hasUserBackFlag()) {

					List<LogData> logs = SongQueries.getAllLogs();

					for (LogData log : logs) {

						HashMap<String, String> logParams = new HashMap<>();

						if (!TextUtils.isEmpty(log.getA1()) && !TextUtils.isEmpty(log.getA2())) {
							logParams.put(log.getA1(), log.getA2());
						}
						else if (!TextUtils.isEmpty(log.getA3()) && !TextUtils.isEmpty(log.getA4())) {
							logParams.put(log.getA3(), log.getA4());
						}
						else if (!TextUtils.isEmpty(log.getA5()) && !TextUtils.isEmpty(log.getA6())) {
							logParams.put(log.getA5(), log.getA6());
						}
						else if (!TextUtils.isEmpty(log.getA7()) && !TextUtils.isEmpty(log.getA8())) {
							logParams.put(log.getA7(), log.getA8());
						}

						// As in the other methods, replayed rows get the current user-type entry.
						logParams.put(StringDecoder.decode(-84486956267696L), userType);

						AnalyticsHelper.logEvent(log.getName(), logParams);
					}

					AnalyticsHelper.logEvent(name, params);

					SongQueries.deleteLogs(logs);
				}
				else {
					// No constants here: the eight slots hold exactly the caller's four pairs,
					// including null or empty ones, which replay skips.
					SongQueries.saveLog(new LogData(System.currentTimeMillis(), name, key1, value1, key2, value2, key3, value3, key4, value4));
				}
			}

		}
		catch (Exception ignore) { }
	}
}
