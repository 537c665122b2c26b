/*
 * Hilt entry point in the singleton component; BaseApplication casts its generated component to
 * this type and calls inject to fill the application's fields.
 */
package app.core;

import com.welvidor.natives.ivp.IvpApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = IvpApplication.class)
public interface ApplicationEntryPoint {
    void inject(IvpApplication ivpApplication);
}
