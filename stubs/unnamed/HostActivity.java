// Stand-in for the Flutter engine's host activity: the engine is a host program that is not
// rebuilt here. It keeps one method-call handler per channel and delivers the Dart side's calls.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class HostActivity extends Activity {
    private final Map<String, MethodCallHandler> handlers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureChannels();
    }

    /** The hook in which the activity registers its channel handlers. */
    protected void configureChannels() {}

    public final void setMethodCallHandler(String channel, MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** The call that the Dart side makes on a named channel. */
    public final void deliver(String channel, ChannelCall call, ChannelResult result) {
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
