package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * Holds a wake lock for each wakeful intent until its work completes. The intent carries the
 * lock's id as its mark.
 */
public abstract class WakefulIntentHelper {
    private static final String EXTRA_WAKE_LOCK_ID = "unnamed.wakelockid";
    private static final SparseArray<PowerManager.WakeLock> LOCKS = new SparseArray<>();
    private static int nextId = 1;

    /** Acquires a partial wake lock for the intent and marks the intent with its id. */
    public static void markWakeful(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        synchronized (LOCKS) {
            int id = nextId++;
            PowerManager.WakeLock lock =
                    powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "unnamed:wakeful:" + id);
            lock.acquire();
            LOCKS.put(id, lock);
            intent.putExtra(EXTRA_WAKE_LOCK_ID, id);
        }
    }

    /** Releases the wake lock held for the intent, if any, and clears the intent's mark. */
    public static void completeWakefulIntent(Intent intent) {
        int id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
        intent.removeExtra(EXTRA_WAKE_LOCK_ID);
        synchronized (LOCKS) {
            PowerManager.WakeLock lock = LOCKS.get(id);
            if (lock != null) {
                lock.release();
                LOCKS.remove(id);
            }
        }
    }
}
