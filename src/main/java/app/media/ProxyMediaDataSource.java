/*
 * Adapts a seekable stream to MediaDataSource, so platform media APIs can read from it at any
 * position. readOffset tracks where the stream sits after the last read, so a read that continues
 * from there needs no seek. A failed or ended read sets readOffset to -1, which forces a seek on
 * the next call.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class ProxyMediaDataSource extends MediaDataSource {

    public final MetadataReader.SeekableInputStream source;
    public long readOffset;

    public ProxyMediaDataSource(MetadataReader.SeekableInputStream source) {
        super();
        this.source = source;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        // A negative position reports end of data.
        if (position < 0) {
            return -1;
        }

        try {
            // Seek only when the request does not continue from the last read position
            if (readOffset != position) {
                // A jump to or past the current offset plus the bytes still available is end of
                // data. For example, at offset 100 with 50 bytes left, position 150 returns -1.
                if (readOffset >= 0 && position >= (readOffset + source.available())) {
                    return -1;
                }
                source.seek(position);
                readOffset = position;
            }

            // The request is clamped to the bytes available, so a read never asks past them.
            if (size > source.available()) {
                size = source.available();
            }

            final int readLength = source.read(buffer, offset, size);
            if (readLength >= 0) {
                readOffset += readLength;
                return readLength;
            }
        } catch (IOException ignored) {
        }

        // Reached on IOException or a negative read. Since -1 fails the readOffset >= 0 check, the
        // next call seeks without the range test.
        readOffset = -1;
        return -1;
    }

    @Override
    public long getSize() {
        // -1 tells the media framework the size is unknown.
        return -1;
    }

    @Override
    public void close() {

    }

}
