/*
 * Supplies the four pages of a ViewPager2. A position is mapped through tabIndexes to a key in
 * tabFactories, whose factory object builds a fresh fragment for that page. Positions 0 to 3 yield
 * ChatFragment, StateContainerFragment, ConversationListContainerFragment and MineFragment.
 * getItemCount returns the map size, so tabIndexes and tabFactories must be changed together.
 * FragmentStateAdapter calls createFragment whenever it needs a page it does not already hold.
 */
package mainpage;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dating.ChatFragment;
import app.base.ui.BaseFragment;
import app.util.Logger2;

import com.welvidor.natives.ivp.mainpage.mine.MineFragment;
import com.welvidor.rongim.conversationlist.ConversationListContainerFragment;

import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ralsania.ui.StateContainerFragment;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class MainPagerAdapter extends FragmentStateAdapter {
    public static final int STABILITY = 8;

    /**
     * Each factory is a stateless singleton built as an arity-0 Kotlin Lambda (super(0)), so it
     * can be stored in the map as a Function0.
     */
    public static final class FirstTabFactory extends Lambda<BaseFragment> implements kotlin.jvm.functions.Function0<BaseFragment> {
        public static final FirstTabFactory INSTANCE = new FirstTabFactory();

        public FirstTabFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final ChatFragment invoke() {
            return ChatFragment.Companion.newInstance();
        }
    }

    public static final class SecondTabFactory extends Lambda<BaseFragment> implements kotlin.jvm.functions.Function0<BaseFragment> {
        public static final SecondTabFactory INSTANCE = new SecondTabFactory();

        public SecondTabFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final BaseFragment invoke() {
            return StateContainerFragment.newInstance();
        }
    }

    public static final class ConversationTabFactory extends Lambda<BaseFragment> implements kotlin.jvm.functions.Function0<BaseFragment> {
        public static final ConversationTabFactory INSTANCE = new ConversationTabFactory();

        public ConversationTabFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final BaseFragment invoke() {
            return ConversationListContainerFragment.Companion.newInstance(true);
        }
    }

    public static final class MineTabFactory extends Lambda<BaseFragment> implements kotlin.jvm.functions.Function0<BaseFragment> {
        public static final MineTabFactory INSTANCE = new MineTabFactory();

        public MineTabFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final BaseFragment invoke() {
            return new MineFragment();
        }
    }

    /**
     * Turns a pager position into a map key. With the list 0,1,2,3, position 2 gives key 2 and so
     * ConversationTabFactory. Reordering this list reorders the tabs without touching the map.
     */
    @NotNull
    public final List<Integer> tabIndexes = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
    /**
     * Keyed by tab index; its size is the number of pages.
     */
    @NotNull
    public final HashMap<Integer, kotlin.jvm.functions.Function0<BaseFragment>> tabFactories = MapsKt.hashMapOf(
            TuplesKt.to(0, FirstTabFactory.INSTANCE),
            TuplesKt.to(1, SecondTabFactory.INSTANCE),
            TuplesKt.to(2, ConversationTabFactory.INSTANCE),
            TuplesKt.to(3, MineTabFactory.INSTANCE)
    );

    public MainPagerAdapter(@NotNull final FragmentActivity activity) {
        // FragmentStateAdapter attaches to the activity's fragment manager and lifecycle.
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        Logger2.i("createFragment: " + position);
        // A negative position or one of 4 or more makes tabIndexes.get throw
        // IndexOutOfBoundsException before the map is read. Position 1 gives key 1 and so
        // SecondTabFactory.
        kotlin.jvm.functions.Function0<BaseFragment> fragmentFactory = tabFactories.get(tabIndexes.get(position));
        if (fragmentFactory != null) {
            BaseFragment fragment = fragmentFactory.invoke();
            if (fragment != null) {
                return fragment;
            }

        }
        // Reached only when the key has no factory or the factory returns null, which none of the
        // four entries here does.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // Currently 4. A map with more entries than tabIndexes would make the extra positions
        // throw in createFragment.
        return tabFactories.size();
    }
}
