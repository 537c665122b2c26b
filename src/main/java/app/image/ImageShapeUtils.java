package app.image;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Shapes for ShapeableImageView backgrounds.
 */
public final class ImageShapeUtils {

    private ImageShapeUtils() {
    }

    /** Capsule shape: every corner is rounded by half the view's shorter side. */
    public static void applyShape(ShapeableImageView view) {
        view.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                .setAllCornerSizes(new RelativeCornerSize(0.5f))
                .build());
    }
}
