package unnamed;

/** Makes the parsers and generators of a JSON library. */
public interface JsonFactory {
}
