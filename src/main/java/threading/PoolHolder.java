package threading;

/**
 * Holds a TaskExecutor reference and a per-instance lock object for subclasses.
 */
public abstract class PoolHolder {
    public TaskExecutor pool;
    public Object lock;

    public PoolHolder() {
        this.lock = new Object();
    }
}
