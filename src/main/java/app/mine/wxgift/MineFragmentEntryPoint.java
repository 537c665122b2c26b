/*
 * Entry point in the fragment component; HiltInjectedFragment.inject() casts its generated
 * component to this to inject a MineFragment's fields.
 */
package app.mine.wxgift;

import com.welvidor.natives.ivp.mainpage.mine.MineFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = MineFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MineFragmentEntryPoint {
   void injectMineFragment(MineFragment fragment);
}
