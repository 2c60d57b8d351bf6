/*
 * Checks how ProxyMediaDataSource reads from a seekable stream over ten bytes. The stream counts
 * its seeks and records the length of each read. A read that continues where the last one ended
 * uses the stream as it is, while any other offset seeks first. Lengths are cut to the bytes left,
 * and an offset past the end gives -1. A failed read also gives -1 and resets readOffset, so the
 * next read seeks again.
 */
package app.media;

import static org.junit.Assert.*;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyMediaDataSourceTest {
    @Test
    public void readsSeekOnlyOnJumpsAndClamp() {
        int[] seeks = {0, 0}; // seeks made, length last asked for
        byte[] data = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, buffer = new byte[20];
        ProxyMediaDataSource source = new ProxyMediaDataSource(new MetadataReader.SeekableInputStream(data) {
            @Override public void seek(long position) throws IOException {
                seeks[0]++;
                super.seek(position);
            }

            @Override public int read(byte[] b, int offset, int length) throws IOException {
                seeks[1] = length;
                return super.read(b, offset, length);
            }
        });
        assertEquals(4, source.readAt(0, buffer, 0, 4));
        assertEquals(2, source.readAt(4, buffer, 4, 2)); // sequential: no seek
        assertEquals(0, seeks[0]);
        // Offset 7 of ten bytes leaves 3, so the 100 asked for is cut to 3 before the stream sees
        // it.
        assertEquals(3, source.readAt(7, buffer, 0, 100)); // a jump, clamped to what is left
        assertEquals(7, buffer[0]);
        assertArrayEquals(new int[]{1, 3}, seeks);
        assertEquals(-1, source.readAt(12, buffer, 0, 1)); // past the end
        assertEquals(2, source.readAt(2, buffer, 0, 2)); // a jump back
        assertEquals(2, seeks[0]);

        ProxyMediaDataSource broken = new ProxyMediaDataSource(new MetadataReader.SeekableInputStream(data) {
            @Override public int read(byte[] b, int offset, int length) throws IOException {
                throw new IOException();
            }
        });
        assertEquals(-1, broken.readAt(0, buffer, 0, 1));
        assertEquals(-1, broken.readOffset); // the next read seeks again
    }
}
