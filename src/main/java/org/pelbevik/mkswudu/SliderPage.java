/*
 * Holds a horizontal strip of full-size pages and switches between them by touch or by call; the
 * scroll X offset alone decides which page shows. onMeasure and onLayout size each child to the
 * whole view and place child i at i widths. A gesture passes through onInterceptTouchEvent, which
 * takes it from the children once it passes the touch slop, into onTouchEvent, which scrolls with
 * the finger and on release picks a target by velocity or by position. snapToScreen starts the
 * Scroller and posts scrollStep, which runs once per frame and, when the Scroller ends, moves
 * nextScreen into currentScreen. Until then currentScreen still names the page being left.
 */
package org.pelbevik.mkswudu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Lays its children out side by side, each one screen wide, and shows one at a time. A horizontal
 * drag moves the pages with the finger; on release they settle on the nearest page, or on the next
 * or previous one after a fast fling, never past the first or the last.
 */
public class SliderPage extends ViewGroup {

	/**
	 * From scrollStep this fires only when the page really changed, but a call to setCurrentScreen
	 * without animation fires it even for the same page.
	 */
	public static interface OnScreenSwitchListener {
		/** Called once the pages have settled on another screen. */
		void onScreenSwitched(int screen);
	}

	/** Pixels per second above which a release moves on to the neighbouring page. */
	private static final int SNAP_VELOCITY = 1000;
	/**
	 * Kept in nextScreen while no settle is pending, so scrollStep has nothing to commit.
	 */
	private static final int INVALID_SCREEN = -1;

	private final Scroller scroller;
	/**
	 * Horizontal distance in pixels that a finger must travel before the touch counts as a drag.
	 */
	private final int touchSlop;
	/**
	 * Obtained on the first touch event and recycled in endDrag on up or cancel.
	 */
	private VelocityTracker velocityTracker;
	private int currentScreen;
	private int nextScreen = INVALID_SCREEN;
	/**
	 * X of the last event that scrolled; the difference to the next X is the scroll step.
	 */
	private float lastMotionX;
	private boolean dragging;
	private OnScreenSwitchListener onScreenSwitchListener;

	/** Moves the scroll position one animation frame on, and settles once the scroller is done. */
	private final Runnable scrollStep = new Runnable() {
		@Override
		public void run() {
			// computeScrollOffset stays true while the animation runs, and each frame reposts this
			// runnable.
			if (scroller.computeScrollOffset()) {
				scrollTo(scroller.getCurrX(), 0);
				postOnAnimation(this);
			} else if (nextScreen != INVALID_SCREEN) {
				int previous = currentScreen;
				currentScreen = nextScreen;
				nextScreen = INVALID_SCREEN;
				// The listener hears only a real change, so a snap back to the same page stays
				// silent.
				if (currentScreen != previous && onScreenSwitchListener != null)
					onScreenSwitchListener.onScreenSwitched(currentScreen);
			}
		}
	};

	public SliderPage(Context context) {
		super(context);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnScreenSwitchListener(OnScreenSwitchListener listener) {
		onScreenSwitchListener = listener;
	}

	/** Jumps to the screen, or scrolls there when animate is set, and tells a listener set already. */
	public void setCurrentScreen(int screen, boolean animate) {
		// With no children, min(screen, -1) gives -1 and max gives 0, so the screen is 0.
		screen = clamp(screen);
		if (animate) {
			snapToScreen(screen);
			return;
		}
		// After forceFinished the Scroller reports finished, and with nextScreen cleared a
		// scrollStep that is still posted does nothing.
		scroller.forceFinished(true);
		nextScreen = INVALID_SCREEN;
		currentScreen = screen;
		// Before layout the width is 0, so this scrolls to 0; onSizeChanged later rescales by
		// currentScreen.
		scrollTo(screen * getWidth(), 0);
		if (onScreenSwitchListener != null)
			onScreenSwitchListener.onScreenSwitched(currentScreen);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Each child is measured to exactly this view's size, so every page fills one screen.
		int pageWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int pageHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).measure(pageWidth, pageHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// With a width of 480, child 2 spans 960 to 1440.
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Rescaling by currentScreen keeps the same page in view when the size changes.
		scroller.forceFinished(true);
		scrollTo(currentScreen * w, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = ev.getX();
			// A press during a settle is taken at once, so the finger can catch the moving pages.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - lastMotionX) > touchSlop) {
				dragging = true;
				// Resetting the start here stops the pages from jumping by the slop distance.
				lastMotionX = ev.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		// True sends the rest of the gesture to onTouchEvent instead of to the children.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null)
			velocityTracker = VelocityTracker.obtain();
		velocityTracker.addMovement(ev);
		float x = ev.getX();

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			lastMotionX = x;
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// The same slop rule as in interception, for touches that reach this view directly.
			if (!dragging && Math.abs(x - lastMotionX) > touchSlop) {
				dragging = true;
				lastMotionX = x;
			}
			if (dragging) {
				int maxScroll = (getChildCount() - 1) * getWidth();
				// Moving the finger left raises the scroll. With 3 pages 480 wide, maxScroll is
				// 960, and a scroll of 900 plus a 100 px leftward move is held at 960.
				int target = Math.max(0, Math.min(maxScroll, getScrollX() + (int) (lastMotionX - x)));
				scrollTo(target, 0);
				lastMotionX = x;
			}
			break;
		case MotionEvent.ACTION_UP:
			// Velocity is in pixels per second, and a positive value means the finger moved right,
			// toward the previous page. A fling moves one page from currentScreen, whatever the
			// drag distance.
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = velocityTracker.getXVelocity();
			if (velocityX > SNAP_VELOCITY && currentScreen > 0)
				snapToScreen(currentScreen - 1);
			else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1)
				snapToScreen(currentScreen + 1);
			else
				snapToDestination();
			endDrag();
			break;
		case MotionEvent.ACTION_CANCEL:
			snapToDestination();
			endDrag();
			break;
		}
		return true;
	}

	private void endDrag() {
		dragging = false;
		velocityTracker.recycle();
		velocityTracker = null;
	}

	/** Settles on the page that covers most of the screen. */
	private void snapToDestination() {
		int width = getWidth();
		// Adding half a width rounds to the nearest page. With a width of 480, a scroll of 700
		// gives 940 / 480 = 1 and a scroll of 730 gives 2. A zero width keeps the current page and
		// avoids dividing by zero.
		snapToScreen(width == 0 ? currentScreen : (getScrollX() + width / 2) / width);
	}

	private void snapToScreen(int screen) {
		nextScreen = clamp(screen);
		int dx = nextScreen * getWidth() - getScrollX();
		// The duration is twice the distance in milliseconds, so 480 px takes 960 ms. A distance
		// of 0 still posts scrollStep, so the target is committed on the next frame.
		scroller.startScroll(getScrollX(), 0, dx, 0, Math.abs(dx) * 2);
		// Removing first keeps a single chain of steps running.
		removeCallbacks(scrollStep);
		postOnAnimation(scrollStep);
	}

	private int clamp(int screen) {
		return Math.max(0, Math.min(screen, getChildCount() - 1));
	}
}
