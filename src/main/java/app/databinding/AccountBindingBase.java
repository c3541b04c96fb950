/*
 * Abstract binding base that only stores a MessageItem view model for subclasses and forwards
 * construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.MessageItem;

public abstract class AccountBindingBase extends ViewDataBinding {
	// variables
	protected MessageItem viewModel;

	protected AccountBindingBase(Object component, View root, int fieldCount) {
		super(component, root, fieldCount);
	}}
