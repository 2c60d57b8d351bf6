// Stand-in for an obfuscated parsable byte array (app.ads.i0_2): d the data, c the limit; i skips,
// h sets the read position, x reads a UTF-8 style coded number (FLAC frame/sample number).
package app.ads;

public final class i0_2 {
    public byte[] d;
    public int c;
    private int position;

    public i0_2(byte[] data) {
        this.d = data;
        this.c = data.length;
    }

    public void h(int position) {
        this.position = position;
    }

    public void i(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return d[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public long readLong() {
        long value = 0;
        for (int n = 0; n < 8; n++) {
            value = (value << 8) | readUnsignedByte();
        }
        return value;
    }

    public long x() {
        int first = readUnsignedByte();
        int extra = 0;
        while (extra < 7 && (first & (0x80 >> extra)) != 0) {
            extra++;
        }
        if (extra == 0) {
            return first;
        }
        if (extra == 1 || extra == 7) {
            throw new NumberFormatException("Invalid coded number first byte: " + first);
        }
        long value = first & (0x7F >> extra);
        for (int n = 1; n < extra; n++) {
            int next = readUnsignedByte();
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid coded number continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        return value;
    }
}
