/*
 * Dagger members injector that fills three fields of a MineFragment. It holds one Provider per
 * dependency. injectMembers() takes a value from each provider and stores it through the matching
 * static setter: cert status manager first, then user data source, then auth controller. Each
 * static setter can also be called alone, and its annotation records which field it writes.
 */
package app.mine.wxgift;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;

import com.welvidor.natives.ivp.mainpage.mine.MineFragment;

import app.encoded.RealCertStatusManager;

import app.common2.AuthController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
   public final Provider<RealCertStatusManager> realCertStatusManagerProvider;
   public final Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider;
   public final Provider<AuthController> authControllerProvider;

   public MineFragment_MembersInjector(Provider<RealCertStatusManager> realCertStatusManagerProvider,
       Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider,
       Provider<AuthController> authControllerProvider) {
       this.realCertStatusManagerProvider = realCertStatusManagerProvider;
       this.userInMemoryDatasourceProvider = userInMemoryDatasourceProvider;
       this.authControllerProvider = authControllerProvider;
   }

   /**
    * Static factory that only forwards the three providers to the constructor.
    */
   public static MembersInjector<MineFragment> create(
       Provider<RealCertStatusManager> realCertStatusManagerProvider,
       Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider,
       Provider<AuthController> authControllerProvider) {
       return new MineFragment_MembersInjector(realCertStatusManagerProvider, userInMemoryDatasourceProvider, authControllerProvider);
   }

   @Override
   public void injectMembers(MineFragment instance) {
       // Each get() runs at injection time, so whether the fragment gets a shared or a new object
       // depends on how each provider is scoped.
       injectRealCertStatusManager(instance, realCertStatusManagerProvider.get());
       injectUserInMemoryDatasource(instance, userInMemoryDatasourceProvider.get());
       injectAuthController(instance, authControllerProvider.get());
   }

   @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.mine.MineFragment.realCertStatusManager")
   public static void injectRealCertStatusManager(MineFragment instance,
       RealCertStatusManager realCertStatusManager) {
       // Writes the field directly, so realCertStatusManager and the other two fields must stay
       // visible to this package's code for it to compile.
       instance.realCertStatusManager = realCertStatusManager;
   }

   @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.mine.MineFragment.userInMemoryDatasource")
   public static void injectUserInMemoryDatasource(MineFragment instance,
       UserInMemoryDatasource userInMemoryDatasource) {
       instance.userInMemoryDatasource = userInMemoryDatasource;
   }

   @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.mine.MineFragment.authController")
   public static void injectAuthController(MineFragment instance, AuthController authController) {
       instance.authController = authController;
   }
}
