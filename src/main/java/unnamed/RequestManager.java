package unnamed;

/**
 * Starts image loads for one context (activity, fragment or the application).
 */
public class RequestManager {

    private final com.bumptech.glide.RequestManager glide;

    public RequestManager(com.bumptech.glide.RequestManager glide) {
        this.glide = glide;
    }

    /** Requests whose work the scheduler places; no image loads go through this one. */
    public RequestManager(SchedulerProvider schedulerProvider) {
        this.glide = null;
    }

    public DrawableRequest<String> load(String url) {
        return new DrawableRequest<>(glide, url);
    }

    public DrawableRequest<Integer> load(Integer resId) {
        return new DrawableRequest<>(glide, resId);
    }
}
