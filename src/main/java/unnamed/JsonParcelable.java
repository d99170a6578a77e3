package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A model parcelled as its JSON, as the app stores its models; JsonParcelCreator reads it back. */
public abstract class JsonParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JsonUtils.toJson(this));
    }
}
