/*
 * An ImageView that shows one of two drawables by a checked flag, all three read from its XML
 * attributes at construction.
 */
package pl.jalrelix.rozmowkifraang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageToogleButton extends ImageView {

	public Drawable imgOn;
	public Drawable imgOff;

	private boolean checked = false;

	public ImageToogleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.ImageToogleButton, 0, 0);

		// Recycling in finally returns the TypedArray even if a read throws; an absent drawable
		// attribute gives null.
		try {
			imgOn = array.getDrawable(R.styleable.ImageToogleButton_imgOn);
			imgOff = array.getDrawable(R.styleable.ImageToogleButton_imgOff);

			checked = array.getBoolean(R.styleable.ImageToogleButton_checked,
					false);

		} finally {
			array.recycle();
		}

		setImageDrawable(checked ? imgOn : imgOff);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		refreshDrawable();
	}

	public boolean isChecked() {
		return checked;
	}

	/**
	 * Call after replacing imgOn or imgOff, since changing those fields does not redraw.
	 */
	public void refreshDrawable() {
		setImageDrawable(checked ? imgOn : imgOff);
	}

}
