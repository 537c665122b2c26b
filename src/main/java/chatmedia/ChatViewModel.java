/*
 * Holds chat screen state as four observable values: the IM credential, the message list, the
 * latest message and the current media state. Each value is exposed both as a read-only LiveData
 * and as a MutableLiveData, and both fields of a pair start as the same object. fetchCredential
 * loads a credential from the API and writes it into credentialMutable. updateMediaState builds a
 * MediaState for message types 2 and 3 and writes it into mediaStateMutable. Observers watch the
 * read-only fields while writers use the mutable ones, so this link holds only while both fields
 * of a pair still point at the same object.
 */
package chatmedia;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import app.http.api.ImApi;
import app.http.call.ApiServiceProvider;

import com.welvidor.ivp.core.api.model.Credential;
import com.welvidor.rongim.message.MediaState;

import io.rong.imlib.model.Message;

import java.util.ArrayList;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import v6.MutableLiveData;
import v6.ViewModel;

@StabilityInferred(parameters = 0)
public abstract class ChatViewModel extends ViewModel {

    public static final int $stable = 8;

    /**
     * Each read-only LiveData field shares its object with the matching ...Mutable field, and the
     * constructor sets up that sharing.
     */
    @NotNull
    public LiveData<Credential> credential;

    @NotNull
    public LiveData<ArrayList<Message>> messages;

    @NotNull
    public LiveData<Message> latestMessage;

    @NotNull
    public LiveData<MediaState> mediaState;

    /**
     * Values written here reach observers of credential only while both fields still reference the
     * same object.
     */
    @NotNull
    public MutableLiveData<Credential> credentialMutable;

    @NotNull
    public MutableLiveData<ArrayList<Message>> messagesMutable;

    @NotNull
    public MutableLiveData<Message> latestMessageMutable;

    @NotNull
    public MutableLiveData<MediaState> mediaStateMutable;

    /**
     * Creates one new object per pair and assigns it to both fields. As a result, whatever is
     * written through a ...Mutable field is what observers of the matching read-only field see.
     */
    public ChatViewModel() {
        MutableLiveData<ArrayList<Message>> messagesLiveData = new MutableLiveData<>();
        this.messagesMutable = messagesLiveData;
        this.messages = messagesLiveData;
        MutableLiveData<Message> latestMessageLiveData = new MutableLiveData<>();
        this.latestMessageMutable = latestMessageLiveData;
        this.latestMessage = latestMessageLiveData;
        MutableLiveData<Credential> credentialLiveData = new MutableLiveData<>();
        this.credentialMutable = credentialLiveData;
        this.credential = credentialLiveData;
        MutableLiveData<MediaState> mediaStateLiveData = new MutableLiveData<>();
        this.mediaStateMutable = mediaStateLiveData;
        this.mediaState = mediaStateLiveData;
    }

    @NotNull
    public final LiveData<Credential> getCredential() {
        return this.credential;
    }

    @NotNull
    public final LiveData<ArrayList<Message>> getMessages() {
        return this.messages;
    }

    @NotNull
    public final LiveData<Message> getLatestMessage() {
        return this.latestMessage;
    }

    @NotNull
    public final LiveData<MediaState> getMediaState() {
        return this.mediaState;
    }

    @NotNull
    public final MutableLiveData<Credential> getCredentialMutable() {
        return this.credentialMutable;
    }

    @NotNull
    public final MutableLiveData<ArrayList<Message>> getMessagesMutable() {
        return this.messagesMutable;
    }

    @NotNull
    public final MutableLiveData<Message> getLatestMessageMutable() {
        return this.latestMessageMutable;
    }

    @NotNull
    public final MutableLiveData<MediaState> getMediaStateMutable() {
        return this.mediaStateMutable;
    }

    /**
     * Replaces only the read-only side of the pair. From then on, the old credentialMutable no
     * longer feeds observers attached to the new object.
     */
    public final void setCredential(@NotNull LiveData<Credential> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.credential = liveData;
    }

    public final void setMessages(@NotNull LiveData<ArrayList<Message>> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.messages = liveData;
    }

    public final void setLatestMessage(@NotNull LiveData<Message> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.latestMessage = liveData;
    }

    public final void setMediaState(@NotNull LiveData<MediaState> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.mediaState = liveData;
    }

    /**
     * Replaces only the write side of the pair. To keep observers updated, also set the matching
     * read-only field to the same object.
     */
    public final void setCredentialMutable(@NotNull MutableLiveData<Credential> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.credentialMutable = mutableLiveData;
    }

    public final void setMessagesMutable(@NotNull MutableLiveData<ArrayList<Message>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.messagesMutable = mutableLiveData;
    }

    public final void setLatestMessageMutable(@NotNull MutableLiveData<Message> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.latestMessageMutable = mutableLiveData;
    }

    public final void setMediaStateMutable(@NotNull MutableLiveData<MediaState> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.mediaStateMutable = mutableLiveData;
    }

    /**
     * Requests the credential through the IM API and stores each emitted credential in
     * credentialMutable. No thread switch is applied here, and errors are left to ErrorObserver.
     */
    public final void fetchCredential() {
        ImApi.DefaultImpls.getCredential$default(ApiServiceProvider.Companion.getApi(), 0, 1, null)
                .d(new ErrorObserver<Credential>() {
                    public void onNext(@NotNull Credential credential) {
                        Intrinsics.checkNotNullParameter(credential, "credential");
                        ChatViewModel.this.getCredentialMutable().r(credential);
                    }
                });
    }

    /**
     * Handles calls that leave out trailing arguments. Mask bit 4 resets duration to 0 and bit 8
     * resets isAgent to false, so mask 12 becomes updateMediaState(srcPath, messageType, 0,
     * false). A non-null handler is rejected with UnsupportedOperationException.
     */
    public static void updateMediaState$default(ChatViewModel chatViewModel, String srcPath, int messageType, int duration, boolean isAgent, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateMediaState");
        }
        chatViewModel.updateMediaState(srcPath, messageType, (mask & 4) != 0 ? 0 : duration, (mask & 8) != 0 ? false : isAgent);
    }

    public final void updateMediaState(@NotNull String srcPath, int messageType, int duration, boolean isAgent) {
        Intrinsics.checkNotNullParameter(srcPath, "srcPath");
        // Only message types 2 and 3 produce a state; any other type leaves mediaState unchanged.
        // The second MediaState argument is true only for type 2, so (path, 3, 15, false) yields
        // MediaState(path, false, 15, false).
        if (messageType == 2 || messageType == 3) {
            this.mediaStateMutable.r(new MediaState(srcPath, messageType == 2, duration, isAgent));
        }
    }
}
