/*
 * Declares a single callback method that receives the authenticated account management activity.
 */
package app.account.manage;

import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageActivity;

public interface AuthedAccountManageCallback {
	void onAuthedAccountManage(AuthedAccountManageActivity activity);
}
