/*
 * Keeps a booking's rooms as a list of per-room guest counts and converts that list into totals,
 * an API string of single, double and triple counts, analytics text, GuestConfig lists and a
 * Parcel. The static get factories build an instance from counts, guest configs, booking rooms or
 * a room and guest total. A null or empty list falls back to one room with one guest. Instances
 * change through set, add and remove.
 */
package com.lormevan.consumer.api.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.R;

import java.util.ArrayList;

import unnamed.AppUtils;

public class RoomsConfig implements Parcelable {

	/**
	 * Holds one entry per room, each the number of guests in it. The Parcel constructor and remove
	 * can leave it empty, and the count getters still report at least one in that case.
	 */
	private ArrayList<Integer> guestCountList;

    private RoomsConfig() {
        ensureDefault();
    }

    /**
     * Replaces a null or empty list with a single room of one guest, so every instance built by a
     * factory has at least one room.
     */
    private void ensureDefault() {
        if (guestCountList == null || guestCountList.isEmpty()) {
            guestCountList = new ArrayList<>(1);
            guestCountList.add(1);
        }
    }

    private RoomsConfig(ArrayList<Integer> guestCountList) {
        this.guestCountList = guestCountList;
        ensureDefault();
    }

    public static RoomsConfig get() {
        return new RoomsConfig();
    }

    public static RoomsConfig get(ArrayList<Integer> guestCountList) {
        return new RoomsConfig(guestCountList);
    }

    public static final unnamed.RoomGuestConfigUseCase roomGuestConfigUseCase = new unnamed.RoomGuestConfigUseCase();

    /** One room per guest config, holding its adults and children. */
    public static RoomsConfig get(java.util.List<GuestConfig> guestConfigs) {
        ArrayList<Integer> counts = new ArrayList<>();
        for (GuestConfig config : guestConfigs) counts.add(Math.max(1, config.adults + config.children));
        return get(counts);
    }

    public static RoomsConfig get(int roomCount, int guestCount) {
        // Clamps to at least one room and at least as many guests as rooms before splitEvenly
        // runs. For example, get(0, 0) becomes one room and one guest, and get(3, 2) asks for
        // three rooms and three guests.
        roomCount = roomCount < 1 ? 1 : roomCount;
        guestCount = guestCount < roomCount ? roomCount : guestCount;
        return new RoomsConfig(AppUtils.splitEvenly(roomCount, guestCount));
    }

    public void set(RoomsConfig roomsConfig) {
        if (roomsConfig == null) {
            guestCountList = new ArrayList<>(1);
            guestCountList.add(1);
        } else {
            // Takes the other instance's list by reference, so later set, add or remove calls on
            // either instance change both; copy() gives an independent list.
            guestCountList = roomsConfig.guestCountList;
        }
    }

    public int[] getArray() {
        int[] mArray = new int[guestCountList.size()];
        for (int i = 0; i < mArray.length; i++) {
            mArray[i] = guestCountList.get(i);
        }
        return mArray;
    }

    public int getGuestCount() {
        int sum = 0;
        for (Integer gc : guestCountList) {
            sum += gc;
        }
        // Sums every room; an empty list gives 1, not 0.
        return Math.max(1, sum);
    }

    public int getRoomCount() {
        return Math.max(1, guestCountList.size());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoomsConfig that = (RoomsConfig) o;

        return guestCountList != null ? guestCountList.equals(that.guestCountList) : that.guestCountList == null;

    }

    @Override
    public int hashCode() {
        return guestCountList != null ? guestCountList.hashCode() : 0;
    }

    public String getInApiFormat() {
        int singles = 0;
        int doubles = 0;
        int triples = 0;
        for (Integer i : guestCountList) {
            // A three-guest room counts in both triples and doubles, and any count other than 2 or
            // 3 counts as a single. For example, [1, 2, 3] gives "1,2,1".
            if (i.intValue() == 3) {
                triples++;
                doubles++;
            } else if (i.intValue() == 2) {
                doubles++;
            } else {
                singles++;
            }
        }
        return singles + "," + doubles + "," + triples;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(this.guestCountList);
	}

