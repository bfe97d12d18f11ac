/* Stand-in for AndroidX's VersionedParcel under the name the app's code uses. */
package parcel;

import util.Counter;

public abstract class ParcelBase {
    public final Counter keyCounter;
    public final Counter sizeCounter;
    public final Counter entryCounter;

    public ParcelBase(Counter keyCounter, Counter sizeCounter, Counter entryCounter) {
        this.keyCounter = keyCounter;
        this.sizeCounter = sizeCounter;
        this.entryCounter = entryCounter;
    }

    // createSubParcel
    public abstract ParcelBase slice();

    // setOutputField
    public abstract void startEntry(int key);

    // readField
    public abstract boolean seekKey(int key);
}
