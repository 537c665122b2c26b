/*
 * Holds the follow state for one other user, identified by the uid fixed at construction. Each
 * action posts a map with the uid and a numeric type to a server call. Types 3 and 4 ask for
 * status and write the answer into following or followed, while types 1 and 2 follow or unfollow
 * and hand the reply to FollowCallback. Results arrive later through the observers, so no value is
 * set until a reply comes.
 */
package app.session;

import androidx.compose.runtime.internal.StabilityInferred;

import app.http.call.ApiServiceProvider;
import app.util.Logger2;

import com.welvidor.ivp.core.api.model.SimpleMessage;
import com.welvidor.ivp.core.api.model.SocialFocusStatusResponse;

import java.util.HashMap;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.http.mapper.ResponseMapper;

@StabilityInferred(parameters = 0)
public final class UserFollowViewModel extends FollowToggleViewModel {
    public static final int $stable = 0;
    public final int uid;

    public UserFollowViewModel(int uid) {
        super();
        this.uid = uid;
        Logger2.i("init: " + this.uid);
    }

    @Override
    public void refreshFollowing() {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", Integer.valueOf(this.uid));
        hashMap.put("type", 3);
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService()
                .followUserForStatus(companion.buildRequestBody(hashMap))
                .compose(new ResponseMapper<SocialFocusStatusResponse>())
                .subscribe(new ErrorObserver<SocialFocusStatusResponse>() {
                    @Override
                    public void onNext(@NotNull SocialFocusStatusResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        // Only an isFollow of 1 counts as true; any other code gives false. The
                        // result is written through getMutableFollowing, which backs following and
                        // isFollowed.
                        getMutableFollowing().setValue(Boolean.valueOf(response.isFollow() == 1));
                    }
                });
    }

    @Override
    public void refreshFollowed() {
        // Delegates to queryFollowed, which sends type 4.
        queryFollowed();
    }

    @Override
    public void onFollow() {
        // Type 1 also makes FollowCallback set following to true and add the uid to FocusStore.
        sendFollowAction(1);
    }

    @Override
    public void onUnfollow() {
        // Type 2 makes FollowCallback set following to false and remove the uid from FocusStore.
        sendFollowAction(2);
    }

    public final void queryFollowed() {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", Integer.valueOf(this.uid));
        hashMap.put("type", 4);
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService()
                .followUserForStatus(companion.buildRequestBody(hashMap))
                .compose(new ResponseMapper<SocialFocusStatusResponse>())
                .subscribe(new ErrorObserver<SocialFocusStatusResponse>() {
                    @Override
                    public void onNext(@NotNull SocialFocusStatusResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        // Writes followed rather than following, because the type 4 reply feeds
                        // the other flag.
                        getMutableFollowed().setValue(Boolean.valueOf(response.isFollow() == 1));
                    }

                });
    }

    public final void sendFollowAction(int type) {
        HashMap hashMap = new HashMap();
        hashMap.put("uid", Integer.valueOf(this.uid));
        hashMap.put("type", Integer.valueOf(type));
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        // A new FollowCallback for each request carries the type, so the reply takes the branch
        // matching the action sent. An unknown type is still sent, but its reply changes nothing.
        companion.getAudioService()
                .followUser(companion.buildRequestBody(hashMap))
                .compose(new ResponseMapper<SimpleMessage>())
                .subscribe(new FollowCallback(type, this));
    }

    public static final int uidOf(UserFollowViewModel viewModel) {
        // Static accessor that FollowCallback uses to read the uid for FocusStore.
        return viewModel.uid;
    }
}
