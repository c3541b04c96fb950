/*
 * Single-method callback that receives a MailEditActivity through onMailEdit.
 */
package app.mail;

import com.oblevel.okusuri.ui.myPage.account.mail.MailEditActivity;

/**
 * メルアド変更インターフェース
 */
public interface MailEditListener {
    void onMailEdit(MailEditActivity dialog);
}
