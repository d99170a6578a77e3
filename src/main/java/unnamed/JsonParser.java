package unnamed;

/**
 * The consent SDK's JSON parser, handed to the settings models that read nested JSON text; they
 * parse through {@link JsonProvider}'s shared configuration.
 */
public interface JsonParser {
}
