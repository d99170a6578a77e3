package com.lormevan.consumer.api.model;

/**
 * The request that links a wallet account to the user: the wallet method and the user's country.
 */
public class CreateUpmAccountRequest {
    public String email;
    public String phone;
    public String countryCode;
    public String hotelCountryId;
    public String callbackUrl;

    public void setHotelCountryId(String hotelCountryId) {
        this.hotelCountryId = hotelCountryId;
    }
    public IUserPaymentMethod method;

    public CreateUpmAccountRequest(IUserPaymentMethod method) {
        this.method = method;
    }
}
