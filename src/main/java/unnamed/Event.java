package unnamed;

/** An event handed to a {@link Dispatcher}. */
public interface Event {}
