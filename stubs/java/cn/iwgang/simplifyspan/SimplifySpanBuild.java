// Stand-in for SimplifySpanBuild of the SimplifySpan library (cn.iwgang): joins plain text and labels
// into one Spannable.
package cn.iwgang.simplifyspan;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild append(String text) {
        builder.append(text);
        return this;
    }

    public SimplifySpanBuild append(SpecialLabelUnit label) {
        int start = builder.length();
        builder.append(label.getText());
        builder.setSpan(label.toSpan(), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
