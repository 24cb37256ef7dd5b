// Stand-in for ML Kit's message base, which cannot be compiled against.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zzeh {
    private static final Map<Class<?>, zzeh> defaultInstances = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class. */
    protected static void zzV(Class<?> messageClass, zzeh defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    /** Gives the message info made of its arguments. */
    protected static Object zzS(zzfn defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** Asks the message for a new builder. */
    public final Object zzG() {
        return zzg(5, null, null);
    }

    /** Runs a message operation. */
    protected abstract Object zzg(int op, Object p1, Object p2);

    /** A message's info: its default instance, info string and objects. */
    public static final class MessageInfo {
        public final zzfn defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(zzfn defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
