/*
 * Maps playback times to byte offsets for data laid out as fixed-size chunks that each last
 * bitrate over sampleRate seconds. chunkTimeUs turns a chunk index into microseconds; the
 * constructor uses it to get the duration, and getSeekPoints inverts it to pick chunks.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

/**
 * {@link SeekMap} implementation for streams with a constant bitrate.
 */
public final class ConstantBitrateSeekMap implements SeekMap {

    private final ChunkTable table;

    private final int bitrate;
    private final long dataStart;
    private final long chunkCount;
    private final long durationUs;

    /**
     * @param firstChunkOffset offset of the first chunk in the stream.
     * @param inputLength      length of the input stream in bytes.
     */
    public ConstantBitrateSeekMap(
            ChunkTable table, int bitrate, long firstChunkOffset, long inputLength) {
        this.table = table;
        this.bitrate = bitrate;
        this.dataStart = firstChunkOffset;
        // Integer division drops a trailing partial chunk, so the duration covers whole chunks
        // only.
        chunkCount = (inputLength - firstChunkOffset) / table.chunkSize;

        durationUs = chunkTimeUs(chunkCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // Inverse of chunkTimeUs, floored and clamped to a valid index. Example: sampleRate 44100,
        // bitrate 1024, timeUs 50000 gives index 2 (2.15 floored), whose time 46439 is below
        // 50000, so a second point at chunk 3 (69659 us) brackets the target unless chunk 2 is the
        // last.
        long chunkIndex = Util.constrainValue((timeUs * table.sampleRate) / (1000000L * bitrate), 0,
                chunkCount - 1);
        long seekPosition = dataStart + chunkIndex * table.chunkSize;
        long seekTimeUs = chunkTimeUs(chunkIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        if (seekTimeUs < timeUs && chunkIndex != chunkCount - 1) {
            long secondSeekPosition =
                    dataStart + table.chunkSize * (chunkIndex + 1);
            long secondSeekTimeUs = chunkTimeUs(chunkIndex + 1);
            SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
            return new SeekPoints(seekPoint, secondSeekPoint);
        } else {
            return new SeekPoints(seekPoint);
        }
    }

    private long chunkTimeUs(long chunkIndex) {
        return Util.scaleLargeTimestamp(chunkIndex * bitrate, 1000000L, table.sampleRate);
    }
}
