/*
 * Turns one favorite pharmacy plus its optional new-arrivals data into the state a pharmacy card
 * binds to. The constructor derives everything once: whether check-in or numbering can be used, a
 * title from shop and branch names, the arrival resource type, and the message and arrival badge
 * flags. Most click handlers first clear the arrival badge, then forward the shop or one of its
 * fields to the single ShopListener where the operating status or derived flags allow. A second
 * group of getters and click methods re-exposes the same state and handlers under the names the
 * card layout uses, so both sets act on the same fields.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.oblevel.okusuri.enums.ArrivalResourceTypeEnum;
import com.oblevel.okusuri.enums.OperationStatusTypeEnum;
import com.oblevel.okusuri.rest.dto.base.FavoriteShop;
import com.oblevel.okusuri.rest.dto.response.NewArrivalsFeed;
import com.oblevel.okusuri.rest.dto.response.NewArrivalsShop;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * お気に入り薬局の1件を表すViewModel
 */
public final class ShopViewModel {

    private final ShopListener listener;

    private final FavoriteShop shop;

    /**
     * May be null when there is no arrival data; the constructor and onArrivalClick test for that.
     */
    private final NewArrivalsShop arrivals;

    private final String shopName;

    private final String branchName;

    private final String logoUrl;

    private final String todayOpeningTime; // 本日の営業時間

    private final String tel;

    private final String homepageUrl;

    private final OperationStatusTypeEnum operationStatus;

    private final boolean checkInEnabled;

    private final boolean numberingEnabled;

    private final ObservableBoolean messageFlag;

    private List weeklyOpeningTimes;

    private final String remark;

    private ObservableBoolean expandedFlag;

    private final ObservableField displayTitle;

    private final ArrivalResourceTypeEnum resourceType; // ArrivalType

    private final ObservableBoolean arrivalFlag;

    private final boolean electronicPrescriptionSupported;

    public interface ShopListener {
        void onCheckIn(FavoriteShop shop);

        void onMessage(FavoriteShop shop);

        /**
         * 経過問診時に呼び出される
         */
        void onFollowUp(int id);

        void onPhone(String tel);

        void onSend(FavoriteShop shop);

        void onNumbering(FavoriteShop shop);

        void onDetail(FavoriteShop shop);

        void onWebsite(String name, String url);

        void onAnnouncement(String shopName, int destinationId);

        void onAsk(FavoriteShop shop);
    }

    public ShopViewModel(ShopListener delegate, FavoriteShop shop, NewArrivalsShop arrivals) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.listener = delegate;
        this.shop = shop;
        this.arrivals = arrivals;
        this.shopName = shop.getShopName();
        this.branchName = shop.getBranchName();
        this.logoUrl = shop.getLogoUrl();
        this.todayOpeningTime = shop.getTodayOpeningTime();
        this.tel = shop.getTel();
        this.homepageUrl = shop.getHomepageUrl();
        this.operationStatus =
                shop.getOperationStatus();
        // Check-in is offered only for an OPEN shop with check-in on and numbering off, so it and
        // numberingEnabled are never both true. With both features on and OPEN, only numbering is
        // enabled.
        this.checkInEnabled =
                ((shop.getEnableCheckedIn() && !shop.getEnableNumbering()) && (operationStatus ==
                        OperationStatusTypeEnum.OPEN));
        // Any status other than OPEN disables numbering even when the shop supports it.
        this.numberingEnabled =
                shop.getEnableNumbering() && operationStatus == OperationStatusTypeEnum.OPEN;
        this.messageFlag = new ObservableBoolean();

        // A separate ArrayList is created and filled below, so adding to or removing from it does
        // not change the shop's own list.
        this.weeklyOpeningTimes = new ArrayList();

        this.remark = shop.getOpenShopRemark();
        this.expandedFlag = new ObservableBoolean();

        this.displayTitle = new ObservableField();

