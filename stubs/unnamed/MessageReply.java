// Stand-in for the Flutter engine's reply to a channel message.
package unnamed;

public interface MessageReply {
    void reply(Object reply);
}
