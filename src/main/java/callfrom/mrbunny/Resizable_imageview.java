/*
 * Sizes an image view to the full width it is offered and derives the height from its drawable's
 * aspect ratio.
 */
package callfrom.mrbunny;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Button image of every screen: it takes the width it is given, and its height follows its
 * image's aspect ratio.
 */
public class Resizable_imageview extends ImageView {

	public Resizable_imageview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();
		// Without a drawable or a positive intrinsic width there is no ratio to use, and the
		// division below would fail, so ImageView measures as usual.
		if (d == null || d.getIntrinsicWidth() <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// For example, 400 px offered for a 200x100 image measures 400 by 200, and the integer
		// division rounds the height down.
		setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
	}
}
