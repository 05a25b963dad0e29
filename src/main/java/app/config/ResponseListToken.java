/*
 * Gson type token for List<ResponseServerBean>, the top-level shape of the config response.
 */
package app.config;

import com.fentavel.muse.pad.bit.repository.beans.ResponseServerBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ResponseListToken extends TypeToken<List<ResponseServerBean>> {
    public ResponseListToken() {}
}
