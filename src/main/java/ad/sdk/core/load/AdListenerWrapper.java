/*
 * Abstract NoOpAdListener that must be built with an AdPosition, since its no-argument constructor
 * is private; its request and result overrides only pass through to the empty parent bodies.
 */
package ad.sdk.core.load;

public abstract class AdListenerWrapper extends NoOpAdListener {
    private AdPosition options;
    private AdListenerWrapper() {}

    @Override
    public void onAdRequest(String placeId) {
        super.onAdRequest(placeId);
    }

    @Override
    public void onAdResult(boolean result, String reason, String type, String msg) {
        super.onAdResult(result, reason, type, msg);
    }

    public AdListenerWrapper(AdPosition options) {
        this.options = options;
    }
}
