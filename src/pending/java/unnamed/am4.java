package unnamed;

public class am4 {
}
