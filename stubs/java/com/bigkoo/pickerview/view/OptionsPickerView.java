// Stand-in for Android-PickerView (com.contrarywind), which no registry here serves: each level
// is picked from a list dialog; the second level's list follows the first choice.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    public final OptionsPickerBuilder builder;
    public List<T> options1Items;
    public List<List<T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        // A tap on a row picks it at once, with no confirm button, and the listener gets a null
        // view and 0 for the third option.
        showLevel(options1Items, option1 -> {
            if (options2Items == null) {
                builder.listener.onOptionsSelect(option1, 0, 0, null);
            } else {
                showLevel(options2Items.get(option1), option2 -> builder.listener.onOptionsSelect(option1, option2, 0, null));
            }
        });
    }

    private void showLevel(List<T> items, java.util.function.IntConsumer onPicked) {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.get(i) + builder.label;
        }
        new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(texts, Math.min(builder.selectOption, texts.length - 1), (dialog, which) -> {
                    dialog.dismiss();
                    onPicked.accept(which);
                })
                .show();
    }
}
