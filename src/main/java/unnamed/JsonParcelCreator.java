package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back a model that writeToParcel wrote as JSON, as the app stores its models. */
public final class JsonParcelCreator<T> implements Parcelable.Creator<T> {
    private final Class<T> type;

    public JsonParcelCreator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel in) {
        return JsonUtils.fromJson(in.readString(), type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) java.lang.reflect.Array.newInstance(type, size);
    }
}
