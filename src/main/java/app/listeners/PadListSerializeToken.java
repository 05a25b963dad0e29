/*
 * Named TypeToken subclass that captures List<Pad> for writing JSON.
 */
package app.listeners;

import com.fentavel.muse.pad.bit.greendao.Pad;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PadListSerializeToken extends TypeToken<List<Pad>> {
}
