package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

public class EventReporter {
	
	// 解码字符串：每个字符与 (密钥 * 下标) 及固定常量异或
	public static String xorDecode(String encoded, int maskKey) {
		char[] eChars = encoded.toCharArray();
		synchronized (XorKeyState.lock) {
			XorKeyState.key = maskKey;
			char[] chars = new char[eChars.length];
			XorKeyState.index = 0;
			while (XorKeyState.index < eChars.length) {
				chars[XorKeyState.index] = (char) (eChars[XorKeyState.index]
						^ XorKeyState.key * XorKeyState.index
						^ 0x9e66953c65cc6c42L);
				XorKeyState.index++;
			}
			return new String(chars);
		}
	}

	// 各方法中更新的计数器，依其奇偶性某些方法会抛出异常
	public static int sequence;
	public static int sequenceIndex = 1;

	public interface Callback {
		void onComplete();
	}

	public interface StringCallback {
		void onResult(String result);
	}

	public SecureStorage storage;
	public static Handler workerHandler;

	public EventReporter(Context ctx, String masterKey, String appName) {
		storage = new SecureStorage(ctx, masterKey, appName);
	}

	public static synchronized Handler getWorkerHandler() {
		if (workerHandler == null) {
			HandlerThread ht = new HandlerThread(xorDecode("",
					38231 - View.resolveSizeAndState(0, 0, 0)).intern());
			ht.start();

			workerHandler = new Handler(ht.getLooper());
		}
		return workerHandler;
	}

	public final void putValue(String key, String value) {
		int next = sequenceIndex + 55;
		sequence = next % 128;
		boolean even = next % 2 == 0;
		storage.putString(key, value);
		if (even) {
			next = sequence + 81;
			sequenceIndex = next % 128;
			return;
		}
		throw null;
	}

	public final void putWithTimestamp(String key, String value) {
		int next = sequenceIndex + 43;
		sequence = next % 128;
		putValue(key, value);
		String timestampKey = key + xorDecode("",
				(ViewConfiguration.getWindowTouchSlop() >> 8) + 39607).intern();
		next = sequence + 31;
		sequenceIndex = next % 128;
		putValue(timestampKey,
				Long.toString(CryptoUtils.getCurrentTimeMillis()));
		next = sequence + 59;
		sequenceIndex = next % 128;
	}

	public final String getValue(String key) {
		int next = sequence + 33;
		sequenceIndex = next % 128;
		String value = storage.getString(key);
		next = sequence + 109;
		sequenceIndex = next % 128;
		return value;
	}

	public final int getInt(String key) {
		int next = sequenceIndex + 37;
		sequence = next % 128;
		int value = storage.getInt(key);
		next = sequenceIndex + 61;
		sequence = next % 128;
		return value;
	}

	public final HashMap<String, String> getMap(String key, int maxLookupRetries) {
		int next = sequenceIndex + 87;
		sequence = next % 128;
		boolean z = next % 2 != 0;
		HashMap<String, String> map = storage.getEntries(key, maxLookupRetries);
		if (z) {
			int trap = 19 / 0;
		}
		next = sequence + 77;
		sequenceIndex = next % 128;
		return map;
	}

	public final void getAsync(final String key, final StringCallback callback) {
		getWorkerHandler().post(new AsyncGetTask(this, key, callback));
		int next = sequenceIndex + 53;
		sequence = next % 128;
		if (next % 2 == 0) {
			return;
		}
		throw null;
	}

	public final void putAsync(final String key, final String value, final Callback callback) {
		final EventReporter reporter = this;
		getWorkerHandler().post(new BaseTask() {
			@Override
			public final void execute() {
				reporter.putValue(key, value);
				EventReporter.callback(reporter, callback);
			}
		});
		int next = sequenceIndex + 89;
		sequence = next % 128;
		if (next % 2 == 0) {
			return;
		}
		int trap = 6 / 0;
	}

	public final void putWithTimestampAsync(final String key, final String value, final Callback callback) {
		final EventReporter reporter = this;
		getWorkerHandler().post(new BaseTask() {
			@Override
			public final void execute() {
				reporter.putWithTimestamp(key, value);
				EventReporter.callback(reporter, callback);
			}
		});
		int next = sequenceIndex + 55;
		sequence = next % 128;
		if (next % 2 != 0) {
			int trap = 1 / 0;
		}
	}

	public static void callback(EventReporter reporter, Callback callback) {
		int next = sequence + 123;
		sequenceIndex = next % 128;
		boolean z = next % 2 == 0;
		reporter.postCallback(callback);
		if (z) {
			int trap = 19 / 0;
		}
	}

	public final void postCallback(final Callback callback) {
		int next = sequence + 17;
		sequenceIndex = next % 128;
		if (callback != null) {
			MainThreadPoster.runOnMainThread(new NoOpTask());
			next = sequence + 119;
			sequenceIndex = next % 128;
		}
		next = sequenceIndex + 33;
		sequence = next % 128;
		if (next % 2 == 0) {
			return;
		}
		throw null;
	}

	public final void removeValue(String key) {
		int next = sequence + 85;
		sequenceIndex = next % 128;
		boolean z = next % 2 == 0;
		storage.remove(key);
		if (z) {
			throw null;
		}
		next = sequenceIndex + 123;
		sequence = next % 128;
	}

}
