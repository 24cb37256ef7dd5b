package unnamed;

/**
 * The host API that creates instances for the Dart side and registers them.
 */
public final class InstanceCreatorApi {
    public final InstanceRegistrar registrar;

    public InstanceCreatorApi(InstanceRegistrar registrar) {
        this.registrar = registrar;
    }
}
