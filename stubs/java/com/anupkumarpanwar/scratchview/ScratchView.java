/*
 * Stand-in for com.anupkumarpanwar.scratchview.ScratchView (the library is not served).
 * Own code, written from the app's callers: a solid cover over what lies below it; touching
 * scratches it away in cells, reports the share scratched, and reports the reveal once a third
 * of the cover is gone.
 */
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {
    private static final int CELLS = 10;
    private static final float REVEAL_SHARE = 0.33f;

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private final boolean[][] scratched = new boolean[CELLS][CELLS];
    private final Paint cover = new Paint();
    private int scratchedCount;
    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.GRAY);
    }

    public void setRevealListener(IRevealListener revealListener) {
        this.revealListener = revealListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return true;
        }
        int col = Math.min(CELLS - 1, Math.max(0, (int) (event.getX() * CELLS / getWidth())));
        int row = Math.min(CELLS - 1, Math.max(0, (int) (event.getY() * CELLS / getHeight())));
        // A finger clears its cell and the ones next to it.
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = col - 1; c <= col + 1; c++) {
                if (r >= 0 && r < CELLS && c >= 0 && c < CELLS && !scratched[r][c]) {
                    scratched[r][c] = true;
                    scratchedCount++;
                }
            }
        }
        invalidate();
        float percent = scratchedCount / (float) (CELLS * CELLS);
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
            if (!revealed && percent >= REVEAL_SHARE) {
                revealed = true;
                revealListener.onRevealed(this);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) CELLS;
        float h = getHeight() / (float) CELLS;
        for (int r = 0; r < CELLS; r++) {
            for (int c = 0; c < CELLS; c++) {
                if (!scratched[r][c]) {
                    canvas.drawRect(c * w, r * h, (c + 1) * w, (r + 1) * h, cover);
                }
            }
        }
    }
}
