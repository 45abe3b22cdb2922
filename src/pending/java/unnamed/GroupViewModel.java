package unnamed;

public class GroupViewModel {
}
