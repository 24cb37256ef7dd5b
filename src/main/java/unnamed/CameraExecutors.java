package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class CameraExecutors {

    /** The executor that runs its tasks on the main thread. */
    public static Executor mainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