        NewArrivalsFeed feed;
        ArrivalResourceTypeEnum arrivalType;
        // Falls back to None when there are no arrivals, no feed or no resource type, so
        // resourceType is never null.
        if (arrivals == null || (feed = arrivals.getFeed()) == null || (arrivalType = feed.getResourceType()) == null) {
            arrivalType = ArrivalResourceTypeEnum.None;
        }
        this.resourceType = arrivalType;
        this.arrivalFlag = new ObservableBoolean();
        this.electronicPrescriptionSupported = shop.getSupportElectronicPrescription();
        weeklyOpeningTimes.addAll(shop.getWeeklyOpeningTimes());
        // Outside OPEN the message badge stays false whatever the arrivals say. When OPEN, it is
        // true only if arrival data reports a new message.
        if (operationStatus == OperationStatusTypeEnum.OPEN)
            this.messageFlag.set(arrivals != null && arrivals.getNewMessageArrived());
        // Appends the branch after one space unless it is null or blank. Shop "Main" with branch
        // "North" shows "Main North", and with branch "  " shows just "Main".
        this.displayTitle.set(!(this.branchName == null || StringsKt.isBlank(this.branchName)) ? "" + this.shopName + ' ' + this.branchName : this.shopName);
        // The arrival badge starts visible for any resource type other than None.
        this.arrivalFlag.set(resourceType != ArrivalResourceTypeEnum.None);
    }

    /**
     * 新着があることを示すフラグを消す
     *
     * @see ShopViewModel#getArrivalFlag()
     */
    private final void hideArrivalBadge(){
        // ObservableBoolean notifies bound views only when the value actually changes, so repeated
        // calls cause no extra updates.
        arrivalFlag.set(false);
    }

    /**
     * 展開状態を切り替える
     */
    public final void toggleExpanded() {
        // The badge is cleared before the expanded state flips.
        this.hideArrivalBadge();
        this.expandedFlag.set(!(boolean)this.expandedFlag.get());
    }

    public final void onDetailClick() {
        // Unlike most handlers, this leaves the arrival badge as it is.
        this.listener.onDetail(this.shop);
    }

    public final void onPhoneClick() {
        this.hideArrivalBadge();
        this.listener.onPhone(this.tel);
    }

    /**
     * numberingEnabled の場合のみリスナーに通知する
     */
    public final void onNumberingClick() {
        // The badge is cleared even when the click is then ignored because numbering is off.
        this.hideArrivalBadge();
        if (!numberingEnabled) {
            return;
        }
        this.listener.onNumbering(this.shop);
    }

    public final ObservableField getDisplayTitle() {
        return this.displayTitle;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final boolean isCheckInEnabled() {
        return this.checkInEnabled;
    }

    public final boolean isNumberingEnabled() {
        return this.numberingEnabled;
    }

    public final NewArrivalsShop getArrivals() {
        return this.arrivals;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final OperationStatusTypeEnum getOperationStatus() {
        return this.operationStatus;
    }

    public final ArrivalResourceTypeEnum getResourceType() {
        return this.resourceType;
    }

    public final FavoriteShop getShop() {
        return this.shop;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final ObservableBoolean getExpandedFlag() {
        return this.expandedFlag;
    }

    public final boolean isElectronicPrescriptionSupported() {
        return this.electronicPrescriptionSupported;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getTodayOpeningTime() {
        return this.todayOpeningTime;
    }

    public final ObservableBoolean getMessageFlag() {
        return this.messageFlag;
    }

    public final ObservableBoolean getArrivalFlag() {
        return this.arrivalFlag;
    }

    /**
     * 曜日ごとの営業時間の一覧
     */
    public final List getWeeklyOpeningTimes() {
        return this.weeklyOpeningTimes;
    }

    public final void onArrivalClick() {
        // The badge is cleared before dispatch, whatever the type.
        this.hideArrivalBadge();
        switch (this.resourceType) {
            case Announcement: {
                // Passes shop.getName() as the name, not the shopName field.
                String name = this.shop.getName();
                Integer destinationId = this.arrivals == null ? null : this.arrivals.getFeed() == null ? null : this.arrivals.getFeed().getDestinationId();
                // Throws when the feed has no destination id. arrivals and feed are non-null on
                // this path, because resourceType Announcement can only come from them.
                Intrinsics.checkNotNull(destinationId);
                this.listener.onAnnouncement(name, destinationId);
                break;
            }
            case FollowUpQuestion:
                // Follow-up questions are keyed by the shop's id.
                this.listener.onFollowUp(this.shop.getId());
                break;
            default:
                // None and any other type do nothing beyond clearing the badge.
                break;
        }
    }

    public final void toggleArrivalFlag() {
        // Flips the badge directly and can turn it back on, unlike hideArrivalBadge.
        this.arrivalFlag.set(!(boolean)this.arrivalFlag.get());
    }

    public final void onCheckInClick() {
        this.hideArrivalBadge();
        // Check-in clicks are dropped unless checkInEnabled, after the badge has already been
        // cleared.
        if (!this.checkInEnabled) {
            return;
        }
        this.listener.onCheckIn(this.shop);
    }

    public final void onAskClick() {
        this.hideArrivalBadge();
        // Always forwarded; asking has no status gate.
        this.listener.onAsk(this.shop);
    }

    /**
     * メッセージが有効な営業状態の場合のみリスナーに通知する。
     */
    public final void onMessageClick() {
        this.hideArrivalBadge();
        // Gated on the operating status, not on messageFlag.
        if (!this.operationStatus.getMessageEnable()) {
            return;
        }
        this.listener.onMessage(this.shop);
    }

    public final void dismiss() {
        // Only clears the arrival badge; the listener is not called.
        this.hideArrivalBadge();
    }

    /**
     * 送信が有効な営業状態の場合のみリスナーに通知する。
     */
    public final void onSendClick() {
        this.hideArrivalBadge();
        // Gated on the operating status's send permission.
        if (!this.operationStatus.getSendEnable()) {
            return;
        }
        this.listener.onSend(this.shop);
    }

    public final void onWebsiteClick() {
        this.hideArrivalBadge();
        // Passes shop.getName() with the stored homepage URL; no status gate applies.
        this.listener.onWebsite(this.shop.getName(), this.homepageUrl);
    }

    // Names the card layout binds to (OperationDetailBinding, item_primary_care_pharmacy), each
    // handing on to the shop data or handler above.
    public final String getTitle() { return (String) this.displayTitle.get(); }
    public final String getImageUrl() { return this.logoUrl; }
    public final String getFooterText() { return this.todayOpeningTime; }
    public final String getHelpText() { return this.tel; }
    /**
     * Read from the shop on each call instead of from a field set in the constructor.
     */
    public final String getCountText() { return this.shop.getAddress(); }
    public final String getDetailText() { return this.remark; }
    public final List getItems() { return this.weeklyOpeningTimes; }
    /**
     * Same value as isCheckInEnabled.
     */
    public final boolean isHighlighted() { return this.checkInEnabled; }
    /**
     * Same value as isNumberingEnabled.
     */
    public final boolean isBackButtonVisible() { return this.numberingEnabled; }
    /**
     * Same value as isElectronicPrescriptionSupported.
     */
    public final boolean isThumbnailVisible() { return this.electronicPrescriptionSupported; }
    public final ArrivalResourceTypeEnum getArrivalResourceType() { return this.resourceType; }
    /**
     * Returns the displayTitle field itself, so a value set through either getter is seen by both.
     */
    public final ObservableField<String> getArrivalLabel() { return this.displayTitle; }
    /**
     * The message badge flag, the same object as getMessageFlag returns.
     */
    public final ObservableBoolean getUnitVisible() { return this.messageFlag; }
    public final ObservableBoolean getExpanded() { return this.expandedFlag; }

    /** The arrival row is hidden while there is no arrival badge; follows arrivalFlag. */
    private ObservableBoolean arrivalHidden;
    public final ObservableBoolean getRootLayoutInvisible() {
        // Created on the first call only; later calls return the same object, so the callback is
        // registered once.
        if (this.arrivalHidden == null) {
            // Starts as the inverse of arrivalFlag: a visible badge means not hidden.
            this.arrivalHidden = new ObservableBoolean(!this.arrivalFlag.get());
            this.arrivalFlag.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    // Runs on each arrivalFlag change, including from hideArrivalBadge and
                    // toggleArrivalFlag, so the two stay inverse.
                    arrivalHidden.set(!arrivalFlag.get());
                }
            });
        }
        return this.arrivalHidden;
    }

    /**
     * The root frame and the thumbnail both open details, which alone does not clear the badge.
     */
    public final void onRootFrameClick() { onDetailClick(); }
    /**
     * Dismisses only the arrival badge.
     */
    public final void onIconImageClick() { dismiss(); }
    /**
     * A root layout click goes to the arrival target, announcement or follow-up.
     */
    public final void onRootLayoutClick() { onArrivalClick(); }
    public final void onThumbnailImageClick() { onDetailClick(); }
    public final void onCountTextClick() { onAskClick(); }
    public final void onActionButtonClick() { onCheckInClick(); }
    public final void onBackButtonClick() { onNumberingClick(); }
    public final void onItemLayoutClick() { toggleExpanded(); }
    public final void onHelpLayoutClick() { onPhoneClick(); }
    public final void onReminderLayoutClick() { onWebsiteClick(); }
    public final void onBadgeIconClick() { onSendClick(); }
    public final void onMessageIconClick() { onMessageClick(); }

}
