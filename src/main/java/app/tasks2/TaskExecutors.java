/*
 * Shared executors; the token constructor of TaskCompletionSource listens through inlineExecutor.
 */
package app.tasks2;

import connector.Dispatcher;

import executors.InlineExecutor;

public abstract class TaskExecutors {
    public static final Dispatcher backgroundExecutor = new Dispatcher(1);
    public static final InlineExecutor inlineExecutor = new InlineExecutor();
}
