/*
 * Describes one food menu category, with its menu items, an availability flag, a free count and
 * the time slots when it is served, mapped from JSON through JsonField.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.JsonField;

public class FoodCategory {

    public int id;

    public String name;

    @JsonField(name = "menu_items")
    public ArrayList<MenuItem> menuItems;

    public boolean isAvailable;

    @JsonField(name = "timeslots")
    public List<TimeSlot> timeSlots;

    @JsonField(name = "available_free_count")
    public int availableFreeCount;

    /**
     * True when no slot is given or the category lists no slots. Otherwise it is true only if the
     * given slot's start or end falls inside some category slot, bounds included; a slot that
     * starts before and ends after a category slot matches neither test.
     */
    public boolean isAvailableForTimeSlot(TimeSlot timeSlot) {
        if (timeSlot != null && !AppUtils.isCollectionEmpty(timeSlots)) {
            for (TimeSlot slot : timeSlots) {
                // Time slot starts within category's time slot
                if (slot.compareStart(timeSlot.start) <= 0 && slot.compareEnd(timeSlot.start) >= 0) {
                    return true;
                }

                // Time slot ends within category's time slot
                if (slot.compareStart(timeSlot.end) <= 0 && slot.compareEnd(timeSlot.end) >= 0) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
