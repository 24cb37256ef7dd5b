package unnamed;

/**
 * A capture session being set up, over its config builder.
 */
public final class SessionSetup {
    public final SessionConfigBuilder base;

    public SessionSetup(SessionConfigBuilder base) {
        this.base = base;
    }
}
