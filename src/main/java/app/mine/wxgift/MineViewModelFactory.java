/*
 * Dagger factory whose get() builds a new MineViewModel with the no-argument constructor on every
 * call. The factory object itself is one shared instance held by InstanceHolder, so create()
 * returns the same factory each time.
 */
package app.mine.wxgift;

import com.welvidor.natives.ivp.mainpage.mine.MineViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MineViewModelFactory implements Factory<MineViewModel> {
   @Override
   public MineViewModel get() {
       return newInstance();
   }

   public static MineViewModelFactory create() {
       return InstanceHolder.create();
   }

   public static MineViewModel newInstance() {
       return new MineViewModel();
   }

   public static final class InstanceHolder {
       public static final MineViewModelFactory INSTANCE = new MineViewModelFactory();

       public static MineViewModelFactory create() {
           return INSTANCE;
       }
   }
}
