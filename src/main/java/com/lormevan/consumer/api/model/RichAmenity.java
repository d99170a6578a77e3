/*
 * Models an amenity with a name, a hero image and its sub-amenities, filled from JSON through the
 * JsonField keys and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order, and Android uses CREATOR to rebuild instances
 * from a Parcel.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.JsonField;

public class RichAmenity extends BaseModel implements Parcelable {

    public String name;

    @JsonField(value = "hero_image")
    public String heroImage;

    @JsonField(value = "sub_amenities")
    public ArrayList<SubAmenity> subAmenities = new ArrayList<>();

    public RichAmenity() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: name, heroImage, then the typed list.
     * createTypedArrayList gives null if a null list was written, so subAmenities can be null
     * after a round trip.
     */
    public RichAmenity(Parcel in) {
        name = in.readString();
        heroImage = in.readString();
        subAmenities = in.createTypedArrayList(SubAmenity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(heroImage);
        // SubAmenity must be Parcelable, and the reading side rebuilds each element through
        // SubAmenity.CREATOR.
        dest.writeTypedList(subAmenities);
    }

    public static final Creator<RichAmenity> CREATOR = new Creator<RichAmenity>() {
        @Override
        public RichAmenity createFromParcel(Parcel in) {
            return new RichAmenity(in);
        }

        @Override
        public RichAmenity[] newArray(int size) {
            return new RichAmenity[size];
        }
    };

    /**
     * A JSON array of five amenity objects with the keys name, type, description, hero_image and
     * images; only name and hero_image match fields of this class.
     */
    public static String DEFAULT = "[{\"name\":\"Italian\",\"type\":\"Drinks And Dining\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\"]},{\"name\":\"Maxican\",\"type\":\"Drinks And Dining\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\"]},{\"name\":\"Indian\",\"type\":\"Drinks And Dining\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\"]},{\"name\":\"Dancers\",\"type\":\"Room Service\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\"]},{\"name\":\"Servents\",\"type\":\"Room Service\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://images.example/uploads/hotel_image/33/IMG_9796a.jpg\"]}]";
}
