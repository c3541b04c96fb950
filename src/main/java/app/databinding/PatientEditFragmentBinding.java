/*
 * Binds the patient edit screen's views to a PatientEditViewModel. It reads eleven observables
 * (ten LiveData values and one ObservableMap of error lists) and pushes them into the included
 * edit items, headers, cards and buttons. Subtitle edits in four edit items flow back into the
 * view model's MutableLiveData. A long bit mask records what changed: each observable's callback
 * sets its own bit, setViewModel sets 0x800, and invalidateAll sets 0x1000. executeBindings
 * snapshots and clears that mask, then refreshes only the views whose masks it hits, and it
 * forwards every pass, invalidation, lifecycle owner and pending check to all eleven included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.ListBindingAdapter;
import callback.ClickListener;
import data.ValueTriple;
import com.oblevel.okusuri.R;
import util.TextHelper;
import app.bindingadapters.ui.ViewUtils;

import com.oblevel.okusuri.enums.RelationshipTypeEnum;
import com.oblevel.okusuri.enums.SexTypeEnum;
import com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel;
import com.oblevel.okusuri.view.cardView.CustomCardView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Also acts as the ClickHandler for its own ClickListener instances, so every button or item click
 * arrives in onClick with the id given when the listener was built.
 */
public class PatientEditFragmentBinding extends PatientEditBindingBase implements ClickListener.ClickHandler {

