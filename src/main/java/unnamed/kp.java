package unnamed;

/**
 * Capture callback base: each event does nothing until a listener overrides it.
 */
public abstract class kp {
    public void a(int sessionId) {}

    public void b(int sessionId, wp result) {}

    public void c(int sessionId, w91 failure) {}

    public void d(int sessionId, int state) {}

    public void e(int sessionId) {}
}
