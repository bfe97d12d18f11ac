/*
 * Immutable record of one extraction point: a status code, a file path, a byte offset, a remaining
 * length and a previous chunk number. All five fields take part in equality, in the matching hash
 * and in the text form.
 */
package app.background;

import com.google.android.gms.internal.play_billing.F0_2;

public final class SliceCheckpoint {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    public SliceCheckpoint(int resourceResult, String file, long offset, long length, int meta) {
        this.fileExtractionStatus = resourceResult;
        this.filePath = file;
        this.fileOffset = offset;
        this.remainingBytes = length;
        this.previousChunk = meta;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SliceCheckpoint) {
            SliceCheckpoint checkpoint = (SliceCheckpoint) o;
            int statusB = checkpoint.fileExtractionStatus;
            if (this.fileExtractionStatus == statusB) {
                String b = checkpoint.filePath;
                String a = this.filePath;
                // The path is compared null-safely, so two null paths are equal; the numeric
                // fields must match exactly.
                if (((a == null) ? b == null : a.equals(b)) && fileOffset == checkpoint.fileOffset
                        && remainingBytes == checkpoint.remainingBytes && previousChunk == checkpoint.previousChunk) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XORing its high 32 bits into its low bits. For
        // example, offset 0x100000002 gives 1 ^ 2 = 3. The parts are chained with the 1000003
        // multiplier in the same field order that equals checks, so equal checkpoints hash alike.
        String str = this.filePath;
        int j = str == null ? 0 : str.hashCode();
        long remaining = this.remainingBytes;
        long offset = this.fileOffset;
        return (((j ^ (fileExtractionStatus ^ 0xf4243) * 1000003) * 1000003 ^ (int) (offset >>> 32 ^ offset)) * 1000003
                ^ (int) (remaining ^ remaining >>> 32)) * 1000003 ^ previousChunk;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SliceCheckpoint{fileExtractionStatus=").append(this.fileExtractionStatus)
                .append(", filePath=").append(this.filePath).append(", fileOffset=").append(this.fileOffset)
                .append(", remainingBytes=").append(this.remainingBytes).append(", previousChunk=");
        return F0_2.j(this.previousChunk, "}", sb2);
    }
}
