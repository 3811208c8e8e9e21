// Stand-in for the B4A runtime's StringUtils: the height a text takes in a label of its width.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        int width = textView.getLayoutParams() != null ? textView.getLayoutParams().width : textView.getWidth();
        width = Math.max(0, width - textView.getPaddingLeft() - textView.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width).build().getHeight();
    }
}
