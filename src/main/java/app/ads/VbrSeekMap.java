/*
 * Maps between playback time and byte position in a variable-bitrate stream. It uses a 100-entry
 * table of contents whose values are positions scaled to the range 0 to 256 of dataSize. With no
 * table the stream cannot seek: seeks point just past the Xing frame, and every position maps to
 * time 0. getSeekPoints turns time into a percentage and interpolates in the table. getTimeUs goes
 * the other way, from the table entry that gp1.o finds for a scaled position.
 */
package app.ads;

import java.util.Objects;

public final class VbrSeekMap implements z_2 {
    public final long dataStartPosition;
    public final int xingFrameSize;
    public final long durationUs;
    public final long[] tableOfContents;
    public final long dataSize;
    public final long dataEndPosition;

    public VbrSeekMap(long dataStartPosition, int xingFrameSize, long durationUs, long dataSize, long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.xingFrameSize = xingFrameSize;
        this.durationUs = durationUs;
        this.tableOfContents = tableOfContents;
        this.dataSize = dataSize;
        // -1 means the size is unknown. For example, start 1000 and size 5000 give an end of 6000.
        this.dataEndPosition = dataSize != -1L ? dataStartPosition + dataSize : -1L;
    }

    @Override
    public final el2 getSeekPoints(long timeUs) {
        hl2 seekPoint;
        if (!isSeekable()) {
            seekPoint = new hl2(0L, this.dataStartPosition + this.xingFrameSize);
            return new el2(seekPoint, seekPoint);
        }
        long clampedTimeUs = gp1.t(timeUs, 0L, this.durationUs);
        // For example, durationUs 10,000,000 and time 2,500,000 give a percent of 25.0.
        double percent = (clampedTimeUs * 100.0) / this.durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                // Interpolate between neighbouring entries of the table of contents.
                int tableIndex = (int) percent;
                long[] table = this.tableOfContents;
                Objects.requireNonNull(table);
                double previousPosition = table[tableIndex];
                double nextPosition;
                if (tableIndex == 99) {
                    nextPosition = 256.0d;
                } else {
                    nextPosition = table[tableIndex + 1];
                }
                // For example, percent 25.4 with table[25] = 60 and table[26] = 64 gives 60 + 4 ×
                // 0.4 = 61.6.
                scaledPosition = previousPosition + ((nextPosition - previousPosition) * (percent - tableIndex));
            }
        }
        // Turns the scaled value back into bytes. With dataSize 100,000, 61.6 / 256 × 100,000 =
        // 24,062.5, which Math.round makes 24,063. gp1.t then applies the bounds xingFrameSize and
        // dataSize - 1.
        long positionOffset = gp1.t(Math.round((scaledPosition / 256.0d) * this.dataSize), this.xingFrameSize, this.dataSize - 1);
        seekPoint = new hl2(clampedTimeUs, this.dataStartPosition + positionOffset);
        return new el2(seekPoint, seekPoint);
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getTimeUs(long position) {
        int tableIndex;
        long positionOffset = position - this.dataStartPosition;
        // A position inside or before the Xing frame, or any position when there is no table, maps
        // to time 0.
        if (isSeekable() && positionOffset > this.xingFrameSize) {
            long[] table = this.tableOfContents;
            Objects.requireNonNull(table);
            double scaledPosition = (positionOffset * 256.0d) / this.dataSize;
            tableIndex = gp1.o(table, (long) scaledPosition, true);
            long duration = this.durationUs;
            // Each entry covers one percent of the duration. Index 25 with 10,000,000 µs covers
            // 2,500,000 to 2,600,000.
            long timeStart = (tableIndex * duration) / 100;
            long positionStart = table[tableIndex];
            long timeEnd = ((tableIndex + 1) * duration) / 100;
            long positionEnd;
            if (tableIndex == 99) {
                // The last entry interpolates toward 256, the scaled end of the data.
                positionEnd = 256;
            } else {
                positionEnd = table[tableIndex + 1];
            }
            // When two neighbouring entries are equal, the fraction is set to 0 to avoid dividing
            // by zero, so the result is timeStart.
            return Math.round((positionStart == positionEnd ? 0.0d : (scaledPosition - positionStart) / (positionEnd - positionStart)) * (timeEnd - timeStart)) + timeStart;
        }
        return 0L;
    }

    @Override
    public final boolean isSeekable() {
        return this.tableOfContents != null;
    }
}
