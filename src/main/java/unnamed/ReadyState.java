package unnamed;

/** Whether a screen has reported itself fully drawn; read and written under lock. */
public final class ReadyState {
    public final Object lock = new Object();
    public boolean ready;
}
