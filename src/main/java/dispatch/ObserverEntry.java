package dispatch;

/** An entry of a LifecycleDispatcher. */
public interface ObserverEntry {
}
