/* Stand-in for EmojiCompat's font-loading task under the name the app's code uses. */
package app.runnable;

import app.background.WearDataSender;
import app.theme.ThemeSettings;

import java.util.concurrent.ThreadPoolExecutor;

public final class InitTask implements Runnable {
    public final WearDataSender owner;
    public final ThemeSettings callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public InitTask(WearDataSender owner, ThemeSettings callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    /**
     * Empty in this stub, unlike EmojiCompat's task, which loads fonts.
     */
    @Override
    public void run() {
    }
}
