package unnamed;

/**
 * Holds the instance manager that the APIs register their instances with.
 */
public final class InstanceRegistrar {
    public final InstanceManager instanceManager;

    public InstanceRegistrar(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }
}
