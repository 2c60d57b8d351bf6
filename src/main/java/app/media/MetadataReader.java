// The metadata reader's seekable stream: reads over a byte array from a position that seek moves.
package app.media;

import java.io.IOException;

public final class MetadataReader {
    private MetadataReader() {
    }

    /**
     * position starts at 0 and stays within 0 to data.length, since seek rejects anything outside
     * that range and read never moves past the end.
     */
    public static class SeekableInputStream {
        private final byte[] data;
        private int position;

        public SeekableInputStream(byte[] data) {
            this.data = data;
        }

        public int available() throws IOException {
            return data.length - position;
        }

        public void seek(long position) throws IOException {
            // Seeking to exactly data.length is allowed, and the next read then returns -1. For a
            // 10-byte array, seek(10) succeeds and seek(11) throws.
            if (position < 0 || position > data.length) {
                throw new IOException("Seek out of range: " + position);
            }
            this.position = (int) position;
        }

        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (position >= data.length) {
                return -1;
            }
            // Copies no more than what remains. With 10 bytes, position 8 and length 5, count is 2
            // and position becomes 10.
            int count = Math.min(length, data.length - position);
            System.arraycopy(data, position, buffer, offset, count);
            position += count;
            return count;
        }
    }
}
