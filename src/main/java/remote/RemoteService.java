package remote;

import com.github.dranorix.repository.beans.ResponseResult;

import app.proto.ads.ServiceLocator;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The config server: the server config is asked for with a POST of the app's config body.
 */
public interface RemoteService {
    RemoteService instance = ServiceLocator.getService(RemoteService.class);

    @POST
    Observable<ResponseResult> fetchServerConfig(@Url String url, @Body Object body);
}
