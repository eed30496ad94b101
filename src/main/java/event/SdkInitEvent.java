package event;

/**
 * Posted on the bus once the ads SDK has finished initializing; type names the SDK.
 */
public class SdkInitEvent {
    public final String type;

    public SdkInitEvent(String type) {
        this.type = type;
    }

    public static SdkInitEvent create(String type) {
        return new SdkInitEvent(type);
    }
}
