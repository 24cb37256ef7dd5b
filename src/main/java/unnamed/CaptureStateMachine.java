package unnamed;

import java.util.HashSet;

/**
 * A capture state machine with its active managers.
 */
public class CaptureStateMachine {
    public final HashSet<CaptureManager> activeManagers = new HashSet<>();
}
