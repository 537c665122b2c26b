/*
 * Abstract base for a view model that tracks two yes/no states about another user. Each state is a
 * MutableLiveData that the class writes, paired with a read-only LiveData view of the same object.
 * Subclasses supply the four abstract actions, which query or change the states on a server and
 * post the results into the mutable holders, while observers watch the read-only views.
 */
package app.session;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public abstract class FollowToggleViewModel extends ViewModel {

    public static final int $stable = 8;

    public FollowToggleViewModel() {
    }

    @NotNull
    public final LiveData<Boolean> getFollowed() {
        return this.followed;
    }

    public final void setFollowed(@NotNull LiveData<Boolean> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.followed = liveData;
    }

    @NotNull
    public final LiveData<Boolean> getFollowing() {
        return this.following;
    }

    public final void setFollowing(@NotNull LiveData<Boolean> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.following = liveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getMutableFollowed() {
        return this.mutableFollowed;
    }

    public final void setMutableFollowed(@NotNull MutableLiveData<Boolean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.mutableFollowed = mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getMutableFollowing() {
        // Returns the refreshFollowed field, which is the same object that following exposes.
        // Values set here therefore show up through getFollowing and isFollowed.
        return this.refreshFollowed;
    }

    public final void setMutableFollowing(@NotNull MutableLiveData<Boolean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.refreshFollowed = mutableLiveData;
    }

    public final boolean isFollowed() {
        // Reads the current value of following. A null value, as before any refresh has posted,
        // counts as false.
        return Intrinsics.areEqual(this.following.getValue(), true);
    }

    public abstract void onFollow();

    public abstract void onUnfollow();

    public abstract void refreshFollowed();

    public abstract void refreshFollowing();

    public MutableLiveData<Boolean> mutableFollowed = new MutableLiveData<>();
    /**
     * Each read-only view is bound to its mutable field only here, at construction. Replacing
     * either one through its setter later does not update its partner.
     */
    public LiveData<Boolean> followed = mutableFollowed;

    public MutableLiveData<Boolean> refreshFollowed = new MutableLiveData<>();
    public LiveData<Boolean> following = refreshFollowed;
}
