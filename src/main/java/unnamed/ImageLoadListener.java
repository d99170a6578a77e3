package unnamed;

/**
 * Told how an image load ended. Returning true means the listener showed the result itself.
 */
public interface ImageLoadListener<T, R> {

    boolean onLoadFailed(Exception e, T model, ImageTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, T model, ImageTarget<R> target, boolean isFromMemoryCache,
                            boolean isFirstResource);
}
