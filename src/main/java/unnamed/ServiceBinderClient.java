/*
 * Subclass of zaa that only passes the binder and string to its constructor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ServiceBinderClient extends zaa {
    public ServiceBinderClient(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
