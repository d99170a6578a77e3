/*
 * Describes a cancellation policy for display: labels, a verdict and its explanation, a layout
 * type, a colour code and optional bullet lines. getType turns the type string into one of the
 * Type constants, and getColorId turns the colour code into a colour resource. Views can therefore
 * pick a layout and tint without reading the raw fields, and the whole object is Parcelable.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.R;

import java.util.List;

import unnamed.JsonField;

public class CancellationPolicy extends BaseModel implements Parcelable {

    @JsonField(name = "show_upfront") public boolean showUpfront;
    public String upfront;
    public String label;
    @JsonField(name = "label_explanation") public String labelExplanation;
    public String verdict;
    @JsonField(name = "verdict_explanation") public String verdictExplanation;
    public String type;
    public int color;
    @JsonField(name = "bullet_items") public List<String> bulletPoints;

    /**
     * Only the exact string "bullet_points" gives BULLET_ITEM, and any other value gives
     * LINE_ITEM. type must be non-null here, since String.contentEquals throws on a null argument.
     */
    public int getType() {
        return "bullet_points".contentEquals(this.type) ? Type.BULLET_ITEM : Type.LINE_ITEM;
    }

    /**
     * Code 1 maps to the semi-transparent black and 2 maps to red. Code 0, and any other number,
     * falls through default into case 0 and gets selector_green.
     */
    public int getColorId() {
        int colorId;
        switch(color) {
            case 1:
                colorId = R.color.black_with_opacity_54;
                break;
            case 2:
                colorId = R.color.red;
                break;
            default:
            case 0:
                colorId = R.color.selector_green;
                break;
        }
        return colorId;
    }

    public interface Type {
        int LINE_ITEM = 0;
        int BULLET_ITEM = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as a single byte, 1 for true, and the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.showUpfront ? (byte) 1 : (byte) 0);
        dest.writeString(this.upfront);
        dest.writeString(this.label);
        dest.writeString(this.labelExplanation);
        dest.writeString(this.verdict);
        dest.writeString(this.verdictExplanation);
        dest.writeString(this.type);
        dest.writeInt(this.color);
        dest.writeStringList(this.bulletPoints);
    }

    public CancellationPolicy() { }

    protected CancellationPolicy(Parcel in) {
        this.showUpfront = in.readByte() != 0;
        this.upfront = in.readString();
        this.label = in.readString();
        this.labelExplanation = in.readString();
        this.verdict = in.readString();
        this.verdictExplanation = in.readString();
        this.type = in.readString();
        this.color = in.readInt();
        this.bulletPoints = in.createStringArrayList();
    }

    public static final Parcelable.Creator<CancellationPolicy> CREATOR = new Parcelable.Creator<CancellationPolicy>() {
        @Override
        public CancellationPolicy createFromParcel(Parcel source) {
            return new CancellationPolicy(source);
        }

        @Override
        public CancellationPolicy[] newArray(int size) {
            return new CancellationPolicy[size];
        }
    };
}
