package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

/** The media library's extractor input (read, peek, skip). */
public interface MediaInput extends ExtractorInput {
}
