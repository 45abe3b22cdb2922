package unnamed;

public class AssetConfig {
}
