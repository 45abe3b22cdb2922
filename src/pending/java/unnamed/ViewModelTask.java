package unnamed;

public class ViewModelTask {
}
