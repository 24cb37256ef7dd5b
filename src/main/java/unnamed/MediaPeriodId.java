package unnamed;

/** A media period id, handed through. */
public interface MediaPeriodId {}
