/*
 * Checks three media parts built on ExoPlayer 2: the duration and seek points of
 * ConstantBitrateSeekMap, how ClosedCaptionExtractor routes caption bytes from SEI payloads to one
 * text track, and the user agent and transfer listener of ContextDataSourceFactory.
 * RecordingOutput serves as the extractor output and keeps the track's id, format, bytes and last
 * sample time. sei builds the raw payload the extractor reads, and read opens a data source, reads
 * up to 16 bytes and closes it. The data source test gets its replies from a local MockWebServer,
 * so it uses no outside network.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest {

    @Test
    public void seekMapCountsWholeChunksAndOffersOneOrTwoPoints() {
        ChunkTable table = new ChunkTable(48_000, 1_000);
        // 10,000 bytes from offset 100 in 1,000-byte chunks: 9 whole chunks of 24,000 us each
        ConstantBitrateSeekMap nine = new ConstantBitrateSeekMap(table, 1_152, 100, 10_000);
        assertTrue(nine.isSeekable());
        assertEquals(9 * 24_000, nine.getDurationUs());
        // A target past the end clamps to the start of the last whole chunk, chunk 8 at 192,000 us
        // and byte 8,100, and both points are that one.
        SeekMap.SeekPoints end = nine.getSeekPoints(10_000_000);
        assertEquals(new SeekPoint(8 * 24_000, 100 + 8 * 1_000), end.first);
        assertEquals(end.first, end.second);

        // 20,100 − 100 = 20,000 bytes give 20 whole chunks.
        ConstantBitrateSeekMap twenty = new ConstantBitrateSeekMap(table, 1_152, 100, 20_100);
        // 250,000 us lies in chunk 250,000 / 24,000 = 10 (rounded down), so the first point is its
        // start, 240,000 us at byte 100 + 10 × 1,000 = 10,100, and the second point is the next
        // chunk's start.
        SeekMap.SeekPoints between = twenty.getSeekPoints(250_000);
        assertEquals(new SeekPoint(240_000, 10_100), between.first);
        assertEquals(new SeekPoint(264_000, 11_100), between.second);
        SeekMap.SeekPoints onStart = twenty.getSeekPoints(240_000);
        // A target that falls exactly on a chunk start gives the same point twice.
        assertEquals(onStart.first, onStart.second);
    }

    @Test
    public void captionExtractorHandsOnlyGa94CaptionDataToItsTrack() {
        Format cea608 = new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_CEA608)
                .setLanguage("en").setAccessibilityChannel(1).build();
        // One caption format in the list yields one text track.
        ClosedCaptionExtractor extractor = new ClosedCaptionExtractor(Collections.singletonList(cea608));
        RecordingOutput output = new RecordingOutput();
        // With program number 1, first id 5 and step 1, the generator hands out id 5, and the
        // format id reads program/track, so it is "1/5".
        extractor.createTracks(output, new TsPayloadReader.TrackIdGenerator(1, 5, 1));

        assertEquals(5, output.trackId);
        assertEquals("1/5", output.format.id);
        assertEquals(MimeTypes.APPLICATION_CEA608, output.format.sampleMimeType);
        assertEquals("en", output.format.language);
        assertEquals(1, output.format.accessibilityChannel);

        // One 3-byte caption construct; cc_count in sei counts these 3-byte groups.
        byte[] cc = {(byte) 0xFC, (byte) 0x94, 0x20};
        // Only a payload with these three header values reaches the track: its 3 caption bytes are
        // written as one sample at time 1,000.
        extractor.consume(1_000, sei(0x1B2, 0x47413934, 3, cc));
        assertArrayEquals(cc, output.data.toByteArray());
        assertEquals(1_000, output.timeUs);

        // Each of the next three payloads changes one header value, and the fourth is all zero
        // bytes; none of them adds data or moves the sample time.
        extractor.consume(2_000, sei(0x1B3, 0x47413934, 3, cc));
        extractor.consume(2_000, sei(0x1B2, 0x47413935, 3, cc));
        extractor.consume(2_000, sei(0x1B2, 0x47413934, 4, cc));
        extractor.consume(2_000, new ParsableByteArray(new byte[8]));
        assertEquals(3, output.data.size());
        assertEquals(1_000, output.timeUs);

        Format vtt = new Format.Builder().setSampleMimeType(MimeTypes.TEXT_VTT).build();
        try {
            new ClosedCaptionExtractor(Collections.singletonList(vtt))
                    .createTracks(new RecordingOutput(), new TsPayloadReader.TrackIdGenerator(0, 1));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid closed caption mime type provided: text/vtt", e.getMessage());
        }
    }

    @Test
    public void dataSourceFactoryAttachesTheListenerOnlyWhenGivenOne() throws Exception {
        // Two identical replies are queued, one for each read below.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("abc"));
        server.enqueue(new MockResponse().setBody("abc"));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Uri uri = Uri.parse(server.url("/a").toString());
        List<String> events = new ArrayList<>();
        TransferListener listener = new TransferListener() {
            @Override public void onTransferInitializing(DataSource s, DataSpec d, boolean net) {}
            @Override public void onTransferStart(DataSource s, DataSpec d, boolean net) {
                // Only start and end are recorded, so one transfer shows as exactly two entries in
                // order.
                events.add("start " + d.uri);
            }
            @Override public void onBytesTransferred(DataSource s, DataSpec d, boolean net, int n) {}
            @Override public void onTransferEnd(DataSource s, DataSpec d, boolean net) {
                events.add("end");
            }
        };

        // The string given to the factory is sent as the User-Agent header of the request.
        assertEquals("abc", read(new ContextDataSourceFactory(
                RuntimeEnvironment.getApplication(), "agent", listener).createDataSource(), uri));
        assertEquals(List.of("start " + uri, "end"), events);
        assertEquals("agent", server.takeRequest().getHeader("User-Agent"));

        assertEquals("abc", read(new ContextDataSourceFactory(
                RuntimeEnvironment.getApplication(), "agent").createDataSource(), uri));
        // Without a listener the second read adds no events.
        assertEquals(2, events.size());
        server.shutdown();
    }

    /**
     * Assumes the whole body arrives in one read of at most 16 bytes, which a 3-byte body does; if
     * read gave C.RESULT_END_OF_INPUT (-1) instead, new String would throw.
     */
    private static String read(DataSource source, Uri uri) throws Exception {
        source.open(new DataSpec(uri));
        byte[] buf = new byte[16];
        int n = source.read(buf, 0, buf.length);
        source.close();
        return new String(buf, 0, n);
    }

    /**
     * Lays out the payload as country and identifier, 4 bytes each with the high byte first, then
     * one type byte, a flags byte, a reserved byte and the caption bytes.
     */
    private static ParsableByteArray sei(int country, int identifier, int type, byte[] cc) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int v : new int[] {country, identifier}) {
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so these four writes put
            // v's bytes in order from high to low.
            out.write(v >>> 24);
            out.write(v >>> 16);
            out.write(v >>> 8);
            out.write(v);
        }
        out.write(type);
        // cc.length / 3 counts the 3-byte constructs, 1 here, and 0x40 sets the flag bit above
        // that count.
        out.write(0x40 | cc.length / 3); // process_cc_data_flag, cc_count
        out.write(0xFF); // em_data
        out.write(cc, 0, cc.length);
        return new ParsableByteArray(out.toByteArray());
    }

    /** Records the one track's format and samples. */
    private static final class RecordingOutput implements ExtractorOutput, TrackOutput {
        /**
         * Stays -1 until track is called, so a test can tell whether a track was made.
         */
        int trackId = -1;
        Format format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        long timeUs = C.TIME_UNSET;

        @Override public TrackOutput track(int id, int type) {
            // The extractor must ask for a text track; any other type fails the test right here.
            assertEquals(C.TRACK_TYPE_TEXT, type);
            trackId = id;
            return this;
        }
        @Override public void endTracks() {}
        @Override public void seekMap(SeekMap seekMap) {}
        @Override public void format(Format format) {
            this.format = format;
        }
        @Override public int sampleData(DataReader input, int length, boolean allowEnd, int part) {
            // Only the ParsableByteArray form is supported, so any call to this form fails the
            // test.
            throw new UnsupportedOperationException();
        }
        @Override public void sampleData(ParsableByteArray bytes, int length, int part) {
            byte[] b = new byte[length];
            // Reads exactly length bytes, which advances the array's position, and appends them,
            // so data holds all samples back to back.
            bytes.readBytes(b, 0, length);
            data.write(b, 0, length);
        }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData crypto) {
            // Keeps only the latest sample's time, so each sample overwrites the one before.
            this.timeUs = timeUs;
        }
    }
}
