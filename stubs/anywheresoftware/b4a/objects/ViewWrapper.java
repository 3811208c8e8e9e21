// Stand-in for the B4A runtime's view wrapper: a view's place in its BALayout panel.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    private BALayout.LayoutParams params() {
        if (!(getObject().getLayoutParams() instanceof BALayout.LayoutParams))
            getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, getObject().getWidth(), getObject().getHeight()));
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    private void update() {
        getObject().requestLayout();
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        update();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        update();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        update();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        update();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }
}
