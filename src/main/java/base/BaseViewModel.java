package base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the login view models: a loading flag that requests set to true when they are
 * subscribed and back to false when they end, observed by the screens to show a progress view.
 */
public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final void showLoading() {
        loading.setValue(true);
    }

    public final void hideLoading() {
        loading.setValue(false);
    }
}
