package unnamed;

/**
 * An instance created on the Dart side's request, backed by the API that created it.
 */
public final class ApiBackedInstance {
    public final InstanceCreatorApi api;

    public ApiBackedInstance(InstanceCreatorApi api) {
        this.api = api;
    }
}
