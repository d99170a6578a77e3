/*
 * Wrapper whose result field holds one RestaurantDetail.
 */
package com.lormevan.consumer.api.model;

public class IndividualZomatoRestaurantModel extends BaseModel {
    public RestaurantDetail result;
}
