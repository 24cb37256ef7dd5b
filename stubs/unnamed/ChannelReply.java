// Stand-in for the Flutter engine's reply to a new-instance message sent to the Dart side.
package unnamed;

public interface ChannelReply {
    void replyToNewInstance(Object reply);
}
