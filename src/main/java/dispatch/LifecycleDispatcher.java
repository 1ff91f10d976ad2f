package dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entries kept while a lifecycle is at or above a state (PermissionStateObserver's default kind adds
 * and drops them with the lifecycle); runnable runs after each change of the list.
 */
public class LifecycleDispatcher {
    public final Runnable runnable;
    public final CopyOnWriteArrayList<ObserverEntry> observers = new CopyOnWriteArrayList<>();

    public LifecycleDispatcher(Runnable runnable) {
        this.runnable = runnable;
    }

    public void removeObserver(ObserverEntry entry) {
        observers.remove(entry);
        runnable.run();
    }
}
