package app.core2;

public final class StringHelper {

	// String table handed to the decoder on every lookup
	public static final String[] cache = new String[1];
	
	static {
		cache[0] = "";
	}
	
	public static String lookup(long value) {
		return StringDecoder.decodeString(value, cache);
	}
}
