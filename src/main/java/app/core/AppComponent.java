package app.core;

/**
 * The app-wide component that BaseApplication builds: HiltComponents.SingletonComponent, whose
 * implementation and builder dagger-compiler generates (DaggerHiltComponents_SingletonComponent).
 */
public interface AppComponent {

    static DaggerHiltComponents_SingletonComponent.Builder builder() {
        return DaggerHiltComponents_SingletonComponent.builder();
    }
}
