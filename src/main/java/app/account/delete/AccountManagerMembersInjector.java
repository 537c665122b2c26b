/*
 * Fills two fields of AccountManagerActivity, an ImConnectManager and a
 * ChatRoomInMemoryDatasource, from Dagger providers. create builds an injector from the two
 * providers. injectMembers then asks each provider for a value and hands it to a static setter
 * that writes the activity field directly. The static setters can also be called on their own to
 * set a single field.
 */
package app.account.delete;

import com.welvidor.natives.ivp.account.AccountManagerActivity;

import app.common2.ImConnectManager;
import conversation.ui.ChatRoomInMemoryDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector that performs field injection for AccountManagerActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class AccountManagerMembersInjector implements MembersInjector<AccountManagerActivity> {
  public final Provider<ImConnectManager> imConnectManagerProvider;

  public final Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider;

  public AccountManagerMembersInjector(
      Provider<ImConnectManager> imConnectManagerProvider,
      Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider) {
    this.imConnectManagerProvider = imConnectManagerProvider;
    this.chatRoomInMemoryDatasourceProvider = chatRoomInMemoryDatasourceProvider;
  }

  public static MembersInjector<AccountManagerActivity> create(
      Provider<ImConnectManager> imConnectManagerProvider,
      Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider) {
    return new AccountManagerMembersInjector(imConnectManagerProvider, chatRoomInMemoryDatasourceProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    // The providers are read on every call, so the scope of each provider decides whether
    // instances are shared. The ImConnectManager is set before the data source.
    injectImConnectManager(instance, imConnectManagerProvider.get());
    injectChatRoomInMemoryDatasource(instance, chatRoomInMemoryDatasourceProvider.get());
  }

  /**
   * The annotation string names the exact field written below, so it must stay in step with the
   * field in AccountManagerActivity.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.account.AccountManagerActivity.imConnectManager")
  public static void injectImConnectManager(AccountManagerActivity instance,
      ImConnectManager imConnectManager) {
    instance.imConnectManager = imConnectManager;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.account.AccountManagerActivity.chatRoomInMemoryDatasource")
  public static void injectChatRoomInMemoryDatasource(AccountManagerActivity instance,
      ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
    instance.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
  }
}
