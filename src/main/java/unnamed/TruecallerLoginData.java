package unnamed;

/** What a Truecaller sign-in sends with its payload: the signature and the number it vouches for. */
public class TruecallerLoginData {
    public String signature;
    public String signatureAlgorithm;
    public String phoneNumber;
    public String countryCode;
}
