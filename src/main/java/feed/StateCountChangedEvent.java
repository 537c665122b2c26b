package feed;

/**
 * Posted by the state list in detail mode when its list scrolls, so the detail page can refresh
 * its counts.
 */
public class StateCountChangedEvent {
}
