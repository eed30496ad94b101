package event;

/**
 * Posted when the consent step is over and ad loading may go on.
 */
public class ConsentStatusEvent {

    public static ConsentStatusEvent create() {
        return new ConsentStatusEvent();
    }
}
