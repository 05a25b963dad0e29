package app.api;

import com.fentavel.muse.pad.bit.repository.beans.ResponseAppConfig;
import com.fentavel.muse.pad.bit.repository.beans.ResponseInfoConfig;
import com.github.dranorix.repository.beans.ResponseResult;

import app.proto.ads.ServiceLocator;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The statistics server: the info and app configs are asked for, and the statistics rows sent,
 * each with a POST of the app's config body.
 */
public interface LocalSingleSource {
    LocalSingleSource service = ServiceLocator.getService(LocalSingleSource.class);

    @POST
    Observable<ResponseInfoConfig> getInfoConfig(@Url String url, @Body Object body);

    @POST
    Observable<ResponseAppConfig> getAppConfig(@Url String url, @Body Object body);

    @POST
    Observable<ResponseResult> sendData(@Url String url, @Body Object body);
}
