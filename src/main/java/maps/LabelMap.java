package maps;

import java.util.HashMap;

/**
 * Labels by key, e.g. the skip interval index to its label ("AUTO", "1s", ... "5m").
 */
public class LabelMap extends HashMap<Integer, String> {
    public LabelMap() {
        super();
    }
}
