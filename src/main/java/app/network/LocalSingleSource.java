package app.network;

import com.fentavel.muse.pad.bit.platform.beans.PlatformMessage;
import com.github.dranorix.repository.beans.ResponseResult;

import app.proto.ads.ServiceLocator;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The house-ad server: the message (creative) of one ad id is asked for with a POST of the ad
 * config body.
 */
public interface LocalSingleSource {
    LocalSingleSource adService = ServiceLocator.getService(LocalSingleSource.class);

    @POST
    Observable<ResponseResult<PlatformMessage>> fetchAdConfig(@Url String url, @Body Object body);
}
