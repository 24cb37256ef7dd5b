/*
 * Four job states, declared in the order IDLE, QUEUING, QUEUED, RUNNING.
 */
package unnamed;

public enum JobState {
    IDLE,

    QUEUING,

    QUEUED,

    RUNNING,
}
