/*
 * Supports either a ProgressBar or an EditText, chosen by constructor and recorded in kind. For a
 * ProgressBar, applyAttributes reads the styled indeterminate and progress drawables and replaces
 * them with tiled copies from tileDrawable, which recurses through layers and animation frames.
 * For an EditText, the constructor wraps the view in a DispatchWrapper held by an ActionBarHelper
 * in state. applyAttributes, createInputConnection, wrapKeyListener and setEmojiEnabled all reach
 * the emoji watcher and input target through that helper. The no-argument form sets neither view
 * nor state.
 */
package app.core;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ProgressBar;

import java.util.concurrent.locks.Lock;

import app.checks.Checks;
import app.drawable.CompatDrawable;
import app.drawable.CompatDrawableImpl;
import app.emoji.EmojiKeyListener;
import app.emoji.EmojiWatcher;
import app.emoji.InputConnectionTarget;
import app.emojicompat.EmojiRegistry;
import app.res.Styleable;
import app.text.ActionBarHelper;
import app.emoji.DispatchWrapper;

public class WidgetHelper {
	/**
	 * Index 0 is read below as the indeterminate drawable and index 1 as the progress drawable.
	 */
	public static final int[] progressAttrs = {
			android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

	public final int kind;
	public View view;
	/**
	 * For the EditText form, the ActionBarHelper wrapping the view; for the ProgressBar form, null
	 * until tileDrawable stores the first bitmap it tiles.
	 */
	public Object state;

	public WidgetHelper() {
		this.kind = 2;
	}

	/**
	 * Kind 0 takes the ProgressBar branch; every other kind is treated as an EditText.
	 */
	public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
		switch (this.kind) {
			case 0: {
				ProgressBar progressBar = (ProgressBar) this.view;
				StyledAttributeSet a = StyledAttributeSet
						.fromStyledAttributes(defStyleAttr, 0, progressBar.getContext(), attrs, progressAttrs);
				Drawable d = a.resolveCachedDrawable(0);
				if (d != null) {
					// Animation frames are rebuilt one by one, each tiled with stretching and set
					// to level 10000, the top drawable level, so a clipped frame shows at full
					// width.
					if (d instanceof AnimationDrawable) {
						AnimationDrawable ad = ((AnimationDrawable) d);
						int count = ad.getNumberOfFrames();
						AnimationDrawable newDrawable = new AnimationDrawable();
						newDrawable.setOneShot(ad.isOneShot());
						for (int i = 0; i < count; i++) {
							Drawable frame = this.tileDrawable(ad.getFrame(i), true);
							frame.setLevel(10000);
							newDrawable.addFrame(frame, ad.getDuration(i));
						}
						newDrawable.setLevel(10000);
						d = newDrawable;
					}
					progressBar.setIndeterminateDrawable(d);
				}

				d = a.resolveCachedDrawable(1);
				if (d != null) {
					// The top-level progress drawable is tiled without stretching; layers with
					// progress or secondaryProgress ids are still clipped inside tileDrawable.
					progressBar.setProgressDrawable(this.tileDrawable(d, false));
				}

				a.recycleAttributes();
				break;
			}
			default: {
				TypedArray a = ((EditText) this.view).getContext()
						.obtainStyledAttributes(attrs, Styleable.textView, defStyleAttr, 0);
				boolean emojiEnabled;
				try {
					emojiEnabled = true;
					// Emoji stays enabled unless the attribute at index 14 is present and false;
					// the array is recycled even if reading throws.
					if (a.hasValue(14)) {
						emojiEnabled = a.getBoolean(14, true);
					}
				} finally {
					a.recycle();
				}
				this.setEmojiEnabled(emojiEnabled);
			}
		}
	}

	/**
	 * A null connection yields null; a connection that already is an InputConnectionTarget is
	 * returned as is, and any other is wrapped around the helper's EditText.
	 */
	public InputConnectionTarget createInputConnection(InputConnection connection, EditorInfo outAttrs) {
		ActionBarHelper helper = (ActionBarHelper) this.state;
		InputConnection ic;
		if (connection == null) {
			helper.getClass();
			ic = null;
		} else {
			DispatchWrapper wrapper = (DispatchWrapper) helper.delegate;
			wrapper.getClass();
			ic = connection;
			if (!(connection instanceof InputConnectionTarget)) {
				ic = new InputConnectionTarget((EditText) wrapper.editText, connection, outAttrs);
			}
		}
		return (InputConnectionTarget) ic;
	}

	/**
	 * Number key listeners and existing EmojiKeyListeners pass through unchanged and null stays
	 * null; every other listener is wrapped in an EmojiKeyListener.
	 */
	public KeyListener wrapKeyListener(KeyListener listener) {
		KeyListener keyListener;
		if ((listener instanceof NumberKeyListener)) {
			keyListener = listener;
		} else {
			((DispatchWrapper) ((ActionBarHelper) this.state).delegate).getClass();
			if ((listener instanceof EmojiKeyListener)) {
				keyListener = listener;
			} else if (listener == null) {
				keyListener = null;
			} else {
				keyListener = listener;
				if (!(listener instanceof NumberKeyListener)) {
					keyListener = new EmojiKeyListener(listener);
				}
			}
		}
		return keyListener;
	}

