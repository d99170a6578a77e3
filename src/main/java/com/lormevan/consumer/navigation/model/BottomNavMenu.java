/*
 * Models one bottom navigation entry that Gson parses from JSON and that moves between components
 * as a Parcelable. The selected flag decides which icon code is resolved: getIconId takes the
 * active or inactive code, turns it into an icon through IconResolver.fromCode and returns that
 * icon's iconId. After parsing, only id, selected and showBadge can change, through their setters.
 * The other fields are set only by Gson or by the parcel constructor. The nested Type annotation
 * lists the string values the type field may take.
 */
package com.lormevan.consumer.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.OyoIcon;
import com.lormevan.consumer.api.model.BaseModel;

import unnamed.IconResolver;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class BottomNavMenu extends BaseModel implements Parcelable {

    private static final int INVALID_DRAWABLE_ID = 0;

    private int id;
    private String text;
    private String cta;
    private String type;
    @SerializedName("icon_code")
    private int iconCode;
    @SerializedName("active_icon_code")
    private int activeIconCode;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * selected has no SerializedName, so Gson maps it from a JSON key with the field's own name,
     * and setSelected can change it later.
     */
    private boolean selected;

    @SerializedName("show_badge")
    private boolean showBadge;

    @SuppressWarnings("WeakerAccess")
    public BottomNavMenu(Parcel in) {
        id = in.readInt();
        text = in.readString();
        cta = in.readString();
        type = in.readString();
        iconCode = in.readInt();
        activeIconCode = in.readInt();
        // Booleans travel as single bytes, and any non-zero byte reads back as true. imageUrl is
        // read last because writeToParcel writes it last, after both flags.
        selected = in.readByte() != 0;
        showBadge = in.readByte() != 0;
        imageUrl = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BottomNavMenu that = (BottomNavMenu) o;

        if (id != that.id) return false;
        if (iconCode != that.iconCode) return false;
        if (activeIconCode != that.activeIconCode) return false;
        if (selected != that.selected) return false;
        if (showBadge != that.showBadge) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (cta != null ? !cta.equals(that.cta) : that.cta != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        // Every field takes part in equality, including the mutable selected and showBadge flags,
        // so toggling selection changes whether two menus compare equal.
        return imageUrl != null ? imageUrl.equals(that.imageUrl) : that.imageUrl == null;

    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (cta != null ? cta.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + iconCode;
        result = 31 * result + activeIconCode;
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (showBadge ? 1 : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // The field order here must mirror the parcel constructor exactly. A field inserted in
        // only one of the two shifts every later read.
        dest.writeString(text);
        dest.writeString(cta);
        dest.writeString(type);
        dest.writeInt(iconCode);
        dest.writeInt(activeIconCode);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (showBadge ? 1 : 0));
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BottomNavMenu> CREATOR = new Parcelable.Creator<BottomNavMenu>() {
        @Override
        public BottomNavMenu createFromParcel(Parcel in) {
            return new BottomNavMenu(in);
        }

        @Override
        public BottomNavMenu[] newArray(int size) {
            return new BottomNavMenu[size];
        }
    };

    public String getCta() {
        return cta;
    }

    public int getIconId() {
        // Example: with selected true the icon comes from activeIconCode, otherwise from iconCode.
        // Both codes go through the same lookup in getDrawableId.
        return isSelected() ? getActiveIconId() : getInActiveIconId();
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    private int getActiveIconId() {
        return getDrawableId(IconResolver.fromCode(activeIconCode));
    }

    private int getInActiveIconId() {
        return getDrawableId(IconResolver.fromCode(iconCode));
    }

    public boolean hasBadge() {
        return showBadge;
    }

    public boolean hasImageUrl() {
        return !StringUtils.isEmpty(imageUrl);
    }

    public boolean isIcon() {
        // Only activeIconCode is tested, and values below 2000 count as icons. So 1999 returns
        // true and 2000 returns false, whatever iconCode holds.
        return activeIconCode < 2000;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    @Override
    public String toString() {
        // The text leaves out showBadge and imageUrl, so two menus with identical output can still
        // differ under equals.
        return "BottomNavMenu { " +
                "id = " + id +
                ", text = '" + text + '\'' +
                ", cta = '" + cta + '\'' +
                ", type = '" + type + '\'' +
                ", iconCode = " + iconCode +
                ", activeIconCode = " + activeIconCode +
                ", selected = " + selected +
                "}";
    }

    private int getDrawableId(OyoIcon icon) {
        return icon.iconId;
    }


    /**
     * StringDef lets lint flag a String passed where a Type is expected if it is not one of these
     * ten constants. It adds no check at run time.
     */
    @androidx.annotation.StringDef({Type.HOME, Type.YO, Type.CTA, Type.OFFER_ZONE, Type.REFERRALS, Type.WIZARD, Type.PLAY_N_WIN, Type.SAVED_HOTELS, Type.MY_BOOKINGS, Type.MY_ACCOUNT})
    public @interface Type {
        String HOME = "home";
        String YO = "yo";
        String CTA = "cta";
        String OFFER_ZONE = "offer_zone";
        String REFERRALS = "referral";
        String WIZARD = "wizard";
        String PLAY_N_WIN = "play_win";
        String SAVED_HOTELS = "saved_hotel";
        String MY_BOOKINGS = "my_booking";
        String MY_ACCOUNT = "my_account";
    }
}
