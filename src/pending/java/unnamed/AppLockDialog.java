package unnamed;

public class AppLockDialog {
}
