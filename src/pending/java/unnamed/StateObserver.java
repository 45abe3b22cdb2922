package unnamed;

public class StateObserver {
}
