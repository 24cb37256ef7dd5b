/*
 * Runs one query on the event store's database, chosen by variant. Only variant 3 is handled: it
 * reads each backend name row into a TransportTarget list.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A read or write on the event store; the variant picks which. Variant 3 loads every stored
 * TransportTarget.
 */
public final class StoreFunction {
    public final int variant;

    public StoreFunction(int variant) {
        this.variant = variant;
    }

    public Object apply(SQLiteDatabase db) {
        switch (variant) {
            case 3: {
                List<TransportTarget> targets = new ArrayList<>();
                // try-with-resources closes the cursor even when reading a row throws.
                try (Cursor cursor = db.rawQuery("SELECT backend_name FROM transport_targets", null)) {
                    while (cursor.moveToNext()) {
                        targets.add(new TransportTarget(cursor.getString(0)));
                    }
                }
                return targets;
            }
            default:
                // Any other variant fails at once instead of returning null.
                throw new IllegalArgumentException("Unknown store function variant: " + variant);
        }
    }
}
