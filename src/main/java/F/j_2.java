package F;

import app.observers.ObserverList;

/**
 * One list of connection-event handlers (the discovery hub keeps three: connected, password
 * needed, failed). The other fields serve the crash-report key map, which keeps its pending
 * attributes and update marks here.
 */
public class j_2 extends ObserverList {
    public Object z;
    public Object A;
    public Object B;
    public Object C;

    public j_2(int capacity) {
        super(capacity);
    }
}
