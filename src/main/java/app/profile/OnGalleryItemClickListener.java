package app.profile;

import org.jetbrains.annotations.NotNull;

/**
 * 作品，点击事件
 */
public interface OnGalleryItemClickListener {
    /**
     * 删除作品
     *
     * @param positionInt     删除图片的postion
     * @param galleryModel 作品item
     */
    void onItemClick(int positionInt, @NotNull UploadGalleryModel galleryModel);
}
