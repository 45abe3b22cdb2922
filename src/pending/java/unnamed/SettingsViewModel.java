package unnamed;

public class SettingsViewModel {
}
