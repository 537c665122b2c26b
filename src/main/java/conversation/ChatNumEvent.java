package conversation;

/** The user's chat messages left in the chat room, after a red packet earned more. */
public final class ChatNumEvent {
    private final int chatNum;

    public ChatNumEvent(int chatNum) {
        this.chatNum = chatNum;
    }

    public int getChatNum() {
        return chatNum;
    }
}