	/**
	 * Reads the list that writeList stored without calling ensureDefault, so an empty list written
	 * to the Parcel stays empty.
	 */
	protected RoomsConfig(Parcel in) {
		this.guestCountList = new ArrayList<Integer>();
		in.readList(this.guestCountList, Integer.class.getClassLoader());
	}

	public static final Creator<RoomsConfig> CREATOR = new Creator<RoomsConfig>() {
		@Override
		public RoomsConfig createFromParcel(Parcel source) {
			return new RoomsConfig(source);
		}

		@Override
		public RoomsConfig[] newArray(int size) {
			return new RoomsConfig[size];
		}
	};

    public boolean isDefault() {
        return guestCountList.size() == 1 && guestCountList.get(0) == 1;
    }

    public int getGuests(int index) {
        // An index past the end gives 0 guests, while a negative index still reaches ArrayList.get
        // and throws.
        if (index < guestCountList.size()) {
            return guestCountList.get(index);
        } else {
            return 0;
        }
    }

    public void set(int index, int val) {
        if (index < guestCountList.size()) {
            guestCountList.set(index, val);
        }
    }

    public void remove(int index) {
        if (guestCountList.size() > index) {
            // Removes by position because index is an int; removing the last room leaves the list
            // empty.
            guestCountList.remove(index);
        }
    }

    public void add(int config) {
        guestCountList.add(config);
    }

    public int getRoomsWithOccupancy(int occupancy) {
        int rooms = 0;
        for (Integer i : guestCountList) {
            rooms = i == occupancy ? rooms + 1 : rooms;
        }
        return rooms;
    }

    public static String toString(Context mContext, int guests, int rooms) {
        return mContext.getResources().getQuantityString(R.plurals.guest_count_cap, guests, guests) + ", " + mContext.getResources().getQuantityString(R.plurals.room_count_cap, rooms, rooms);
    }

    public RoomsConfig copy() {
        RoomsConfig roomsConfig = new RoomsConfig();
        roomsConfig.guestCountList = new ArrayList<>(guestCountList);
        return roomsConfig;
    }

    public static RoomsConfig sanitize(RoomsConfig roomsConfig, int maxRooms) {
        RoomsConfig newConfig = RoomsConfig.get();
        ArrayList<Integer> guestsArray = new ArrayList<>();
        if (roomsConfig != null && roomsConfig.getRoomCount() > 0) {
            // Keeps at most maxRooms rooms and clamps each one to 1..3 guests. For example, [0, 5,
            // 2] with maxRooms 2 gives [1, 3]. A source with an empty list still reports one room,
            // getGuests(0) returns 0, and that becomes 1.
            for (int i = 0; i < maxRooms && i < roomsConfig.getRoomCount(); i++) {
                int guests = roomsConfig.getGuests(i);
                guests = guests <= 0 ? 1 : guests > 3 ? 3 : guests;
                guestsArray.add(guests);
            }
            newConfig = RoomsConfig.get(guestsArray);
        }
        return newConfig;
    }


    /** The rooms of a booking: one entry a room, its head count (at least one). */
    public static RoomsConfig get(java.util.Collection<? extends BookingRoom> rooms) {
        ArrayList<Integer> counts = new ArrayList<>();
        if (rooms != null) {
            // A null collection yields an empty list, which get turns into one room with one
            // guest.
            for (BookingRoom room : rooms) counts.add(Math.max(1, room.noOfPerson));
        }
        return get(counts);
    }

    /** Guests are kept as head counts without ages, so each one counts as an adult. */
    public int getAdultsCount() {
        return getGuestCount();
    }

    public int getChildrenCount() {
        return 0;
    }

    /** "ROOMS-GUESTS" for analytics, e.g. 2 rooms with 3 guests gives "2-3". */
    public String getGaString() {
        return getRoomCount() + "-" + getGuestCount();
    }

    public int getTotalGuestsCount() {
        return getGuestCount();
    }

    /** Each room's guests, all counted as adults. */
    public java.util.List<GuestConfig> getBookingGuestsConfig() {
        java.util.List<GuestConfig> list = new ArrayList<>();
        for (Integer guests : guestCountList) list.add(new GuestConfig(guests, 0));
        return list;
    }
}
