/*
 * Supplies the paging library with a data source chosen by stateListType. Each create call builds
 * a new source of the matching kind and posts it to that kind's LiveData, so observers can reach
 * the source now backing the list. Unknown type names fall through to a default source. The type
 * name and the optional state or stateId are fixed at construction, so USER needs a stateId and
 * DETAIL needs a state before create runs.
 */
package app.social.state;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.paging.DataSource;

import app.api.ApiService;

import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.MutableLiveData;

@StabilityInferred(
   parameters = 0
)
public final class RalsaNiaDataSourceFactory extends DataSource.Factory<Integer, RalsaNia> {

   public static final int stability = 8;
   @org.jetbrains.annotations.Nullable
   public final RalsaNia state;
   @org.jetbrains.annotations.Nullable
   public final Integer stateId;
   @NotNull
   public final CoroutineScope scope;
   @NotNull
   public final ApiService networkService;
   @NotNull
   public final String stateListType;
   /**
    * There is one LiveData per source kind, and only the one matching stateListType ever receives
    * values. postValue delivers on the main thread, so a second quick post can replace the first
    * before observers see it.
    */
   @NotNull
   public final MutableLiveData<NormalSource> normalSources;
   @NotNull
   public final MutableLiveData<FollowSource> followSources;
   @NotNull
   public final MutableLiveData<UserSource> userSources;
   @NotNull
   public final MutableLiveData<MineSource> mineSources;
   @NotNull
   public final MutableLiveData<SingleStatePagingSource> detailSources;
   @NotNull
   public final MutableLiveData<DefaultSource> defaultSources;

   /**
    * Default-argument bridge: bit 8 of mask replaces the given state with null and bit 0x10
    * replaces stateId; for example, mask 0x18 builds a factory with neither.
    */
   public RalsaNiaDataSourceFactory(CoroutineScope scope, ApiService networkService, String stateListType, RalsaNia state, Integer stateId, int mask, DefaultConstructorMarker marker) {
      this(scope, networkService, stateListType, (mask & 8) != 0 ? null : state, (mask & 0x10) != 0 ? null : stateId);
   }

   @Override
   @NotNull
   public DataSource<Integer, RalsaNia> create() {
      // The switch compares exact, case-sensitive strings, so "user" lands in the default branch.
      switch(this.stateListType) {
      case "MINE": {
         MineSource source = new MineSource(this.scope, this.networkService);
         this.mineSources.postValue(source);
         return source;
      }
      case "USER": {
         Integer stateId = this.stateId;
         // Throws a NullPointerException here when the factory was built without a stateId; the
         // DETAIL case below fails the same way without a state.
         Intrinsics.checkNotNull(stateId);
         UserSource source = new UserSource(this.scope, this.networkService, stateId.intValue());
         this.userSources.postValue(source);
         return source;
      }
      case "DETAIL": {
         RalsaNia state = this.state;
         Intrinsics.checkNotNull(state);
         // The detail source wraps the single given state and makes no network call.
         SingleStatePagingSource source = new SingleStatePagingSource(state);
         this.detailSources.postValue(source);
         return source;
      }
      case "FOLLOW": {
         FollowSource source = new FollowSource(this.scope, this.networkService);
         this.followSources.postValue(source);
         return source;
      }
      case "NORMAL": {
         NormalSource source = new NormalSource(this.scope, this.networkService);
         this.normalSources.postValue(source);
         return source;
      }
      default:
         break;
      }

      // Any stateListType not matched above, such as an empty string, gets a DefaultSource.
      DefaultSource source = new DefaultSource(this.scope, this.networkService);
      this.defaultSources.postValue(source);
      return source;
   }

   @NotNull
   public final MutableLiveData<SingleStatePagingSource> getDetailSources() {
      return this.detailSources;
   }

   @NotNull
   public final MutableLiveData<FollowSource> getFollowSources() {
      return this.followSources;
   }

   @NotNull
   public final MutableLiveData<MineSource> getMineSources() {
      return this.mineSources;
   }

   @NotNull
   public final MutableLiveData<DefaultSource> getDefaultSources() {
      return this.defaultSources;
   }

   @NotNull
   public final MutableLiveData<NormalSource> getNormalSources() {
      return this.normalSources;
   }

   @NotNull
   public final MutableLiveData<UserSource> getUserSources() {
      return this.userSources;
   }

   public RalsaNiaDataSourceFactory(@NotNull CoroutineScope viewModelScope, @NotNull ApiService networkService, @NotNull String stateListType, @org.jetbrains.annotations.Nullable RalsaNia state, @org.jetbrains.annotations.Nullable Integer stateId) {
      Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
      Intrinsics.checkNotNullParameter(networkService, "networkService");
      Intrinsics.checkNotNullParameter(stateListType, "stateListType");
      this.scope = viewModelScope;
      this.networkService = networkService;
      this.stateListType = stateListType;
      this.state = state;
      this.stateId = stateId;
      this.normalSources = new MutableLiveData();
      this.followSources = new MutableLiveData();
      this.userSources = new MutableLiveData();
      this.mineSources = new MutableLiveData();
      this.detailSources = new MutableLiveData();
      this.defaultSources = new MutableLiveData();
   }
}
