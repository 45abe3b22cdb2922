package unnamed;

/** A listener told to clear the state it holds (DialogHostCleaner clears its dialog host). */
public interface ClearStateListener {
    void clearState();
}