	/**
	 * Sized to the 28 slots that mapBindings fills. Index n of the bindings array holds either a
	 * view or an included binding, and the constructor reads them by those same indices.
	 */
	private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);

	/**
	 * Maps view ids that have no binding expressions to slots 25 to 27, which the constructor
	 * hands to the base class as the app bar, toolbar and scroll view.
	 */
	private static final SparseIntArray VIEWS_WITH_IDS;

	/**
	 * Holds the listener attached to firstCardTopItem during the previous full rebind, so
	 * setBindingInverseListener can detach it before attaching the new one. It is null until the
	 * first full rebind ends. The three fields below follow the same pattern for their items.
	 */
	private InverseBindingListener firstCardTopListenerOld;

	private InverseBindingListener firstCardBottomListenerOld;

	private InverseBindingListener secondCardTopListenerOld;

	private InverseBindingListener secondCardBottomListenerOld;

	/**
	 * Runs when firstCardTopItem reports a change under the property id it was built with. It
	 * copies the item's subtitle into the view model's first-card-top LiveData. With no view
	 * model, or a null LiveData, the edit is dropped.
	 */
	private ViewDataBinding.PropertyChangedInverseListener firstCardTopListener = new ViewDataBinding.PropertyChangedInverseListener(19) {
		@Override
		public void onChange() {
			// Read before the view model check so the current text is taken from the view even
			// when it ends up unused.
			String textString = firstCardTopItem.getSubtitle();
			PatientEditViewModel viewModel = PatientEditFragmentBinding.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> patientNameLive = viewModel.getFirstCardTopValue();
				if (patientNameLive != null) {
					// setValue must run on the main thread, which holds because the included
					// binding reports view changes there. The write then triggers
					// onChangeFirstCardTopValue and a rebind that sets the same text back.
					patientNameLive.setValue(textString);
				}
			}
		}
	};

	/**
	 * Same write-back as above, but from firstCardBottomItem into getFirstCardBottomValue().
	 */
	private ViewDataBinding.PropertyChangedInverseListener firstCardBottomListener = new ViewDataBinding.PropertyChangedInverseListener(19) {
		@Override
		public void onChange() {
			String textString = firstCardBottomItem.getSubtitle();
			PatientEditViewModel viewModel = PatientEditFragmentBinding.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> patientName = viewModel.getFirstCardBottomValue();
				if (patientName != null) {
					patientName.setValue(textString);
				}
			}
		}
	};

	/**
	 * Same write-back, from secondCardTopItem into getSecondCardTopValue().
	 */
	private ViewDataBinding.PropertyChangedInverseListener secondCardTopListener = new ViewDataBinding.PropertyChangedInverseListener(19) {
		@Override
		public void onChange() {
			String textString = secondCardTopItem.getSubtitle();
			PatientEditViewModel viewModel = PatientEditFragmentBinding.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> email = viewModel.getSecondCardTopValue();
				if (email != null) {
					email.setValue(textString);
				}
			}
		}
	};

	/**
	 * Same write-back, from secondCardBottomItem into getSecondCardBottomValue().
	 */
	private ViewDataBinding.PropertyChangedInverseListener secondCardBottomListener = new ViewDataBinding.PropertyChangedInverseListener(19) {
		@Override
		public void onChange() {
			String textString = secondCardBottomItem.getSubtitle();
			PatientEditViewModel viewModel = PatientEditFragmentBinding.this.viewModel;
			if (viewModel != null) {
				MutableLiveData<String> tel = viewModel.getSecondCardBottomValue();
				if (tel != null) {
					tel.setValue(textString);
				}
			}
		}
	};

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
	 * before the first pass. Bits 0x1 to 0x400 follow local field ids 0 to 10 (bit = 1 << id),
	 * 0x800 is a new view model and 0x1000 a full rebind. The state is read and written only under
	 * synchronized(this).
	 */
	private long dirtyFlags = -1L;

	private final CoordinatorLayout rootLayout;

	private final LinearLayout contentLayout;

	private final LinearLayout thirdCardLayout;

	private final EditItemBinding relationshipItem;

	private final EditItemBinding sexItem;

	private final EditItemBinding dateItem;

	private final EditItemBinding detailItem;

	private final ErrorMessagesBinding errorMessages;

	private final LinearLayout buttonLayout;

	private final AppCompatButton submitButton;

	private final AppCompatButton secondaryButton;

	private final LinearLayout headerLayout;

	private final MyMenuHeaderBinding header;

	private final AppCompatButton topButton;

	private final CustomCardView firstCard;

	private final LinearLayout firstCardLayout;

	private final EditItemBinding firstCardTopItem;

	private final EditItemBinding firstCardBottomItem;

	private final CustomCardView secondCard;

	private final LinearLayout secondCardLayout;

	private final EditItemBinding secondCardTopItem;

	private final EditItemBinding secondCardBottomItem;

	private final FrameLayout secondHeaderLayout;

	private final MyMenuHeaderBinding secondHeader;

	private final CustomCardView thirdCard;

	/**
	 * Each click listener below wraps this binding with a fixed id that onClick switches on. The
	 * mapping is 1 top button, 2 relationship, 3 sex, 4 date, 5 detail, 6 submit and 7 secondary.
	 */
	private final View.OnClickListener detailClickListener;

	private final View.OnClickListener sexClickListener;

	private final View.OnClickListener submitClickListener;

	private final View.OnClickListener dateClickListener;

	private final View.OnClickListener secondaryClickListener;

	private final View.OnClickListener topButtonClickListener;

	private final View.OnClickListener relationshipClickListener;

	static {
		// Layout slot 1 contains the error-messages include, whose binding lands in slot 14. Each
		// setIncludes call pairs a parent slot with its include layouts and their slots, in the
		// same order.
		INCLUDES.setIncludes(1, new String[]{"include_error_messages"}, new int[]{14},
				new int[]{R.layout.include_error_messages});
		INCLUDES.setIncludes(2, new String[]{"include_my_menu_header"}, new int[]{15},
				new int[]{R.layout.include_my_menu_header});
		// Slot 5 holds two edit-item includes (slots 16 and 17). These become firstCardTopItem and
		// firstCardBottomItem, so their order decides which is top and which is bottom.
		INCLUDES.setIncludes(5, new String[]{"include_edit_item", "include_edit_item"}, new int[]{16, 17},
				new int[]{R.layout.include_edit_item, R.layout.include_edit_item});
		INCLUDES.setIncludes(7, new String[]{"include_edit_item", "include_edit_item"}, new int[]{18, 19},
				new int[]{R.layout.include_edit_item, R.layout.include_edit_item});
		INCLUDES.setIncludes(8, new String[]{"include_my_menu_header"}, new int[]{20},
				new int[]{R.layout.include_my_menu_header});
		// Slot 10 holds the four edit items of the third card. Slots 21 to 24 become the
		// relationship, sex, date and detail items, in that order.
		INCLUDES.setIncludes(10, new String[]{"include_edit_item", "include_edit_item", "include_edit_item", "include_edit_item"},
				new int[]{21, 22, 23, 24},
				new int[]{R.layout.include_edit_item, R.layout.include_edit_item, R.layout.include_edit_item, R.layout.include_edit_item});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.app_bar_layout, 25);
		VIEWS_WITH_IDS.put(R.id.toolbar, 26);
		VIEWS_WITH_IDS.put(R.id.scroll_view, 27);
	}

	public PatientEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the inflated tree once and returns the 28-slot array that the private
		// constructor unpacks.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
	}

	/**
	 * Each onChange method below reacts only to fieldId 0, meaning the whole observable changed.
	 * It sets its own dirty bit and returns true so the base class schedules a rebind. Any other
	 * fieldId returns false and schedules nothing.
	 */
	private boolean onChangeFirstCardTopValue(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// 0x8 is bit 3, matching local field id 3 registered for getFirstCardTopValue() in
				// executeBindings.
				dirtyFlags |= 8L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeSecondCardTopValue(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// 0x40 is bit 6, the id under which getSecondCardTopValue() is registered.
				dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeRelationship(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeSex(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// 0x200 is bit 9, the id used for getSex(); its section mask 0x1a00 combines this
				// bit with 0x800 and 0x1000.
				dirtyFlags |= 0x200L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeDetailText(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeDate(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeSubmitEnabled(LiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// 0x400 is bit 10; unlike the others this observable is typed as plain LiveData,
				// since the binding only reads it.
				dirtyFlags |= 0x400L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeErrorMap(ObservableMap errorMap, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// 0x80 is bit 7. Any change to the error map re-reads all fifteen error lists,
				// because they share this one bit.
				dirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeShowButtons(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeFirstCardBottomValue(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	private boolean onChangeSecondCardBottomValue(MutableLiveData liveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true as soon as this binding or any included binding has work. Its own mask is
	 * checked first under the lock, then each child in turn. The children are checked outside the
	 * lock because each guards its own state.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (errorMessages.hasPendingBindings()) {
			return true;
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		if (firstCardTopItem.hasPendingBindings()) {
			return true;
		}
		if (firstCardBottomItem.hasPendingBindings()) {
			return true;
		}
		if (secondCardTopItem.hasPendingBindings()) {
			return true;
		}
		if (secondCardBottomItem.hasPendingBindings()) {
			return true;
		}
		if (secondHeader.hasPendingBindings()) {
			return true;
		}
		if (relationshipItem.hasPendingBindings()) {
			return true;
		}
		if (sexItem.hasPendingBindings()) {
			return true;
		}
		if (dateItem.hasPendingBindings()) {
			return true;
		}
		if (detailItem.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, since 0x1000 is part of every section mask in
			// executeBindings and alone forces every section and the static setup to run.
			dirtyFlags = 4096L;
		}
		// Children are invalidated too, because a full rebind here sets titles, hints and
		// listeners they must redraw.
		errorMessages.invalidateAll();
		header.invalidateAll();
		firstCardTopItem.invalidateAll();
		firstCardBottomItem.invalidateAll();
		secondCardTopItem.invalidateAll();
		secondCardBottomItem.invalidateAll();
		secondHeader.invalidateAll();
		relationshipItem.invalidateAll();
		sexItem.invalidateAll();
		dateItem.invalidateAll();
		detailItem.invalidateAll();
		// Schedules executeBindings instead of running it, so several invalidations before the
		// next frame collapse into one pass.
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeDate((MutableLiveData) object, fieldId);
			case 1:
				return onChangeRelationship((MutableLiveData) object, fieldId);
			case 2:
				return onChangeDetailText((MutableLiveData) object, fieldId);
			case 3:
				return onChangeFirstCardTopValue((MutableLiveData) object, fieldId);
			case 4:
				return onChangeFirstCardBottomValue((MutableLiveData) object, fieldId);
			case 5:
				return onChangeSecondCardBottomValue((MutableLiveData) object, fieldId);
			case 6:
				return onChangeSecondCardTopValue((MutableLiveData) object, fieldId);
			case 7:
				return onChangeErrorMap((ObservableMap) object, fieldId);
			case 8:
				return onChangeShowButtons((MutableLiveData) object, fieldId);
			case 9:
				return onChangeSex((MutableLiveData) object, fieldId);
			case 10:
				return onChangeSubmitEnabled((LiveData) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public final void onClick(int localFieldId, View view) {
		switch (localFieldId) {
			case 1: {
				PatientEditViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onTopButtonClick();
				}
				break;
			}
			case 2: {
				PatientEditViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onRelationshipClick();
				}
				break;
			}
			case 3: {
				PatientEditViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onSexClick();
				}
				break;
			}
			case 4: {
				PatientEditViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onDateClick();
				}
				break;
			}
			case 5: {
				PatientEditViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onDetailClick();
				}
				break;
			}
			case 6: {
				PatientEditViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onSubmitClick();
				}
				break;
			}
			case 7: {
				PatientEditViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onSecondaryButtonClick();
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Propagated to every included binding so their own LiveData observations follow the same
		// owner as this one.
		super.setLifecycleOwner(lifecycleOwner);
		errorMessages.setLifecycleOwner(lifecycleOwner);
		header.setLifecycleOwner(lifecycleOwner);
		firstCardTopItem.setLifecycleOwner(lifecycleOwner);
		firstCardBottomItem.setLifecycleOwner(lifecycleOwner);
		secondCardTopItem.setLifecycleOwner(lifecycleOwner);
		secondCardBottomItem.setLifecycleOwner(lifecycleOwner);
		secondHeader.setLifecycleOwner(lifecycleOwner);
		relationshipItem.setLifecycleOwner(lifecycleOwner);
		sexItem.setLifecycleOwner(lifecycleOwner);
		dateItem.setLifecycleOwner(lifecycleOwner);
		detailItem.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean variableSet;
		if (21 == variableId) {
			setViewModel((PatientEditViewModel) value);
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(PatientEditViewModel viewModel) {
		// The field is set before the dirty bit, so the next executeBindings reads the new model.
		// Bit 0x800 makes every section re-fetch its LiveData from that model and re-register
		// observers.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PatientEditViewModel vm = viewModel;
		boolean dateIsNull = false;
		boolean relationshipIsNull = false;
		boolean sexIsNull = false;
		ValueTriple dateValue = null;
		RelationshipTypeEnum relationship = null;
		SexTypeEnum sex = null;
		boolean isSelf = false;
		boolean notSelf = false;
		String detailText = null;
		String firstCardTopValue = null;
		String firstCardBottomValue = null;
		String secondCardTopValue = null;
		String secondCardBottomValue = null;
		ObservableMap errorMap = null;
		List firstCardBottomCardErrors = null;
		List thirdCardSexErrors = null;
		List firstCardTopCardErrors = null;
		List thirdCardDateErrors = null;
		List secondCardTopCardErrors = null;
		List relationshipErrors = null;
		List detailErrors = null;
		List secondCardBottomErrors = null;
		List thirdCardRelationshipErrors = null;
		List sexErrors = null;
		List firstCardTopErrors = null;
		List secondCardTopErrors = null;
		List firstCardBottomErrors = null;
		List dateErrors = null;
		List secondCardBottomCardErrors = null;
		boolean buttonsGone = false;
		boolean submitEnabled = false;
		// 0x1fff covers bits 0 to 12, so nothing here runs when only bits this method adds itself
		// are set.
		if ((dirtyFlags & 0x1fffL) != 0L) {
			// Each section mask is 0x1800 plus one observable's bit. With a date change only (mask
			// 0x1), 0x1 & 0x1801 is non-zero, so only this section and the later date updates run.
			if ((dirtyFlags & 0x1801L) != 0L) {
				LiveData data = vm != null ? vm.getDate() : null;
				// Moves observation to the current LiveData; with a null view model this stops
				// observing whatever id 0 held before.
				updateLiveDataRegistration(0, data);
				dateValue = data != null ? (ValueTriple) data.getValue() : null;
				dateIsNull = dateValue == null;
				if (dateIsNull) {
					// The bits 0x2000 to 0x40000 are set only on this local copy. They record
					// whether date, relationship and sex were null or not, for the label steps
					// after this block.
					dirtyFlags |= 0x10000L;
				} else {
					dirtyFlags |= 0x8000L;
				}
			}
			if ((dirtyFlags & 0x1802L) != 0L) {
				LiveData data = vm != null ? vm.getRelationship() : null;
				updateLiveDataRegistration(1, data);
				relationship = data != null ? (RelationshipTypeEnum) data.getValue() : null;
				// A null relationship yields notSelf true and isSelf false. The relationship item
				// then stays enabled, the detail item is disabled and the secondary button is
				// shown.
				notSelf = relationship != RelationshipTypeEnum.SELF;
				isSelf = relationship == RelationshipTypeEnum.SELF;
				relationshipIsNull = relationship == null;
				if (relationshipIsNull) {
					dirtyFlags |= 0x4000L;
				} else {
					dirtyFlags |= 0x2000L;
				}
			}
			if ((dirtyFlags & 0x1804L) != 0L) {
				LiveData data = vm != null ? vm.getDetailText() : null;
				updateLiveDataRegistration(2, data);
				// The raw detail string goes through TextHelper.format before display, whereas the
				// four card values are shown as stored.
				detailText = TextHelper.format(data != null ? (String) data.getValue() : null);
			}
			if ((dirtyFlags & 0x1808L) != 0L) {
				LiveData data = vm != null ? vm.getFirstCardTopValue() : null;
				updateLiveDataRegistration(3, data);
				firstCardTopValue = data != null ? (String) data.getValue() : null;
			}
			if ((dirtyFlags & 0x1810L) != 0L) {
				LiveData data = vm != null ? vm.getFirstCardBottomValue() : null;
				updateLiveDataRegistration(4, data);
				firstCardBottomValue = data != null ? (String) data.getValue() : null;
			}
			if ((dirtyFlags & 0x1820L) != 0L) {
				LiveData data = vm != null ? vm.getSecondCardBottomValue() : null;
				updateLiveDataRegistration(5, data);
				secondCardBottomValue = data != null ? (String) data.getValue() : null;
			}
			if ((dirtyFlags & 0x1840L) != 0L) {
				LiveData data = vm != null ? vm.getSecondCardTopValue() : null;
				updateLiveDataRegistration(6, data);
				secondCardTopValue = data != null ? (String) data.getValue() : null;
			}
			if ((dirtyFlags & 0x1880L) != 0L) {
				errorMap = vm != null ? vm.getErrorMap() : null;
				updateRegistration(7, errorMap);
				if (errorMap != null) {
					// Error lists are looked up by string-resource keys, giving card-level lists
					// for the three cards and per-item lists. Missing keys leave a list null.
					firstCardBottomCardErrors = (List) errorMap.get(firstCard.getResources().getString(R.string.error_first_card_bottom));
					thirdCardSexErrors = (List) errorMap.get(thirdCard.getResources().getString(R.string.error_sex));
					firstCardTopCardErrors = (List) errorMap.get(firstCard.getResources().getString(R.string.error_first_card_top));
					thirdCardDateErrors = (List) errorMap.get(thirdCard.getResources().getString(R.string.error_date));
					secondCardTopCardErrors = (List) errorMap.get(secondCard.getResources().getString(R.string.error_second_card_top));
					relationshipErrors = (List) errorMap.get(getRoot().getResources().getString(R.string.error_relationship));
					detailErrors = (List) errorMap.get(getRoot().getResources().getString(R.string.error_detail));
					secondCardBottomErrors = (List) errorMap.get(getRoot().getResources().getString(R.string.error_second_card_bottom));
					thirdCardRelationshipErrors = (List) errorMap.get(thirdCard.getResources().getString(R.string.error_relationship));
					sexErrors = (List) errorMap.get(getRoot().getResources().getString(R.string.error_sex));
					firstCardTopErrors = (List) errorMap.get(getRoot().getResources().getString(R.string.error_first_card_top));
					secondCardTopErrors = (List) errorMap.get(getRoot().getResources().getString(R.string.error_second_card_top));
					firstCardBottomErrors = (List) errorMap.get(getRoot().getResources().getString(R.string.error_first_card_bottom));
					dateErrors = (List) errorMap.get(getRoot().getResources().getString(R.string.error_date));
					secondCardBottomCardErrors = (List) errorMap.get(secondCard.getResources().getString(R.string.error_second_card_bottom));
				}
			}
			if ((dirtyFlags & 0x1900L) != 0L) {
				LiveData data = vm != null ? vm.getShowButtons() : null;
				updateLiveDataRegistration(8, data);
				// safeUnbox turns a null Boolean into false. A missing showButtons value therefore
				// gives buttonsGone true, and the button row is hidden.
				buttonsGone = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null));
			}
			if ((dirtyFlags & 0x1a00L) != 0L) {
				LiveData data = vm != null ? vm.getSex() : null;
				updateLiveDataRegistration(9, data);
				sex = data != null ? (SexTypeEnum) data.getValue() : null;
				sexIsNull = sex == null;
				if (sexIsNull) {
					dirtyFlags |= 0x40000L;
				} else {
					dirtyFlags |= 0x20000L;
				}
			}
			if ((dirtyFlags & 0x1c00L) != 0L) {
				LiveData data = vm != null ? vm.getSubmitEnabled() : null;
				updateLiveDataRegistration(10, data);
				// A null or missing submitEnabled value unboxes to false, leaving the submit
				// button disabled.
				submitEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
			}
		}
		String dateText = null;
		// Runs only when the date section found a non-null triple. For example, components 2000, 1
		// and 15 produce "2000", separator, "1", separator, "15" joined into one string.
		if ((dirtyFlags & 0x8000L) != 0L) {
			Integer first = null;
			Integer second = null;
			Integer third = null;
			if (dateValue != null) {
				first = (Integer) dateValue.first();
				second = (Integer) dateValue.second();
				third = (Integer) dateValue.third();
			}
			dateText = first + getRoot().getResources().getString(R.string.date_separator) + second
					+ getRoot().getResources().getString(R.string.date_separator) + third;
		}
		// Labels come from the enum only when the value was present. The checks below also clear
		// them when their section did not run, so stale text is never pushed.
		String relationshipLabel = (dirtyFlags & 0x2000L) != 0L && relationship != null ? relationship.getLabel() : null;
		String sexLabel = (dirtyFlags & 0x20000L) != 0L && sex != null ? sex.getLabel() : null;
		long relationshipDirty = dirtyFlags & 0x1802L;
		if (relationshipDirty == 0L || relationshipIsNull) {
			relationshipLabel = null;
		}
		long dateDirty = dirtyFlags & 0x1801L;
		if (dateDirty == 0L || dateIsNull) {
			dateText = null;
		}
		long sexDirty = dirtyFlags & 0x1a00L;
		if (sexDirty == 0L || sexIsNull) {
			sexLabel = null;
		}
		// Item-level lists go to the edit items, the whole map goes to errorMessages, and
		// ListBindingAdapter receives each card's lists. Two lists go to the first and second
		// cards, and three to the third card.
		if ((dirtyFlags & 0x1880L) != 0L) {
			relationshipItem.setErrors(relationshipErrors);
			sexItem.setErrors(sexErrors);
			dateItem.setErrors(dateErrors);
			detailItem.setErrors(detailErrors);
			errorMessages.setErrorMap(errorMap);
			ListBindingAdapter.setErrors(firstCard, firstCardTopCardErrors, firstCardBottomCardErrors);
			firstCardTopItem.setErrors(firstCardTopErrors);
			firstCardBottomItem.setErrors(firstCardBottomErrors);
			ListBindingAdapter.setErrors(secondCard, secondCardTopCardErrors, secondCardBottomCardErrors);
			secondCardTopItem.setErrors(secondCardTopErrors);
			secondCardBottomItem.setErrors(secondCardBottomErrors);
			ListBindingAdapter.setErrors(thirdCard, thirdCardSexErrors, thirdCardDateErrors, thirdCardRelationshipErrors);
		}
		// Only invalidateAll() sets this bit, so the static setup below runs once per full rebind
		long fullRebind = dirtyFlags & 0x1000L;
		if (fullRebind != 0L) {
			relationshipItem.setTitle(getRoot().getResources().getString(R.string.relationship_title));
			relationshipItem.setHint(getRoot().getResources().getString(R.string.relationship_hint));
			relationshipItem.setOnClick(relationshipClickListener);
			sexItem.setTitle(getRoot().getResources().getString(R.string.sexTitle));
			sexItem.setHint(getRoot().getResources().getString(R.string.sex_hint));
			sexItem.setOnClick(sexClickListener);
			dateItem.setTitle(getRoot().getResources().getString(R.string.birthOnTitle));
			dateItem.setHint(getRoot().getResources().getString(R.string.date_hint));
			dateItem.setOnClick(dateClickListener);
			detailItem.setTitle(getRoot().getResources().getString(R.string.telTitle));
			detailItem.setHint(getRoot().getResources().getString(R.string.detail_hint));
			detailItem.setOnClick(detailClickListener);
			submitButton.setOnClickListener(submitClickListener);
			secondaryButton.setOnClickListener(secondaryClickListener);
			header.setTitle(getRoot().getResources().getString(R.string.header_title));
			topButton.setOnClickListener(topButtonClickListener);
			firstCardTopItem.setTitle(getRoot().getResources().getString(R.string.first_card_top_title));
			firstCardTopItem.setHint(getRoot().getResources().getString(R.string.first_card_top_hint));
			ViewDataBinding.setBindingInverseListener(firstCardTopItem, firstCardTopListenerOld, firstCardTopListener);
			firstCardBottomItem.setTitle(getRoot().getResources().getString(R.string.first_card_bottom_title));
			firstCardBottomItem.setHint(getRoot().getResources().getString(R.string.first_card_bottom_hint));
			ViewDataBinding.setBindingInverseListener(firstCardBottomItem, firstCardBottomListenerOld, firstCardBottomListener);
			secondCardTopItem.setTitle(getRoot().getResources().getString(R.string.second_card_top_title));
			secondCardTopItem.setHint(getRoot().getResources().getString(R.string.second_card_top_hint));
			ViewDataBinding.setBindingInverseListener(secondCardTopItem, secondCardTopListenerOld, secondCardTopListener);
			secondCardBottomItem.setTitle(getRoot().getResources().getString(R.string.second_card_bottom_title));
			secondCardBottomItem.setHint(getRoot().getResources().getString(R.string.second_card_bottom_hint));
			ViewDataBinding.setBindingInverseListener(secondCardBottomItem, secondCardBottomListenerOld, secondCardBottomListener);
			secondHeader.setTitle(getRoot().getResources().getString(R.string.second_header_title));
		}
		// Relationship drives three widgets: choosing SELF disables the relationship item, enables
		// the detail item and hides the secondary button.
		if (relationshipDirty != 0L) {
			relationshipItem.setDisabled(isSelf);
			relationshipItem.setSubtitle(relationshipLabel);
			detailItem.setDisabled(notSelf);
			// Uses isSelf, so a null relationship keeps the secondary button visible.
			ViewUtils.setGone(secondaryButton, isSelf);
		}
		if (sexDirty != 0L) {
			sexItem.setSubtitle(sexLabel);
		}
		if (dateDirty != 0L) {
			dateItem.setSubtitle(dateText);
		}
		if ((dirtyFlags & 0x1804L) != 0L) {
			detailItem.setSubtitle(detailText);
		}
		if ((dirtyFlags & 0x1900L) != 0L) {
			ViewUtils.setGone(buttonLayout, buttonsGone);
		}
		if ((dirtyFlags & 0x1c00L) != 0L) {
			submitButton.setEnabled(submitEnabled);
		}
		if ((dirtyFlags & 0x1808L) != 0L) {
			firstCardTopItem.setSubtitle(firstCardTopValue);
		}
		if ((dirtyFlags & 0x1810L) != 0L) {
			firstCardBottomItem.setSubtitle(firstCardBottomValue);
		}
		if ((dirtyFlags & 0x1840L) != 0L) {
			secondCardTopItem.setSubtitle(secondCardTopValue);
		}
		if ((dirtyFlags & 0x1820L) != 0L) {
			secondCardBottomItem.setSubtitle(secondCardBottomValue);
		}
		// Remembers the listeners just attached, so the next full rebind detaches these exact
		// instances before attaching again.
		if (fullRebind != 0L) {
			firstCardTopListenerOld = firstCardTopListener;
			firstCardBottomListenerOld = firstCardBottomListener;
			secondCardTopListenerOld = secondCardTopListener;
			secondCardBottomListenerOld = secondCardBottomListener;
		}
		// Children run after this binding has pushed their new variables, so each child renders
		// titles, subtitles and errors from this same pass.
		ViewDataBinding.executeBindingsOn(errorMessages);
		ViewDataBinding.executeBindingsOn(header);
		ViewDataBinding.executeBindingsOn(firstCardTopItem);
		ViewDataBinding.executeBindingsOn(firstCardBottomItem);
		ViewDataBinding.executeBindingsOn(secondCardTopItem);
		ViewDataBinding.executeBindingsOn(secondCardBottomItem);
		ViewDataBinding.executeBindingsOn(secondHeader);
		ViewDataBinding.executeBindingsOn(relationshipItem);
		ViewDataBinding.executeBindingsOn(sexItem);
		ViewDataBinding.executeBindingsOn(dateItem);
		ViewDataBinding.executeBindingsOn(detailItem);
	}

	private PatientEditFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 11 is the number of local field ids (0 to 10) that the base class must track for
		// observable registrations.
		super(bindingComponent, root, 11, (AppBarLayout) bindings[25], (NestedScrollView) bindings[27], (Toolbar) bindings[26]);
		rootLayout = (CoordinatorLayout) bindings[0];
		// Clearing tags on each bound view removes the markers that mapBindings used to find them.
		// Included bindings are registered with setContainedBinding instead, so they share this
		// binding's lifecycle.
		rootLayout.setTag(null);
		contentLayout = (LinearLayout) bindings[1];
		contentLayout.setTag(null);
		thirdCardLayout = (LinearLayout) bindings[10];
		thirdCardLayout.setTag(null);
		relationshipItem = (EditItemBinding) bindings[21];
		setContainedBinding(relationshipItem);
		sexItem = (EditItemBinding) bindings[22];
		setContainedBinding(sexItem);
		dateItem = (EditItemBinding) bindings[23];
		setContainedBinding(dateItem);
		detailItem = (EditItemBinding) bindings[24];
		setContainedBinding(detailItem);
		errorMessages = (ErrorMessagesBinding) bindings[14];
		setContainedBinding(errorMessages);
		buttonLayout = (LinearLayout) bindings[11];
		buttonLayout.setTag(null);
		submitButton = (AppCompatButton) bindings[12];
		submitButton.setTag(null);
		secondaryButton = (AppCompatButton) bindings[13];
		secondaryButton.setTag(null);
		headerLayout = (LinearLayout) bindings[2];
		headerLayout.setTag(null);
		header = (MyMenuHeaderBinding) bindings[15];
		setContainedBinding(header);
		topButton = (AppCompatButton) bindings[3];
		topButton.setTag(null);
		firstCard = (CustomCardView) bindings[4];
		firstCard.setTag(null);
		firstCardLayout = (LinearLayout) bindings[5];
		firstCardLayout.setTag(null);
		firstCardTopItem = (EditItemBinding) bindings[16];
		setContainedBinding(firstCardTopItem);
		firstCardBottomItem = (EditItemBinding) bindings[17];
		setContainedBinding(firstCardBottomItem);
		secondCard = (CustomCardView) bindings[6];
		secondCard.setTag(null);
		secondCardLayout = (LinearLayout) bindings[7];
		secondCardLayout.setTag(null);
		secondCardTopItem = (EditItemBinding) bindings[18];
		setContainedBinding(secondCardTopItem);
		secondCardBottomItem = (EditItemBinding) bindings[19];
		setContainedBinding(secondCardBottomItem);
		secondHeaderLayout = (FrameLayout) bindings[8];
		secondHeaderLayout.setTag(null);
		secondHeader = (MyMenuHeaderBinding) bindings[20];
		setContainedBinding(secondHeader);
		thirdCard = (CustomCardView) bindings[9];
		thirdCard.setTag(null);
		setRootTag(root);
		// Listeners are built before invalidateAll, since the full rebind it schedules attaches
		// them to the items and buttons.
		detailClickListener = new ClickListener(this, 5);
		sexClickListener = new ClickListener(this, 3);
		submitClickListener = new ClickListener(this, 6);
		dateClickListener = new ClickListener(this, 4);
		secondaryClickListener = new ClickListener(this, 7);
		topButtonClickListener = new ClickListener(this, 1);
		relationshipClickListener = new ClickListener(this, 2);
		// Must run last because it calls invalidateAll on every included binding, which all have
		// to be assigned by this point.
		invalidateAll();
	}
}
