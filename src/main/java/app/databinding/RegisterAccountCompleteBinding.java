/*
 * Binds the registration-complete screen to a RegisterAccountCompleteViewModel: the action button
 * calls postHomeEvent through a ClickListener, and the title text gets a clickable link whose
 * Kotlin function calls postErrorEvent. Bit 1 marks a new view model and bit 2 a full
 * invalidation. executeBindings takes and clears them, rebuilds the link for either bit and
 * attaches the button listener only for bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ui.TextViewUtils;
import com.oblevel.okusuri.R;
import com.oblevel.okusuri.ui.myPage.account.register.complete.RegisterAccountCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import callback.ClickListener;

public class RegisterAccountCompleteBinding extends RegisterAccountCompleteBindingBase implements ClickListener.ClickHandler {

	/**
	 * There are no includes; slots 3 to 5 hold the app bar, toolbar and scroll view passed to the
	 * base constructor.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar, 3);
		sViewsWithIds.put(R.id.toolbar, 4);
		sViewsWithIds.put(R.id.scroll_view, 5);
	}

	private final CoordinatorLayout rootLayout;
	private final TextView titleText;
	private final AppCompatButton actionButton;
	private final View.OnClickListener actionClickListener;
	/**
	 * Created lazily on the first bind with a view model and then reused for every later view
	 * model.
	 */
	private BackListener backListener;
	private long dirtyFlags = -1L;

	public RegisterAccountCompleteBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
	}

	private RegisterAccountCompleteBinding(DataBindingComponent component, View root, Object[] os) {
		super(component, root, 0, (AppBarLayout) os[3], (NestedScrollView) os[5], (Toolbar) os[4]
		);
		this.actionButton = (AppCompatButton) os[2];
		this.actionButton.setTag(null);
		this.rootLayout = (CoordinatorLayout) os[0];
		this.rootLayout.setTag(null);
		this.titleText = (TextView) os[1];
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		actionClickListener = new ClickListener(this, 1);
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

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean bVar = true;
		if (21 == variableId) {
			setViewModel((RegisterAccountCompleteViewModel) variable);
		} else {
			bVar = false;
		}
		return bVar;
	}

	@Override
	public void setViewModel(RegisterAccountCompleteViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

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
	 * Calls postHomeEvent for any source id, and does nothing while no view model is set.
	 */
	@Override
	public final void onClick(int sourceId, View view) {
		// localize variables for thread safety
		// viewModel
		RegisterAccountCompleteViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.postHomeEvent();
		}
	}

	/**
	 * Mask 3 covers a new view model or an invalidation; with a null view model the link is set
	 * with a null listener.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// localize variables for thread safety
		// viewModel
		RegisterAccountCompleteViewModel viewModel = this.viewModel;
		BackListener viewModelBackListener;
		viewModelBackListener = null;

		if ((dirtyFlags & 3L) != 0) {


			if (viewModel != null) {
				{

					if (backListener == null) {
						backListener = new BackListener();
					}
					viewModelBackListener = backListener.bind(viewModel);
				}
			}
		}
		if ((dirtyFlags & 3L) != 0) {
			TextViewUtils.setClickableText(this.titleText, this.titleText.getResources().getString(R.string.register_complete_link), viewModelBackListener);
		}
		// Bit 2 comes only from invalidateAll, so the button listener is attached once per full
		// invalidation.
		if ((dirtyFlags & 2L) != 0) {
			this.actionButton.setOnClickListener(actionClickListener);
		}
	}

	/**
	 * Adapts the view model to a Kotlin Function0 for setClickableText. Because one instance is
	 * reused, binding a new view model also redirects a listener that was handed out earlier.
	 */
	public static class BackListener implements Function0 {
		private RegisterAccountCompleteViewModel viewModel;

		/**
		 * Returns null for a null value so that no listener is passed on; executeBindings only
		 * calls it with a non-null view model.
		 */
		public BackListener bind(RegisterAccountCompleteViewModel value) {
			viewModel = value;
			return (value == null) ? null : this;
		}

		@Override
		public Unit invoke() {
			viewModel.postErrorEvent();
			return null;
		}
	}
}
