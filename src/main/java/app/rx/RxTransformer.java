package app.rx;

import app.http.mapper.ResponseMapper;

import com.welvidor.natives.ivp.common.bean.ResponseInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the IO scheduler, unwraps the reply to its data (an error code becomes an
 * ApiException) and delivers on the main thread.
 */
public class RxTransformer<T> implements ObservableTransformer<ResponseInfo<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<ResponseInfo<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .map(new ResponseMapper<T>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
