/*
 * An immutable pair of the call info and the stream to play, held by WindowVideoManager while the
 * floating window is up. It behaves as a value: equality and hash code use both fields, and copy
 * builds a new instance instead of changing this one.
 */
package io;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.data.AudioCallInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
public final class WindowVideoParams {
   public static final int $stable = AudioCallInfo.$stable;
   @NotNull
   public final AudioCallInfo callInfo;
   @NotNull
   public final String playUrl;

   public WindowVideoParams(@NotNull AudioCallInfo callInfo, @NotNull String playUrl) {
      this.callInfo = callInfo;
      this.playUrl = playUrl;
   }

   @NotNull
   public final AudioCallInfo getCallInfo() {
      return this.callInfo;
   }

   @NotNull
   public final String getPlayUrl() {
      return this.playUrl;
   }

   @NotNull
   public final AudioCallInfo component1() {
      return this.callInfo;
   }

   @NotNull
   public final String component2() {
      return this.playUrl;
   }

   @NotNull
   public final WindowVideoParams copy(@NotNull AudioCallInfo callInfo, @NotNull String playUrl) {
      return new WindowVideoParams(callInfo, playUrl);
   }

   // Copies the params, taking the current value for each argument whose bit is set in mask.
   public static WindowVideoParams copy$default(WindowVideoParams params, AudioCallInfo callInfo, String playUrl, int mask, Object marker) {
      // Bit value 1 keeps the current callInfo and bit value 2 keeps the current playUrl. For
      // example, mask 3 returns a copy equal to params, while mask 2 takes the passed callInfo
      // with the current playUrl.
      if ((mask & 1) != 0) {
         callInfo = params.callInfo;
      }

      if ((mask & 2) != 0) {
         playUrl = params.playUrl;
      }

      return params.copy(callInfo, playUrl);
   }

   @NotNull
   public String toString() {
      return "WindowVideoParams(callInfo=" + this.callInfo + ", playUrl=" + this.playUrl + ")";
   }

   public int hashCode() {
      // Combines the two hashes as callInfo hash times 31 plus playUrl hash. This matches equals,
      // which compares the same two fields, so equal params always hash alike.
      return this.callInfo.hashCode() * 31 + this.playUrl.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowVideoParams)) {
         return false;
      } else {
         WindowVideoParams otherParams = (WindowVideoParams)other;
         // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal. This
         // makes the comparison null-tolerant even though both fields are marked not null.
         if (!Intrinsics.areEqual(this.callInfo, otherParams.callInfo)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.playUrl, otherParams.playUrl);
         }
      }
   }
}
