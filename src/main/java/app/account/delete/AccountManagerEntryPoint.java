/*
 * Exposes an inject method on the activity-scoped Hilt component. Calling it with an
 * AccountManagerActivity fills that activity's injected fields from the bindings of the component
 * it belongs to.
 */
package app.account.delete;

import com.welvidor.natives.ivp.account.AccountManagerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/** Hilt entry point for field injection into AccountManagerActivity. */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountManagerActivity.class)
@GeneratedEntryPoint
public interface AccountManagerEntryPoint {
    void inject(AccountManagerActivity activity);
}