	public void setEmojiEnabled(boolean enabled) {
		EmojiWatcher callback = (EmojiWatcher) ((DispatchWrapper) ((ActionBarHelper) this.state).delegate).watcher;
		// Does nothing when the flag already matches. On a change, any pending init callback is
		// removed from the registry's callback list under its write lock, and only enabling pushes
		// the registry's current load state into the EditText.
		if (callback.enabled != enabled) {
			if (callback.initCallback != null) {
				EmojiRegistry emojiCompat = EmojiRegistry.get();
				EmojiInitCallback initCallback = callback.initCallback;
				emojiCompat.getClass();
				Checks.requireNonNull("initCallback cannot be null", initCallback);
				Lock writeLock = emojiCompat.lock.writeLock();
				writeLock.lock();
				try {
					emojiCompat.callbacks.remove(initCallback);
				} finally {
					writeLock.unlock();
				}
			}
			callback.enabled = enabled;
			if (enabled) {
				EmojiWatcher.updateState(callback.editText, EmojiRegistry.get().getLoadState());
			}
		}
	}

	/**
	 * Returns CompatDrawables and unrecognised drawables unchanged. A LayerDrawable is rebuilt
	 * with each layer tiled, stretching only progress and secondaryProgress layers, and its ids,
	 * gravity, sizes and insets are copied. A BitmapDrawable becomes a 5-radius rounded shape
	 * whose shader repeats horizontally and clamps vertically.
	 */
	public Drawable tileDrawable(Drawable from, boolean shouldStretch) {
		if ((from instanceof CompatDrawable)) {
			((CompatDrawableImpl) ((CompatDrawable) from)).getClass();
			return from;
		}
		if ((from instanceof LayerDrawable)) {
			LayerDrawable base = ((LayerDrawable) from);
			int layerCount = base.getNumberOfLayers();
			Drawable[] subDrawables = new Drawable[layerCount];

			for (int i = 0; i < layerCount; i++) {
				int id = base.getId(i);
				subDrawables[i] = this.tileDrawable(base.getDrawable(i), id == android.R.id.progress
						|| id == android.R.id.secondaryProgress);
			}

			LayerDrawable newDrawable = new LayerDrawable(subDrawables);

			for (int i = 0; i < layerCount; i++) {
				newDrawable.setId(i, base.getId(i));
				newDrawable.setLayerGravity(i, base.getLayerGravity(i));
				newDrawable.setLayerWidth(i, base.getLayerWidth(i));
				newDrawable.setLayerHeight(i, base.getLayerHeight(i));
				newDrawable.setLayerInsetLeft(i, base.getLayerInsetLeft(i));
				newDrawable.setLayerInsetRight(i, base.getLayerInsetRight(i));
				newDrawable.setLayerInsetTop(i, base.getLayerInsetTop(i));
				newDrawable.setLayerInsetBottom(i, base.getLayerInsetBottom(i));
				newDrawable.setLayerInsetStart(i, base.getLayerInsetStart(i));
				newDrawable.setLayerInsetEnd(i, base.getLayerInsetEnd(i));
			}

			return newDrawable;
		}
		if ((from instanceof BitmapDrawable)) {
			BitmapDrawable source = ((BitmapDrawable) from);
			Bitmap tileBitmap = source.getBitmap();
			// Only the first bitmap seen is kept in state; later calls leave it unchanged.
			if ((Bitmap) this.state == null) {
				this.state = tileBitmap;
			}
			RoundRectShape shape = new RoundRectShape(
					new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
			ShapeDrawable drawable = new ShapeDrawable(shape);
			BitmapShader tileShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT,
					Shader.TileMode.CLAMP);
			drawable.getPaint().setShader(tileShader);
			// The source's color filter is carried over so tinting survives the rebuild.
			drawable.getPaint().setColorFilter(source.getPaint().getColorFilter());
			// Stretching wraps the shape in a left-gravity horizontal ClipDrawable, so the
			// drawable's level decides how much width is drawn.
			return shouldStretch ? new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : drawable;
		}
		return from;
	}

	/**
	 * The ActionBarHelper is created before the null check on the view, and the check throws
	 * before any wrapper is attached.
	 */
	public WidgetHelper(EditText view) {
		this.kind = 1;
		this.view = view;
		ActionBarHelper helper = new ActionBarHelper();
		Checks.requireNonNull("editText cannot be null", view);
		helper.delegate = new DispatchWrapper(view);
		this.state = helper;
	}

	public WidgetHelper(ProgressBar view) {
		this.kind = 0;
		this.view = view;
	}
}
