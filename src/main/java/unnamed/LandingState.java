package unnamed;

/** Where the search landing stands: its launch mode, the city picked and the text typed. */
public class LandingState {
    public int launchMode;
    public int cityId = -1;
    public String cityName;
    public String searchText;
    public int position;
}
