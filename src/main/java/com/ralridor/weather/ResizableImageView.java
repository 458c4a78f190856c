/*
 * An ImageView that takes the width from its measure spec and sets its height from the drawable's
 * aspect ratio, so the image fills the width without stretching.
 */
package com.ralridor.weather;

public class ResizableImageView extends android.widget.ImageView {

	public ResizableImageView(android.content.Context context) {
		super(context);
	}

	public ResizableImageView(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}

	public ResizableImageView(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ResizableImageView(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final var d = getDrawable();

		if (d != null) {
			// height follows the drawable's aspect ratio, rounded up
			long width  = (android.view.View.MeasureSpec.getSize(widthMeasureSpec));
			// Doubles keep the fraction until Math.ceil rounds up, so 600 * 301 / 400 = 451.5
			// becomes 452.
			Double height = width * new Double(d.getIntrinsicHeight()) / new Double(d.getIntrinsicWidth());
			setMeasuredDimension((int)width, (int)(long)Math.ceil(height));
		} else {
			// Without a drawable there is no ratio, so ImageView's own measuring applies.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
