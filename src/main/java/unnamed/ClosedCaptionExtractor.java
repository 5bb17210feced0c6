package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.CeaUtil;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

/**
 * ClosedCaptionExtractor 从媒体帧接口(SEI)中解析出字幕的内容和时间戳信息.
 */
public final class ClosedCaptionExtractor {
    /**
     * Identifier expected as the first value of closed caption user data.
     */
    private static final int USER_DATA_ID = 0x1B2;

    /**
     * 关闭字幕的格式信息，可以包含一个或者多个关闭字幕的信息.
     */
    private final List<Format> formats;

    /**
     * Track Output
     */
    private final TrackOutput[] outputs;

    /**
     * Creates a new ClosedCaptionExtractor.
     *
     * @param formats The closed caption format.
     */
    public ClosedCaptionExtractor(List<Format> formats) {
        this.formats = formats;
        // One slot per format, in list order; every slot stays null until createTracks fills it.
        this.outputs = new TrackOutput[formats.size()];
    }

    /**
     * Consumes a payload SEI NAL unit.
     *
     * @param pesTimeUs The time at which the SEI was presented.
     * @param seiReader The SEI reader to consume.
     */
    public void consume(long pesTimeUs, ParsableByteArray seiReader) {
        // Needs at least 9 bytes: two 32-bit identifiers and an 8-bit user data type code.
        if (seiReader.bytesLeft() < 9) {
            return;
        }
        // These reads take exactly the 9 bytes the length check above guarantees.
        int country_code = seiReader.readInt();
        int user_identifier = seiReader.readInt();
        int user_data_type_code = seiReader.readUnsignedByte();
        // Ignore captions if this is not closed captions user data.
        if (country_code != USER_DATA_ID || user_identifier != 0x47413934 || user_data_type_code != 3) {
            return;
        }

        // The reader sits just past the 9 header bytes when the captions are parsed.
        CeaUtil.consumeCcData(pesTimeUs, seiReader, outputs);
    }

    /**
     * 创建Outputs
     */
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format format = formats.get(i);
            String mime = format.sampleMimeType;
            // Only the two CEA caption MIME types pass; a null mime fails because equals on a
            // literal returns false for null.
            boolean validMimeType = "application/cea-608".equals(mime) || "application/cea-708".equals(mime);
            // String.valueOf maps null to "null", so the message always has text to append; only
            // an empty mime falls back to the bare prefix.
            String mimeText = String.valueOf(mime);
            Assertions.checkArgument(validMimeType, mimeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeText) : new String("Invalid closed caption mime type provided: "));
            // The new format copies selection flags, language, accessibility channel and
            // initialization data from the source format, but takes its id from idGenerator.
            output.format(new Format
                    .Builder()
                    .setId(idGenerator.getFormatId())
                    .setSampleMimeType(mime)
                    .setSelectionFlags(format.selectionFlags)
                    .setLanguage(format.language)
                    .setAccessibilityChannel(format.accessibilityChannel)
                    .setInitializationData(format.initializationData)
                    .build());
            // Stored only after the mime check; if that check throws, this slot and later ones
            // stay null.
            outputs[i] = output;
        }
    }
}
