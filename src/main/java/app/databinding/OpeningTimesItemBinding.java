/*
 * Binds one WeeklyOpeningTimes entry to three text views: it shows the day name and open time and
 * colors all three views by the entry's color. Two dirty bits drive it, 1 for a new entry from
 * setTimes and 2 for invalidateAll. executeBindings takes a copy of them and then adds derived
 * bits to that local copy to choose between the normal color and an accent color. No fields are
 * observed, so only setTimes or invalidateAll cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.enums.OpeningDateColorEnum;
import com.oblevel.okusuri.rest.dto.base.WeeklyOpeningTimes;

public class OpeningTimesItemBinding extends OpeningTimesBinding {

	/**
	 * There are no included layouts; the guideline and barrier are listed only so that mapBindings
	 * places them in slots 4 and 5 for the superclass constructor.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.guideline, 4);
		viewsWithIds.put(R.id.barrier, 5);
	}

	private final ConstraintLayout rootLayout;

	/**
	 * Starts at -1 until the constructor's invalidateAll sets it to bit 2.
	 */
	private long dirtyFlags = -1L;


	public OpeningTimesItemBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
	}

	private OpeningTimesItemBinding(DataBindingComponent component, View root, Object[] os) {
		super(component, root, 0, (Barrier) os[5], (TextView) os[1], (Guideline) os[4], (TextView) os[2], (TextView) os[3]);
		this.dayLabel.setTag(null);
		this.startTimeView.setTag(null);
		this.endTimeView.setTag(null);
		this.rootLayout = (ConstraintLayout) os[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	/**
	 * The field count passed to the superclass is 0, so nothing is registered and every callback
	 * returns false.
	 */
	@Override
	protected boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
		boolean bVar = true;
		switch (fieldIndex) {
			default:
				bVar = false;
		}
		return bVar;
	}

	/**
	 * Variable id 21 is taken as the entry, and other ids return false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean bVar = true;
		if (21 == variableId) {
			setTimes((WeeklyOpeningTimes) variable);
		} else {
			bVar = false;
		}
		return bVar;
	}

	/**
	 * Marks bit 1; a null entry is accepted and clears both texts on the next rebind.
	 */
	public void setTimes(WeeklyOpeningTimes Times) {
		this.weeklyTimes = Times;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	/**
	 * Example: setTimes with a BLUE entry gives mask 1; the color is not NORMAL, so bits 4416 (64,
	 * 256, 4096) are added and each view gets opening_date_blue. A NORMAL entry adds 8832 instead,
	 * the 4416 block is skipped and every view gets opening_date_normal.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		WeeklyOpeningTimes times = weeklyTimes;
		OpeningDateColorEnum timesColor = null;
		boolean timesColorNormal;
		boolean timesColorBlue = true;
		int dayLabelTextColor = 0;
		int startTimeViewTextColor;
		int endTimeViewTextColor;
		int dayLabelAccentTextColor;
		int startTimeViewAccentTextColor;
		int endTimeViewAccentTextColor;
		String timesDayname;
		String timesOpentime;

		if ((dirtyFlags & 3L) != 0) {
			if (times != null) {
				// read times.color
				timesColor = times.getColor();
				// read times.dayName
				timesDayname = times.getDayName();
				// read times.openTime
				timesOpentime = times.getOpenTime();
			} else {
				timesOpentime = null;
				timesDayname = null;
			}

			// A null color, as with a null entry, compares unequal here and so takes the accent
			// branch.
			timesColorNormal = (timesColor) == (OpeningDateColorEnum.NORMAL);
			if ((dirtyFlags & 3L) != 0) {
				if (timesColorNormal) {
					dirtyFlags |= 8832L;
				} else {
					dirtyFlags |= 4416L;
				}
			}
		} else {
			timesOpentime = null;
			timesDayname = null;
			timesColorNormal = false;
		}

		// colors for days that are not NORMAL: blue for BLUE, otherwise the other color
		if ((dirtyFlags & 4416L) != 0) {
			// timesColorBlue starts true and turns false for any color other than BLUE, null
			// included, which selects opening_date_other.
			if (timesColor != OpeningDateColorEnum.BLUE) {
				timesColorBlue = false;
			}
			if ((dirtyFlags & 64L) != 0) {
				dirtyFlags |= timesColorBlue ? 8L : 4L;
			}
			if ((dirtyFlags & 256L) != 0) {
				dirtyFlags |= timesColorBlue ? 32L : 16L;
			}
			if ((dirtyFlags & 4096L) != 0) {
				dirtyFlags |= timesColorBlue ? 2048L : 1024L;
			}
			// Each accent color is resolved only when its own bit (64, 256 or 4096) was added
			// above, and otherwise stays 0.
			endTimeViewAccentTextColor = (dirtyFlags & 64L) != 0
					? ViewDataBinding.getColorFromResource(endTimeView, timesColorBlue ? R.color.opening_date_blue : R.color.opening_date_other)
					: 0;
			startTimeViewAccentTextColor = (dirtyFlags & 256L) != 0
					? ViewDataBinding.getColorFromResource(startTimeView, timesColorBlue ? R.color.opening_date_blue : R.color.opening_date_other)
					: 0;
			dayLabelAccentTextColor = (dirtyFlags & 4096L) != 0
					? ViewDataBinding.getColorFromResource(dayLabel, timesColorBlue ? R.color.opening_date_blue : R.color.opening_date_other)
					: 0;
		} else {
			endTimeViewAccentTextColor = 0;
			startTimeViewAccentTextColor = 0;
			dayLabelAccentTextColor = 0;
		}
		// NORMAL entries use opening_date_normal for every view, and all other entries take the
		// accent colors computed above.
		if ((dirtyFlags & 3L) != 0) {
			endTimeViewTextColor = timesColorNormal ? ViewDataBinding.getColorFromResource(endTimeView, R.color.opening_date_normal) : endTimeViewAccentTextColor;
			startTimeViewTextColor = timesColorNormal ? ViewDataBinding.getColorFromResource(startTimeView, R.color.opening_date_normal) : startTimeViewAccentTextColor;
			dayLabelTextColor = timesColorNormal ? ViewDataBinding.getColorFromResource(dayLabel, R.color.opening_date_normal) : dayLabelAccentTextColor;
		} else {
			startTimeViewTextColor = 0;
			endTimeViewTextColor = 0;
		}
		// Views change only when the entry changed or after invalidateAll; each color is resolved
		// through the resources of its own view.
		if ((dirtyFlags & 3L) != 0) {
			TextViewBindingAdapter.setText(this.dayLabel, timesDayname);
			this.dayLabel.setTextColor(dayLabelTextColor);
			this.startTimeView.setTextColor(startTimeViewTextColor);
			TextViewBindingAdapter.setText(this.startTimeView, timesOpentime);
			this.endTimeView.setTextColor(endTimeViewTextColor);
		}
	}

}
