/*
 * Parses header packets one at a time while readHeaders returns true. The first packet creates the
 * stream metadata and the format. A packet of type 3, judged by the low seven bits of its first
 * byte, adds a seek table and a seeker. The first packet whose first byte is 0xFF ends header
 * reading. readSampleCount reads the count only from packets that begin with 0xFF.
 */
package app.ads;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class VorbisReader extends i1_2 {

    public zk2 streamMetadata;
    public a1_2 seeker;

    @Override
    @EnsuresNonNullIf(expression = "#3.format", result = false)
    public final boolean readHeaders(i0_2 packet, long position, h1_2 setupData) {
        byte[] data = packet.d;
        if (this.streamMetadata == null) {
            zk2 metadata = new zk2(packet.d, 17);
            this.streamMetadata = metadata;
            // The format is built from bytes 9 up to packet.c, and the metadata itself is read
            // from offset 17.
            setupData.o = metadata.c(Arrays.copyOfRange(data, 9, packet.c), null);
            return true;
        }
        // Masking with 127 drops the top bit, so both 0x03 and 0x83 count as type 3.
        if ((packet.d[0] & Byte.MAX_VALUE) == 3) {
            h1_2 seekTable = x.d_2.i(packet);
            zk2 updated = this.streamMetadata.e(seekTable);
            this.streamMetadata = updated;
            this.seeker = new a1_2(updated, seekTable);
            return true;
        }
        // Other header packets are skipped, and returning true asks for the next packet.
        if (packet.d[0] != -1) {
            return true;
        }
        // The seeker records where the first 0xFF packet begins before it is handed out. Returning
        // false ends header reading, and the format must be non-null by then.
        a1_2 currentSeeker = this.seeker;
        if (currentSeeker != null) {
            currentSeeker.q = position;
            setupData.p = this.seeker;
        }
        Objects.requireNonNull((s_2) setupData.o);
        return false;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        // A reset with false keeps the parsed metadata and seeker.
        if (headerData) {
            this.streamMetadata = null;
            this.seeker = null;
        }
    }

    @Override
    public final long readSampleCount(i0_2 packet) {
        byte[] data = packet.d;
        if (data[0] != -1) {
            return -1L;
        }
        // The key is the high four bits of the third byte. For example, 0x69 gives 6.
        int blockSizeKey = (data[2] & 255) >> 4;
        if (blockSizeKey == 6 || blockSizeKey == 7) {
            // Keys 6 and 7 need packet.i(4) and packet.x() to run before o.j computes the count.
            // packet.h(0) is called before returning.
            packet.i(4);
            packet.x();
        }
        int sampleCount = androidx.activity.o.j(packet, blockSizeKey);
        packet.h(0);
        return sampleCount;
    }
}
