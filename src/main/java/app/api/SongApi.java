package app.api;

import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.repository.beans.ResponseDrumPad;
import com.fentavel.muse.pad.bit.repository.beans.ResponseDrumPadMainPad;
import com.github.dranorix.repository.beans.ResponseResults;

import app.proto.ads.ServiceLocator;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The song server: the main pads with their categories, the games and the new songs, each asked
 * for with a POST of the song request body.
 */
public interface SongApi {
    SongApi ApiClient = ServiceLocator.getService(SongApi.class);

    @POST
    Observable<ResponseDrumPadMainPad> getMainSongs(@Url String url, @Body Object body);

    @POST
    Observable<ResponseResults<Game>> getGames(@Url String url, @Body Object body);

    @POST
    Observable<ResponseDrumPad> getNewSongs(@Url String url, @Body Object body);
}
