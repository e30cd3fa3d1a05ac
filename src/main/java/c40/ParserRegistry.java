package c40;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The card class that parses the data of each card type key.
 */
public class ParserRegistry {

    final ConcurrentHashMap<String, Class<? extends Card>> parsers = new ConcurrentHashMap<>(64);

    /**
     * A later registration under the same key replaces the earlier one.
     */
    public void register(String key, Class<? extends Card> parser) {
        parsers.put(key, parser);
    }
}
