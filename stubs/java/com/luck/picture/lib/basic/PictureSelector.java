// Stand-in for PictureSelector (io.github.lucksiege:pictureselector): reads the picked media back
// from a picker's result Intent, either a list under EXTRA_RESULT_SELECTION or the Intent's data uri.
package com.luck.picture.lib.basic;

import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class PictureSelector {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureSelector() {
    }

    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<LocalMedia> list = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (list != null) {
            return list;
        }
        Uri uri = data.getData();
        if (uri != null) {
            result.add(new LocalMedia(uri.getPath()));
        }
        return result;
    }
}
