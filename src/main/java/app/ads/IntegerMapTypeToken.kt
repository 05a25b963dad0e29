/*
 * Gson type token for decoding string-to-integer count maps.
 */
package app.ads

import com.google.gson.reflect.TypeToken

class IntegerMapTypeToken : TypeToken<Map<String, Int>>()
