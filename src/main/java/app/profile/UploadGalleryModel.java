/*
 * Holds the mutable state of one upload gallery tile: its mode, media id, URL, optional cover URL,
 * and flags for deletion, audit, loading and the video play icon. Fields are public and are also
 * exposed through getters and setters. equals, hashCode, toString, copy and the componentN methods
 * all cover the same eight properties in constructor order. The masked constructor fills omitted
 * arguments from defaults, while copy$default fills them from the existing instance.
 */
package app.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class UploadGalleryModel {
    public static final int $stable = 8;
    
    @NotNull
    public String url;
    @Nullable
    public String coverUrl;
    public boolean delete;
    public int mediaId;
    public boolean audited;
    public boolean loading;
    @NotNull
    public GalleryMode mode;
    public boolean videoPlayIconVisible;
    
    public UploadGalleryModel() {
        // Mask 255 sets all eight bits, so every argument takes its default: mode ADD, id 0, url
        // empty, coverUrl null and all four flags false.
        this(null, 0, null, null, false, false, false, false, 255, null);
    }
    
    /**
     * Throws if mode or url is null. coverUrl may be null.
     */
    public UploadGalleryModel(@NotNull GalleryMode mode, int mediaId, @NotNull String url, @Nullable String coverUrl, boolean delete, boolean audited, boolean loading, boolean videoPlayIconVisible) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(url, "url");
        
        this.mode = mode;
        this.mediaId = mediaId;
        this.url = url;
        this.coverUrl = coverUrl;
        this.delete = delete;
        this.audited = audited;
        this.loading = loading;
        this.videoPlayIconVisible = videoPlayIconVisible;
    }
    // Each set bit in mask replaces the matching argument with its default value.
    public UploadGalleryModel(GalleryMode mode, int id, String url, String coverUrl, boolean delete, boolean audited, boolean loading, boolean videoPlayIconVisible, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order: 1 mode, 2 id, 4 url, 8 coverUrl, 16 delete, 32 audited, 64
        // loading, 128 videoPlayIconVisible. For example, mask 6 defaults only id and url.
        this((mask & 1) != 0 ? GalleryMode.ADD : mode, (mask & 2) != 0 ? 0 : id, (mask & 4) != 0 ? "" : url, (mask & 8) != 0 ? null : coverUrl, (mask & 16) != 0 ? false : delete, (mask & 32) != 0 ? false : audited, (mask & 64) != 0 ? false : loading, (mask & 128) != 0 ? false : videoPlayIconVisible);
    }
    
    @NotNull
    public final GalleryMode getMode() {
        return this.mode;
    }
    
    public final void setMode(@NotNull GalleryMode galleryMode) {
        Intrinsics.checkNotNullParameter(galleryMode, "<set-?>");
        this.mode = galleryMode;
    }
    
    public final int getMediaId() {
        return this.mediaId;
    }
    
    public final void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }
    
    @NotNull
    public final String getUrl() {
        return this.url;
    }
    
    public final void setUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }
    
    @Nullable
    public final String getCoverUrl() {
        return this.coverUrl;
    }
    
    public final void setCoverUrl(@Nullable String str) {
        this.coverUrl = str;
    }
    
    public final boolean getDelete() {
        return this.delete;
    }
    
    public final void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * The componentN accessors return the properties for destructuring in constructor order, from
     * mode through videoPlayIconVisible.
     */
    @NotNull
    public final GalleryMode component1() {
        return this.mode;
    }

    public final int component2() {
        return this.mediaId;
    }

    @NotNull
    public final String component3() {
        return this.url;
    }

    @Nullable
    public final String component4() {
        return this.coverUrl;
    }

    public final boolean component5() {
        return this.delete;
    }

    public final boolean component6() {
        return this.audited;
    }

    public final boolean component7() {
        return this.loading;
    }

    public final boolean component8() {
        return this.videoPlayIconVisible;
    }

    
    @NotNull
    public final UploadGalleryModel copy(@NotNull GalleryMode mode, int id, @NotNull String url, @Nullable String coverUrl, boolean delete, boolean audited, boolean loading, boolean videoPlayIconVisible) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(url, "url");
        return new UploadGalleryModel(mode, id, url, coverUrl, delete, audited, loading, videoPlayIconVisible);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static UploadGalleryModel copy$default(UploadGalleryModel uploadGalleryModel, GalleryMode galleryMode, int id, String str, String str2, boolean delete, boolean audited, boolean loading, boolean videoPlayIconVisible, int mask, Object obj) {
        // For example, mask 239 sets every bit except 16. It keeps all current values and takes
        // only delete from the arguments, so a tile can be marked deleted without restating its
        // other fields.
        return uploadGalleryModel.copy((mask & 1) != 0 ? uploadGalleryModel.mode : galleryMode, (mask & 2) != 0 ? uploadGalleryModel.mediaId : id, (mask & 4) != 0 ? uploadGalleryModel.url : str, (mask & 8) != 0 ? uploadGalleryModel.coverUrl : str2, (mask & 16) != 0 ? uploadGalleryModel.delete : delete, (mask & 32) != 0 ? uploadGalleryModel.audited : audited, (mask & 64) != 0 ? uploadGalleryModel.loading : loading, (mask & 128) != 0 ? uploadGalleryModel.videoPlayIconVisible : videoPlayIconVisible);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints mediaId under the label id.
        return "UploadGalleryModel(mode=" + this.mode + ", id=" + this.mediaId + ", url=" + this.url + ", coverUrl=" + this.coverUrl + ", delete=" + this.delete + ", audited=" + this.audited + ", loading=" + this.loading + ", videoPlayIconVisible=" + this.videoPlayIconVisible + ")";
    }

    @Override
    public int hashCode() {
        // Combines the eight properties in equals order with multiplier 31; a null coverUrl adds
        // 0, and each flag adds 1 or 0. Because the fields are public and mutable, changing one
        // after the object is stored in a hash-based collection makes it unreachable there.
        int result = (((this.mode.hashCode() * 31) + this.mediaId) * 31) + this.url.hashCode();

        
        String str = this.coverUrl;
        int coverUrlHash = str == null ? 0 : str.hashCode();

        int deleteHash = this.delete ? 1 : 0;

        return (((((((((result * 31) + coverUrlHash) * 31) + deleteHash) * 31) + (this.audited ? 1 : 0)) * 31) + (this.loading ? 1 : 0)) * 31) + (this.videoPlayIconVisible ? 1 : 0);

    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadGalleryModel)) {
            return false;
        }
        UploadGalleryModel uploadGalleryModel = (UploadGalleryModel) other;
        // Equal only when all eight properties match. mode is compared by identity, which is exact
        // for enum constants, and the two URLs use null-aware equality.
        return this.mode == uploadGalleryModel.mode && this.mediaId == uploadGalleryModel.mediaId && Intrinsics.areEqual(this.url, uploadGalleryModel.url) && Intrinsics.areEqual(this.coverUrl, uploadGalleryModel.coverUrl) && this.delete == uploadGalleryModel.delete && this.audited == uploadGalleryModel.audited && this.loading == uploadGalleryModel.loading && this.videoPlayIconVisible == uploadGalleryModel.videoPlayIconVisible;
    }
    
    public final boolean getAudited() {
        return this.audited;
    }
    
    public final void setAudited(boolean audited) {
        this.audited = audited;
    }
    
    public final boolean getLoading() {
        return this.loading;
    }
    
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }
    
    public final boolean getVideoPlayIconVisible() {
        return this.videoPlayIconVisible;
    }
    
    public final void setVideoPlayIconVisible(boolean videoPlayIconVisible) {
        this.videoPlayIconVisible = videoPlayIconVisible;
    }
}
