package comment;

/**
 * Posted when a comment of a state has been deleted; stateId names the state.
 */
public class DeleteCommentEvent {
    private final int stateId;

    public DeleteCommentEvent(int stateId) {
        this.stateId = stateId;
    }

    public int getStateId() {
        return stateId;
    }
}
