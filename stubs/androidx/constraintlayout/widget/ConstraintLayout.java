package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx ConstraintLayout (androidx.constraintlayout:constraintlayout), whose resources
 * Debian's aapt 1 can't merge (attributes defined twice in one styleable). It takes no constraints:
 * it stacks its children from top to bottom.
 */
public class ConstraintLayout extends LinearLayout {

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
