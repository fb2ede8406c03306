package unnamed;

/**
 * Ad placement ids and the address of the cross-promotion service (the system property
 * adservice.base, with the service's own address as default).
 */
public class AdConfig {

    public static final String BANNER_PLACEMENT_ID = "banner_placement";
    public static final String bannerPlacementId = BANNER_PLACEMENT_ID;
    public static final String INTERSTITIAL_PLACEMENT_ID = "interstitial_placement";

    public static String adServiceBase() {
        return System.getProperty("adservice.base", "http://adservice.example/prank_adservice/");
    }
}
