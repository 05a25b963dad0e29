package network;

import com.fentavel.muse.pad.bit.repository.beans.ResponseLession;

import app.proto.ads.ServiceLocator;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The lesson server: a song's lessons are asked for with a POST of the song's request body.
 */
public interface ApiClient {
    ApiClient INSTANCE = ServiceLocator.getService(ApiClient.class);

    @POST
    Observable<ResponseLession> post(@Url String url, @Body Object body);
}
