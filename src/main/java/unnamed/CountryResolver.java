package unnamed;

import com.lormevan.consumer.core.api.model.Country;

/** Names the country of an ISO code ("IN" gives "India"); an unknown code gives the home country. */
public class CountryResolver {
    public String getCountryNameFromCountryIso(String iso) {
        Country country = new CountryUtils().getCountryMap().get(iso != null ? iso.toUpperCase() : null);
        return country != null ? country.getCountryName() : CountryCodeHelper.COUNTRIES[0][0];
    }
}
