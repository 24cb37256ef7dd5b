// Stand-in for the Flutter engine's method call handler of one channel.
package unnamed;

public interface MethodCallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);
}
