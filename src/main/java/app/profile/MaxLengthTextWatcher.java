/*
 * Enforces a length limit on an EditText while the user types, shows or hides a clear button, and
 * updates an optional counter. afterTextChanged toggles the button, trims characters before the
 * cursor until countLength is within maxLength, and then calls updateCounter. updateCounter reads
 * the hasWideChar flag that countLength leaves behind.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 最大长度监听，ASCII字符算一位，其余字符算两位；出现非ASCII字符后所有字符都按两位计
 */
public class MaxLengthTextWatcher implements TextWatcher {

    /**
     * Each countLength call writes this flag and updateCounter reads it, so it always reflects the
     * most recent count.
     */
    public boolean hasWideChar = false;
    public boolean countInChars = false;
    /**
     * 关联的EditText和计数器
     */
    public final EditText editText;
    public final Button clearButton;
    public TextView counter;

    /**
     * 文字长度上限
     */
    public int maxLength;

    public MaxLengthTextWatcher(EditText et, Button btnClear) {
        editText = et;
        clearButton = btnClear;
        counter = null;
        maxLength = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Don't Care
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Don't Care
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 根据输入框是否为空，决定清空按钮是否显示
        if (editText.length() != 0) {
            if (clearButton != null) {
                clearButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (clearButton != null) {
                clearButton.setVisibility(View.GONE);
            }
        }

        // A maxLength of 0, the default, turns off trimming and counter updates, leaving only the
        // clear-button toggle.
        if (maxLength > 0) {
            int selectionEnd = editText.getSelectionEnd();
            // The watcher detaches itself while deleting, because each delete would otherwise call
            // afterTextChanged again.
            editText.removeTextChangedListener(this);
            // Example with maxLength 6: "abc中" counts 3 for "abc", doubles to 6 at 中, and adds 2
            // to reach 8. Characters before the cursor are then deleted until the count is at most
            // 6. Deleting also stops once the cursor reaches the start.
            while (countLength(editable.toString()) > maxLength && selectionEnd > 0) {
                editable.delete(selectionEnd - 1, selectionEnd);
                selectionEnd--;
            }
            editText.setSelection(selectionEnd);
            editText.addTextChangedListener(this);
            updateCounter();
        }
    }

    public final int countLength(CharSequence charSequence) {
        int len;
        hasWideChar = false;
        if (countInChars) {
            len = charSequence.length(); // 直接统计字符数
        } else {
            len = 0;
            for (int i = 0; i < charSequence.length(); ++i) {
                char c = charSequence.charAt(i);
                // Char codes 1 to 126 count as narrow, while 0, 127 and everything above count as
                // wide.
                if (c > 0 && c < 127) {
                    if (!hasWideChar) {
                        ++len;
                    } else {
                        len += 2;
                    }
                } else {
                    if (!hasWideChar) {
                        hasWideChar = true;
                        // Doubling the running total recounts all earlier narrow characters at two
                        // each once the first wide character appears.
                        len *= 2;
                    }
                    len += 2;
                }
            }
        }

        return len;
    }

    /**
     * 更新计数器
     * <p>
     * 当hasWideChar=true且不按字符数统计时，上限显示为maxLength/2
     */
    public final void updateCounter() {
        if (counter != null) {
            if (hasWideChar && !countInChars) {
                // The displayed length is the raw character count. The limit shown is halved with
                // integer division, so a maxLength of 15 shows as 7.
                counter.setText(editText.getText().toString().length() + "/" + maxLength / 2);
            } else {
                counter.setText(editText.getText().toString().length() + "/" + maxLength);
            }
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setCounterView(TextView counter) {
        this.counter = counter;
        updateCounter();
    }

    /**
     * 按字符数统计长度
     */
    public void setLengthLimit(int maxLength) {
        this.maxLength = maxLength;
        this.countInChars = true;
    }

}
