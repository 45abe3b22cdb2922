package unnamed;

public class LockStore {
}
