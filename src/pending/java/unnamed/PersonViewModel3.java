package unnamed;

public class PersonViewModel3 {
}
