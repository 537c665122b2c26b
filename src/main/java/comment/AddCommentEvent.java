package comment;

/**
 * Posted when a comment on a state has been added; stateId names the state.
 */
public class AddCommentEvent {
    private final int stateId;

    public AddCommentEvent(int stateId) {
        this.stateId = stateId;
    }

    public int getStateId() {
        return stateId;
    }
}
