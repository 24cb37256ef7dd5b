// Stand-in for the Flutter engine's binary message handler.
package unnamed;

public interface ChannelMessageHandler {
    void onMessage(Object message, MessageReply reply);
}
