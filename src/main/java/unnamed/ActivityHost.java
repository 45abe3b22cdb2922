package unnamed;

/** A screen that reports when it is fully drawn: stateFlow holds its ReadyState. */
public abstract class ActivityHost extends androidx.appcompat.app.AppCompatActivity {
    public final kotlinx.coroutines.flow.MutableStateFlow<ReadyState> stateFlow =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ReadyState());

    /** A reporter starts waiting: the screen is not fully drawn yet. */
    public void prepare() {
        ReadyState state = stateFlow.getValue();
        synchronized (state.lock) {
            state.ready = false;
        }
    }

    /** The reporter is done: the screen is fully drawn and says so. */
    public void run() {
        ReadyState state = stateFlow.getValue();
        synchronized (state.lock) {
            state.ready = true;
        }
        reportFullyDrawn();
    }
}
