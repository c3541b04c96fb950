/*
 * Reports that unauthenticated account management is supported; isSupported always returns true.
 */
package app.account.manage;

public abstract class UnauthedAccountManageSupport {
    public static boolean isSupported() {
        return true;
    }
}
