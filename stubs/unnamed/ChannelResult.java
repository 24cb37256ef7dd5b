// Stand-in for the Flutter engine's method call result, through which a handler answers once.
package unnamed;

public interface ChannelResult {
    void success(Object result);

    void error(Object details, String code, String message);

    void notImplemented();
}
