/*
 * Abstract callback whose subclasses must implement onResult, start and stop.
 */
package contract;

import model.ResultData;

public abstract class ActionCallback {

    public abstract void onResult(String flag, String code, ResultData data);

    public abstract void start();

    public abstract void stop();

}
