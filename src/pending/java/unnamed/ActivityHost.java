package unnamed;

/** A screen that reports when it is fully drawn: stateFlow holds its ReadyState. */
public abstract class ActivityHost extends androidx.appcompat.app.AppCompatActivity {
    public final kotlinx.coroutines.flow.MutableStateFlow<ReadyState> stateFlow =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ReadyState());
}
