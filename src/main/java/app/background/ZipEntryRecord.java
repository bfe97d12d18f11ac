/*
 * Immutable description of one archive entry: its name, size, compression method, partial and
 * end-of-archive flags, and raw header bytes. Equality and hashing compare the header array by
 * content, not by reference.
 */
package app.background;

import java.util.Arrays;

public final class ZipEntryRecord {
    public final String name;
    public final boolean isEndOfArchive;
    public final boolean isPartial;
    public final int compressionMethod;
    public final long size;
    /**
     * The array is stored as passed. If a caller later changes its contents, the record's equality
     * and hash change with it.
     */
    public final byte[] headerBytes;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZipEntryRecord) {
            ZipEntryRecord other = (ZipEntryRecord) o;
            String a = this.name;
            if ((a == null) ? other.name == null : a.equals(other.name)) {
                long sizeB = other.size;
                if (this.size == sizeB && compressionMethod == other.compressionMethod && isPartial == other.isPartial
                        && isEndOfArchive == other.isEndOfArchive && Arrays.equals(headerBytes, other.headerBytes)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = str == null ? 0 : str.hashCode();
        // 1231 and 1237 are the standard Boolean hash values for true and false.
        int partialHash = isPartial ? 1231 : 1237;
        long size = this.size;
        // The fields are chained with the 1000003 multiplier, starting from the name hash. The
        // header hash is XORed in last and is 0 for a null array.
        return (((((i ^ 0xf4243) * 1000003 ^ (int) (size ^ size >>> 32)) * 1000003 ^ compressionMethod) * 1000003
                ^ partialHash) * 1000003 ^ (isEndOfArchive ? 1231 : 1237)) * 1000003 ^ Arrays.hashCode(headerBytes);
    }

    public ZipEntryRecord(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists each byte, or prints "null" for a null array.
        String printed = Arrays.toString(headerBytes);
        return "ZipEntry{name=" + name + ", size=" + size + ", compressionMethod=" + compressionMethod + ", isPartial=" + isPartial
                + ", isEndOfArchive=" + isEndOfArchive + ", headerBytes=" + printed + "}";
    }
}
