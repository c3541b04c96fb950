/*
 * Declares an empty view model that adds no members to BaseViewModel.
 */
package com.oblevel.okusuri.ui.webView;

import com.oblevel.okusuri.ui.base.BaseViewModel;

public final class WebViewModel extends BaseViewModel {
}
