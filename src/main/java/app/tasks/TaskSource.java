package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Interface representing something that has a {@link Task}.
 */
public interface TaskSource {
    /**
     * Returns the stored task.
     * @return the task
     */
    @NonNull
    Task getTask();

    /**
     * Resets the underlying task.
     */
    void reset();
}
