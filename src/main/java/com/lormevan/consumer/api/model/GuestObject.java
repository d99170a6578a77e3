package com.lormevan.consumer.api.model;

/** The guest details entered for a booking made for someone else. */
public class GuestObject {
    public String countryCode;
    public String name;
    public String phone;
    private String email;
    private Boolean shouldCreateGuest;
    public String description;
    public String title;
    public String ctaText;
    public String hint;

    public GuestObject() {
    }

    /**
     * The guest name editor's request: the name to start from, with the editor's title, CTA text and
     * hint (the other fields stay null; mask and marker are the default-argument form's).
     */
    public GuestObject(String name, String countryCode, String phone, String email, Boolean shouldCreateGuest,
                       String description, String title, String ctaText, String hint, int mask,
                       kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.name = name;
        this.countryCode = countryCode;
        this.phone = phone;
        this.email = email;
        this.shouldCreateGuest = shouldCreateGuest;
        this.description = description;
        this.title = title;
        this.ctaText = ctaText;
        this.hint = hint;
    }

    public String getEmail() { return email; }

    public Boolean getShouldCreateGuest() { return shouldCreateGuest; }
}
