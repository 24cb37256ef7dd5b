package unnamed;

import java.util.Map;

/**
 * Gives each item as a Map; the haptics channel reads its pulses through it.
 */
public final class MapCastFunction implements ValueFunction {
    public final int variant;

    public MapCastFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object p) {
        return (Map) p;
    }
}
