package route;

/** Whether the main page exists: set when it resumes, cleared when it is destroyed. */
public final class MainPageState {
    private static volatile boolean alive;

    private MainPageState() {
    }

    public static void setAlive(boolean alive) {
        MainPageState.alive = alive;
    }
}
