// Stand-in for the Truecaller SDK's profile (an outside sign-in service that is not rebuilt):
// only the fields that the app reads.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String countryCode;
    public String email;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
