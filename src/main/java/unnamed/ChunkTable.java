/*
 * An immutable pair describing a constant-bitrate stream: the number of bytes in each chunk and
 * the sample rate that goes with them.
 */
package unnamed;

/**
 * Layout of a constant-bitrate stream read by {@link ConstantBitrateSeekMap}: the size of one chunk
 * in bytes and the sample rate the bitrate is counted against.
 */
public final class ChunkTable {

    public final int sampleRate;
    public final int chunkSize;

    public ChunkTable(int sampleRate, int chunkSize) {
        this.sampleRate = sampleRate;
        this.chunkSize = chunkSize;
    }
}
