package app.session;

/** Posted when a new IM token is stored: alias tells whether it is the alias (马甲) account's. */
public class ConnectEvent {
    public final boolean alias;

    public ConnectEvent(boolean alias) {
        this.alias = alias;
    }
}
