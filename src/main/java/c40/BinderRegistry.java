package c40;

/**
 * Binds cards to their views; it finds the card class of a type key in the parser registry it
 * is made with.
 */
public class BinderRegistry {

    final ParserRegistry parsers;

    public BinderRegistry(ParserRegistry parsers) {
        this.parsers = parsers;
    }
}
