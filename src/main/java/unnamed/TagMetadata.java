package unnamed;

import java.util.List;

/** The frames of a media tag. */
public final class TagMetadata {
    public final List<TagFrame> frames;

    public TagMetadata(List<TagFrame> frames) {
        this.frames = frames;
    }
}
