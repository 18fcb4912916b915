package zenvavik.santacapphotoeditor.Rest;

/**
 * The ad-settings server's JSON, keyed by the field names: {"status": "1", "result": {
 * "FBInterstitial1": "...", ...}}. Status "0" means no new values.
 */
public class ExampleAds {

    private String status;
    private Result result;

    public String getStatus() { return status; }
    public Result getResult() { return result; }

    public static class Result {

        private String FBInterstitial1;
        private String FBInterstitial2;
        private String FBInterstitial3;
        private String FBNative;
        private String FBNativeBanner;
        private String GoogleBanner;
        private String GoogleInterstitial1;
        private String GoogleInterstitial2;
        private String GoogleInterstitial3;
        private String Native;
        private String PrivacyLink;
        private String ShareContent;
        private String PackageName;

        public String getFBInterstitial1() { return FBInterstitial1; }
        public String getFBInterstitial2() { return FBInterstitial2; }
        public String getFBInterstitial3() { return FBInterstitial3; }
        public String getFBNative() { return FBNative; }
        public String getFBNativeBanner() { return FBNativeBanner; }
        public String getGoogleBanner() { return GoogleBanner; }
        public String getGoogleInterstitial1() { return GoogleInterstitial1; }
        public String getGoogleInterstitial2() { return GoogleInterstitial2; }
        public String getGoogleInterstitial3() { return GoogleInterstitial3; }
        public String getNative() { return Native; }
        public String getPrivacyLink() { return PrivacyLink; }
        public String getShareContent() { return ShareContent; }
        public String getPackageName() { return PackageName; }
    }
}
