package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Waits on the task of its completion source.
 */
public final class TaskWaiter {
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
}
