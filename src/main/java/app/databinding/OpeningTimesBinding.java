/*
 * Abstract binding for an opening-times row that holds the day label, start and end time views, a
 * barrier and a guideline, plus a weekly opening-times value; it has no setter or binding work of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OpeningTimesBinding  extends ViewDataBinding  {

    // views
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.TextView dayLabel;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.TextView startTimeView;
    public final android.widget.TextView endTimeView;
    // values
    protected com.oblevel.okusuri.rest.dto.base.WeeklyOpeningTimes weeklyTimes;

    /**
     * The layout helpers (barrier and guideline) are kept as fields alongside the text views, all
     * exactly as passed.
     */
    protected OpeningTimesBinding(final Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView dayLabel
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView startTimeView
        , android.widget.TextView endTimeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.dayLabel = dayLabel;
        this.guideline = guideline;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
    }
}
