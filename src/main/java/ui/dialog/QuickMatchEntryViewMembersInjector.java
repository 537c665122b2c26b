/*
 * Dagger-generated injector that sets the avOrderDao field of a QuickMatchEntryView. create()
 * wraps a provider in a new injector, and injectMembers takes a value from that provider on each
 * call and assigns it through the static helper.
 */
package ui.dialog;

import com.welvidor.ivp.core.data.dao.AVOrderDao;
import com.welvidor.natives.ivp.common.widget.QuickMatchEntryView;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuickMatchEntryViewMembersInjector implements MembersInjector<QuickMatchEntryView> {
  public final Provider<AVOrderDao> avOrderDaoProvider;

  public QuickMatchEntryViewMembersInjector(Provider<AVOrderDao> avOrderDaoProvider) {
    this.avOrderDaoProvider = avOrderDaoProvider;
  }

  public static MembersInjector<QuickMatchEntryView> create(
      Provider<AVOrderDao> avOrderDaoProvider) {
    return new QuickMatchEntryViewMembersInjector(avOrderDaoProvider);
  }

  @Override
  public void injectMembers(QuickMatchEntryView instance) {
    // Asks the provider on every injection, so whether views share one instance depends on the
    // provider's scope.
    injectAvOrderDao(instance, avOrderDaoProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.common.widget.QuickMatchEntryView.avOrderDao")
  public static void injectAvOrderDao(QuickMatchEntryView instance, AVOrderDao avOrderDao) {
    // A plain field assignment, with no null check on the value.
    instance.avOrderDao = avOrderDao;
  }
}
