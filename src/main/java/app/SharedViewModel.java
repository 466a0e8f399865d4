/*
 * Provides one eagerly built, process-wide instance behind a private constructor; any screen can
 * set and observe its untyped `liveData`.
 */
package app;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedViewModel extends ViewModel {
    public static final SharedViewModel instance = new SharedViewModel();
    public MutableLiveData liveData = new MutableLiveData<>();

    private SharedViewModel() {
    }

    public static SharedViewModel getInstance() {
        return instance;
    }

}
