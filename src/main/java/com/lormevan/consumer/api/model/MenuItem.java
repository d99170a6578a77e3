/*
 * Parcelable menu item whose identity is its id alone: equals needs the exact same class and an
 * equal id, and hashCode returns the id. Items that differ only in quantity or position are
 * therefore equal and collide in sets and maps. The parcel order differs from field order, with
 * categoryPosition before the beverage byte.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonField;

public class MenuItem implements Parcelable {
    public static final String TYPE_VEG = "Veg";
    public int id;
    public String name;
    public int price;
    @JsonField(name = "food_type")
    public String foodType;
    public int quantity;
    public boolean isBeverage;
    public int categoryPosition;

    public MenuItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        dest.writeString(this.foodType);
        dest.writeInt(this.quantity);
        dest.writeInt(this.categoryPosition);
        // The boolean goes in as byte 1 or 0 after categoryPosition; the Parcel constructor must
        // read it last too.
        dest.writeByte(this.isBeverage ? (byte) 1 : 0);
    }

    protected MenuItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.price = in.readInt();
        this.foodType = in.readString();
        this.quantity = in.readInt();
        this.categoryPosition = in.readInt();
        this.isBeverage = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MenuItem> CREATOR = new Parcelable.Creator<MenuItem>() {
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MenuItem menuItem = (MenuItem) o;

        // Only id is compared, so changing quantity never changes equality or the hash.
        return id == menuItem.id;

    }

    @Override
    public int hashCode() {
        return id;
    }
}
