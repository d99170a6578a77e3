package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

/** The media library's extractor output: tracks and the seek map. */
public interface MediaOutput extends ExtractorOutput {
}
