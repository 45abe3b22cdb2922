package unnamed;

public class ProductViewModel {
}
