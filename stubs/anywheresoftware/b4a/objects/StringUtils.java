// Stand-in for the B4A runtime's StringUtils: the height a text takes in a label of its width.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public class StringUtils {
    /** The lines the text breaks into at the label's width (measured with its paint), times one line's height. */
    public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        int width = textView.getLayoutParams() != null ? textView.getLayoutParams().width : textView.getWidth();
        width = Math.max(0, width - textView.getPaddingLeft() - textView.getPaddingRight());
        TextPaint paint = textView.getPaint();
        int lines = 0;
        for (String paragraph : text.toString().split("\n", -1)) {
            int start = 0;
            do {
                int end = start + 1;
                // Lines break at any character here; B4A's version wraps at word boundaries.
                while (end < paragraph.length() && paint.measureText(paragraph, start, end + 1) <= width)
                    end++;
                start = end;
                lines++;
            } while (start < paragraph.length());
        }
        return lines * StaticLayout.Builder.obtain("", 0, 0, paint, width).build().getHeight();
    }
}
