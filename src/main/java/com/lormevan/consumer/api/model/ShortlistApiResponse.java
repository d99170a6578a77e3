/*
 * A response body holding the list of shortlists the server returned.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

public class ShortlistApiResponse extends BaseModel {

    public ShortlistApiResponse() {}

    public List<Shortlist> shortlists;

}
