package unnamed;

public class ThemeViewModel2 {
}
