/*
 * Parses a JSON body whose data array becomes the ticket list; the getter hands back that same
 * list object, not a copy.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class TicketsListResponse extends BaseModel {

    @JsonField(name = "data")
    private List<BookingTicket> tickets = new ArrayList<>();

    public static TicketsListResponse newInstance(String json) {
        return JsonUtils.fromJson(json, TicketsListResponse.class);
    }

    public List<BookingTicket> getTicketsList() {
        return tickets;
    }
}
