/*
 * Fills three fields of IvpSettingActivity when injectMembers runs, drawing one value from each
 * provider: the IM connection manager, the in-memory chat-room datasource and the login-state
 * manager. Each value is handed to a static setter that writes a single field, and those setters
 * can also be used on their own.
 */
package app.core;

import com.welvidor.natives.ivp.IvpSettingActivity;

import mainpage.LoginStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import conversation.ui.ChatRoomInMemoryDatasource;

import app.common2.ImConnectManager;

@QualifierMetadata
@DaggerGenerated
public final class IvpSettingActivity_MembersInjector implements dagger.MembersInjector<IvpSettingActivity> {
  public final javax.inject.Provider<ImConnectManager> imConnectManagerProvider;

  public final javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider;

  /**
   * Supplies a LoginStateManager, stored under the name authController to match the activity field
   * it fills.
   */
  public final javax.inject.Provider<LoginStateManager> authControllerProvider;

  public IvpSettingActivity_MembersInjector(javax.inject.Provider<ImConnectManager> imConnectManagerProvider,
      javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
      javax.inject.Provider<LoginStateManager> authControllerProvider) {
    this.imConnectManagerProvider = imConnectManagerProvider;
    this.chatRoomInMemoryDatasourceProvider = chatRoomInMemoryDatasourceProvider;
    this.authControllerProvider = authControllerProvider;
  }

  /**
   * Order is imConnectManager, chatRoomInMemoryDatasource, authController; a provider that throws
   * stops the sequence, so the fields after it stay unset.
   */
  @Override
  public void injectMembers(IvpSettingActivity instance) {
    injectImConnectManager(instance, imConnectManagerProvider.get());
    injectChatRoomInMemoryDatasource(instance, chatRoomInMemoryDatasourceProvider.get());
    injectAuthController(instance, authControllerProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is resolved until injectMembers runs.
   */
  public static dagger.MembersInjector<IvpSettingActivity> create(
      javax.inject.Provider<ImConnectManager> imConnectManagerProvider,
      javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
      javax.inject.Provider<LoginStateManager> authControllerProvider) {
    return new IvpSettingActivity_MembersInjector(imConnectManagerProvider, chatRoomInMemoryDatasourceProvider, authControllerProvider);
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.IvpSettingActivity.imConnectManager")
  public static void injectImConnectManager(IvpSettingActivity instance,
      ImConnectManager imConnectManager) {
    instance.imConnectManager = imConnectManager;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.IvpSettingActivity.chatRoomInMemoryDatasource")
  public static void injectChatRoomInMemoryDatasource(IvpSettingActivity instance,
      ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
    instance.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
  }

  /**
   * The value type is LoginStateManager even though the field is named authController.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.IvpSettingActivity.authController")
  public static void injectAuthController(IvpSettingActivity instance,
      LoginStateManager authController) {
    instance.authController = authController;
  }
}
