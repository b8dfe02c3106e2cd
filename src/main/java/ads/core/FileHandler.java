/*
 * Routes one kind of file message to background work.
 */
package ads.core;

import app.core.FileManager;

/** Handler of one file command: ActionRunnable of its kind (17 to 25) on the shared executor. */
public final class FileHandler implements MessageListener {
    public final FileManager fileManager;
    public final int kind;

    public FileHandler(FileManager fileManager, int kind) {
        this.fileManager = fileManager;
        this.kind = kind;
    }

    @Override
    public void onMessage(ModuleMessage message) {
        // acquire runs on the delivering thread before the task is queued, so it happens before
        // the work starts on the shared executor.
        fileManager.acquire();
        AsyncUtils.execute(new ActionRunnable(kind, this, message));
    }
}
