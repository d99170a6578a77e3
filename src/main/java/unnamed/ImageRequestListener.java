package unnamed;

/**
 * An image load listener whose failure callback is named onException.
 */
public interface ImageRequestListener<T, R> extends ImageLoadListener<T, R> {

    boolean onException(Exception e, T model, ImageTarget<R> target, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(Exception e, T model, ImageTarget<R> target, boolean isFirstResource) {
        return onException(e, model, target, isFirstResource);
    }
}
