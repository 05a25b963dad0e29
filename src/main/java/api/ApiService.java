package api;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads of large files (skins), streamed as they arrive.
 */
public interface ApiService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
