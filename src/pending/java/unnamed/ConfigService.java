package unnamed;

public class ConfigService {
}
