/*
 * Writes keyed entries into an Android Parcel and looks them up again by key. Each entry starts
 * with an int size slot and an int key, and startEntry goes back to fill in the previous entry's
 * size once the next one begins. seekKey reads those (size, key) headers from position up to
 * endPosition, jumping by each stored size. slice makes a nested writer on the same Parcel that
 * shares all three counters and indents the prefix by two spaces.
 */
package parcel;

import util.Counter;

import text.Mixer;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends ParcelBase {
   public final Parcel parcel;
   public final int startPosition;
   public final int endPosition;
   public int position;
   public final String prefix;
   /**
    * Maps each started key to the data position of its size slot, so startEntry can go back and
    * write that entry's size later.
    */
   public final SparseIntArray offsets = new SparseIntArray();
   /**
    * Key of the entry now being written; -1 means no entry has been started, so there is no
    * earlier size to fill in.
    */
   public int currentKey = -1;
   /**
    * Key from the last header seekKey read; at -1 no header has been read yet.
    */
   public int entryKey = -1;

   public ParcelWriter(Parcel parcel) {
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new Counter(0), new Counter(0), new Counter(0));
   }

   public ParcelWriter(Parcel parcel, int startPosition, int endPosition, String prefix, Counter keyCounter, Counter sizeCounter, Counter entryCounter) {
      super(keyCounter, sizeCounter, entryCounter);
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.position = startPosition;
      this.prefix = prefix;
   }

   @Override
   public final ParcelWriter slice() {
      Parcel source = this.parcel;
      int dataPosition = source.dataPosition();
      int end;
      // If nothing has been read yet, the child may use the parent's whole range; after reads it
      // stops at the parent's current read position.
      if (this.position == this.startPosition) {
         end = this.endPosition;
      } else {
         end = this.position;
      }

      String childPrefix = Mixer.concat(new StringBuilder(), this.prefix, "  ");
      ParcelWriter child;
      child = new ParcelWriter(source, dataPosition, end, childPrefix, this.keyCounter, this.sizeCounter, this.entryCounter);
      return child;
   }

   @Override
   public final void startEntry(int key) {
      int previousKey = this.currentKey;
      SparseIntArray entryOffsets = this.offsets;
      Parcel target = this.parcel;
      // Go back and write the size of the previous entry before starting a new one
      if (previousKey >= 0) {
         int entryStart = entryOffsets.get(previousKey);
         int dataPosition = target.dataPosition();
         target.setDataPosition(entryStart);
         // The stored size counts from the size slot itself, so it includes the 8-byte header: an
         // entry at 100 followed by one at 140 stores 40.
         target.writeInt(dataPosition - entryStart);
         target.setDataPosition(dataPosition);
      }

      this.currentKey = key;
      entryOffsets.put(key, target.dataPosition());
      // Placeholder size, replaced when the next entry starts.
      target.writeInt(0);
      target.writeInt(key);
   }

   @Override
   public final boolean seekKey(int key) {
      // Skip entries (size, key) until the key is found or passed
      while(true) {
         // At the end of the range only the last key read can still match.
         if (this.position >= this.endPosition) {
            if (this.entryKey == key) {
               return true;
            }

            return false;
         }

         int foundKey = this.entryKey;
         if (foundKey == key) {
            return true;
         }

         // Keys are compared as decimal strings, so "10" sorts before "9": seeking 9 walks past
         // key 10 but stops at key 95. The starting -1 sorts before any digit, so the first header
         // is always read.
         if (String.valueOf(foundKey).compareTo(String.valueOf(key)) > 0) {
            return false;
         }

         int readPosition = this.position;
         Parcel source = this.parcel;
         source.setDataPosition(readPosition);
         int entrySize = source.readInt();
         this.entryKey = source.readInt();
         // Adding the stored size, which includes the header, puts position on the next entry's
         // header.
         this.position += entrySize;
      }
   }
}
