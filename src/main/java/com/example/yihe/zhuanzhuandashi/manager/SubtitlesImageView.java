/*
 * Shows a bitmap in an overlay that the user can drag within a parent view, rotate and resize by
 * dragging a handle, close with a button, or tap to trigger a callback. init() must run once the
 * child views exist, since it looks them up by id and attaches the close and handle listeners.
 * show() must run before any drag, because updateViewPosition reads the parent's size. Dragging
 * the body goes through onTouchEvent and updateViewPosition. The handle's touch listener drives
 * rotation through angleBetweenLines and sizing through zoom, both using the size and pivot fields
 * captured when the handle is pressed.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils;

public class SubtitlesImageView extends ConstraintLayout {
    private View bgView;
    private View closeView;
    private View pullView;
    private ImageView tvContent;
    private OnContentClickListener onCloseListener;
    /**
     * Set on each handle press so that zoom discards its first call after the press.
     */
    private boolean isFirsh = false;
    /**
     * Position and size of this view captured on handle press; handle moves use them to keep the
     * view centred while its size changes.
     */
    private float px = 0;
    private float py = 0;
    private float pw = 0;
    private float ph = 0;
    private float oldRawX, oldRawY = 0;
    /**
     * Image size built up by zoom, kept between 200 and 800 and applied to the image when the
     * handle is released.
     */
    private int oldWidth, oldHeight = 0;
    float defaultAngle = 0;
    float oldDist = 0;
    /**
     * Screen point used as the pivot for the handle's angle and distance, computed on handle
     * press.
     */
    private float bgOX = 0;
    private float bgOY = 0;
    float scale = 0;
    private View parent;
    private float oldSize = 0;
    public SubtitlesImageView(Context context) {
        this(context, null);
    }

    public SubtitlesImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitlesImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        closeView = findViewById(R.id.layout_tuodong_image_view_del);
        pullView = findViewById(R.id.layout_tuodong_image_view_xuanzhuan);
        bgView = findViewById(R.id.layout_tuodong_image_view_frame);
        tvContent = findViewById(R.id.layout_tuodong_image_view_add_tz);

        closeView.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.onClick(this, tvContent);
            }
        });
        setPullIconView(pullView);
    }

    public void setOnCloseListener(OnContentClickListener listener) {
        this.onCloseListener = listener;
    }

    OnContentClickListener onContentClickListener;

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    /**
     * View position and raw finger position captured at ACTION_DOWN; updateViewPosition measures
     * the drag from them.
     */
    float mOriginalX;
    float mOriginalY;
    float mOriginalRawX;
    float mOriginalRawY;

    /**
     * Bounds are inclusive on all four sides.
     */
    public static boolean isInRect(float rx, float ry, Rect rect) {
        return
                rx >= rect.left && rx <= rect.right
                        && ry >= rect.top && ry <= rect.bottom;
    }

    /**
     * Returns true for every event so the view keeps receiving MOVE and UP after DOWN. An UP
     * counts as a tap only if it comes under 200 ms after the down, the finger moved less than 10
     * px on each axis, and it lands inside the image's visible screen rectangle; only then is the
     * content listener called.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                Rect rect = new Rect();
                tvContent.getGlobalVisibleRect(rect);
                boolean isTap = event.getEventTime() - event.getDownTime() < 200
                        && Math.abs(event.getRawX() - mOriginalRawX) < 10
                        && Math.abs(event.getRawY() - mOriginalRawY) < 10
                        && isInRect(event.getRawX(), event.getRawY(), rect);
                if (isTap) {
                    if (onContentClickListener != null) {
                        onContentClickListener.onClick(this, tvContent);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * The new position is the start position plus the finger's raw movement. Each axis is clamped
     * so at most half the view leaves the parent: with a view 200 wide in a parent 1000 wide, x
     * stays between -100 and 900. The view's size is halved with integer division.
     */
    public void updateViewPosition(MotionEvent event) {
        float x = mOriginalX + event.getRawX() - mOriginalRawX;
        if (x < -(getWidth() / 2)) {
            x = -getWidth() / 2;
        }
        if (Math.abs(x) > (parent.getWidth() - getWidth() / 2)) {
            x = (parent.getWidth() - getWidth() / 2);
        }
        setX(x);

        float y = mOriginalY + event.getRawY() - mOriginalRawY;
        if (y < -(getHeight() / 2)) {
            y = -getHeight() / 2;
        }
        if (Math.abs(y) > (parent.getHeight() - getHeight() / 2)) {
            y = (parent.getHeight() - getHeight() / 2);
        }
        setY(y);
    }

    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
    }

    public void show(Bitmap bitmap, View parent) {
        this.parent = parent;
        setVisibility(VISIBLE);
        tvContent.setImageBitmap(bitmap);
    }

    public void setContentImage(Bitmap bitmap) {
        tvContent.setImageBitmap(bitmap);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setPullIconView(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    oldRawX = event.getRawX();
                    oldRawY = event.getRawY();
                    isFirsh = true;
                    oldWidth = tvContent.getWidth();
                    oldHeight = tvContent.getHeight();
                    px = getX();
                    py = getY();
                    pw = getWidth();
                    ph = getHeight();
                    defaultAngle = getRotation();
                    oldDist = spacing(oldRawX - getPivotX(), oldRawY - getY() - getHeight() * .5f);

                    // Screen positions of the frame, the close icon and the handle. Half the
                    // spread between the close icon and the handle is added to or subtracted from
                    // the frame's corner, toward the handle's side. That puts the pivot at the
                    // frame's centre when the two icons sit at opposite corners.
                    int[] location1 = new int[2];
                    bgView.getLocationOnScreen(location1);

                    int[] location2 = new int[2];
                    closeView.getLocationOnScreen(location2);

                    int[] location3 = new int[2];
                    pullView.getLocationOnScreen(location3);

                    float cyrX = Math.abs(location2[0] - location3[0]) * 0.5f;
                    float cyrY = Math.abs(location2[1] - location3[1]) * 0.5f;

                    if (location1[0] < location3[0]) {
                        bgOX = location1[0] + cyrX;
                    } else {
                        bgOX = location1[0] - cyrX;
                    }
                    if (location1[1] < location3[1]) {
                        bgOY = location1[1] + cyrY;
                    } else {
                        bgOY = location1[1] - cyrY;
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Rotation is the start angle plus the angle the finger has swept around the
                    // pivot since the press.
                    float angle = angleBetweenLines(oldRawX, oldRawY, event.getRawX(), event.getRawY(), bgOX, bgOY);
                    setRotation(defaultAngle + angle);
                    // Keeps the centre captured at press while the size changes: with pw 400 and a
                    // current width of 300, x moves right by 50.
                    setX(px + (pw - getWidth()) * .5f);
                    setY(py + (ph - getHeight()) * .5f);

                    float newDist = spacing(event.getRawX() - bgOX, event.getRawY() - bgOY);
                    // Ratio of the finger's current distance from the pivot to the last distance
                    // used. oldDist is replaced after each zoom, so the ratio is step by step: 100
                    // to 120 gives 1.2.
                    scale = newDist / oldDist;

                    if (newDist > oldDist) {
                        zoom(scale);
                        oldDist = newDist;
                    }
                    // Shrinking counts only after a drop of more than 1 px, while growth applies
                    // on any increase.
                    if (newDist < oldDist - 1f) {
                        zoom(scale);
                        oldDist = newDist;
                    }


                    break;
                case MotionEvent.ACTION_UP:
                    // Clamps the tracked size to 200 through 800 and applies it; both width and
                    // height take oldHeight, so the image box is square.
                    if (oldHeight < 200) {
                        oldHeight = 200;
                    }
                    if (oldHeight > 800) {
                        oldHeight = 800;
                    }
                    if (oldWidth < 200) {
                        oldWidth = 200;
                    }
                    if (oldWidth > 800) {
                        oldWidth = 800;
                    }
                    ViewGroup.LayoutParams params = tvContent.getLayoutParams();
                    params.height = oldHeight;
                    params.width = oldHeight;
                    tvContent.setLayoutParams(params);
                    break;
            }
            return true;
        });
    }

    /**
     * Multiplies the tracked size by the factor, truncating to int, then clamps: 300 times 1.2
     * becomes 360, while 700 times 1.2 = 840 is held at 800. The first call after each handle
     * press only clears isFirsh and changes nothing.
     */
    private void zoom(float newDist) {
        if (isFirsh) {
            isFirsh = false;
            return;
        }

        ViewGroup.LayoutParams params = tvContent.getLayoutParams();
        oldHeight = (int)(oldHeight * newDist);
        oldWidth = (int)(oldWidth * newDist);

        if (oldHeight < 200) {

            oldHeight = 200;
        }
        if (oldHeight > 800) {

            oldHeight = 800;
        }
        if (oldWidth < 200) {
            oldWidth = 200;
        }
        if (oldWidth > 800) {
            oldWidth = 800;
        }

        params.height =oldHeight;
        params.width = oldHeight;

        tvContent.setLayoutParams(params);

        MyLogUtils.testLog("f==="+newDist+"=="+"/"+tvContent.getWidth()+"/"+tvContent.getHeight());

    }

    /**
     * Euclidean length of the vector (x, y).
     */
    private float spacing(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle in degrees from the first point to the second as seen from the pivot. With the pivot
     * at (0,0), moving from (100,0) to (0,100) gives 90, a clockwise turn on screen because y
     * grows downward. The % keeps the sign, so results lie between -360 and 360.
     */
    private float angleBetweenLines(float fX, float fY, float sX, float sY, float nfX, float nfY) {
        float angle1 = (float) Math.atan2(fY - nfY, fX - nfX);
        float angle2 = (float) Math.atan2(sY - nfY, sX - nfX);
        float angle = (float) Math.toDegrees(angle2 - angle1) % 360;
        return angle;
    }

    /**
     * Shows or hides the close icon, handle and frame together; hidden means GONE, so they stop
     * taking layout space.
     */
    public void showOptView(boolean isShow) {
        setViewVisible(closeView, isShow);
        setViewVisible(pullView, isShow);
        setViewVisible(bgView, isShow);
    }

    /**
     * Ignores a null view, calls setVisibility only when the state actually changes, and returns
     * the requested flag rather than anything read from the view.
     */
    public static boolean setViewVisible(View view, boolean isVis) {
        if (view != null) {
            if (isVis) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            }
        }
        return isVis;
    }


    /**
     * Used both for the close button and for a tap on the image; receives this overlay and its
     * image view.
     */
    public interface OnContentClickListener {
        void onClick(SubtitlesImageView wp, ImageView tv);
    }
}
