package unnamed;

public class StatusViewModel {
}
