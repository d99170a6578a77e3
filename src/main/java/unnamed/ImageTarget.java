package unnamed;

import com.bumptech.glide.request.target.Target;

/**
 * Where a load delivers its image (a view or a plain callback).
 */
public class ImageTarget<R> {

    private final Target<?> target;

    public ImageTarget(Target<?> target) {
        this.target = target;
    }

    public Target<?> getTarget() {
        return target;
    }
}
