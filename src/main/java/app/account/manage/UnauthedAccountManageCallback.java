/*
 * Declares a single callback method that receives the unauthenticated account management activity.
 */
package app.account.manage;

import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageActivity;

public interface UnauthedAccountManageCallback {
	void onUnauthedAccountManage(UnauthedAccountManageActivity activity);
}
