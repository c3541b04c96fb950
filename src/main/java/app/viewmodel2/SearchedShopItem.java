/*
 * Adapts one pharmacy search result for a list row. Display fields are read from the shop once at
 * construction, and an observable expanded flag lets the row open and close its details. Row and
 * detail clicks pass the whole shop to the listener, while the call click passes only the phone
 * number.
 */
package app.viewmodel2;

import androidx.databinding.ObservableBoolean;

import com.oblevel.okusuri.rest.dto.response.SearchedShop;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 薬局一覧検索結果の一要素の薬局を表すViewModel。
 *
 * @property displayName 薬局名と支店名
 * @property address 住所
 * @property distance 距離
 */
public final class SearchedShopItem {

    private final SearchedShopListener listener;

    private final SearchedShop shop;

    /**
     * Set from the caller's isFeaturedFlag, not read from the shop.
     */
    private final boolean featured;

    private final String displayName;

    private final double distance;

    private final String address;

    private final String todayOpeningTime;

    private final List weeklyOpeningTimes;

    private final String tel;

    private ObservableBoolean expandedFlag;


    public final String getAddress() {
        return this.address;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final boolean isFeatured() {
        return this.featured;
    }

    public final ObservableBoolean getExpandedFlag() {
        return this.expandedFlag;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getTodayOpeningTime() {
        return this.todayOpeningTime;
    }

    public final List getWeeklyOpeningTimes() {
        return this.weeklyOpeningTimes;
    }

    public interface SearchedShopListener {
        void onShopSelected(SearchedShop shop);

        /**
         * 検索された薬局の詳細
         */
        void onShopDetail(SearchedShop shop);

        /**
         * 薬局の電話番号がタップされたときに呼び出される
         * @param tel 電話番号
         */
        void onCall(String tel);
    }


    public SearchedShopItem(SearchedShopListener delegate, SearchedShop shop,
                            boolean isFeaturedFlag) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(shop, "shop");
        this.listener = delegate;
        this.shop = shop;
        this.featured = isFeaturedFlag;
        // Joins name and branch with one space; for example, "Central" and "East" give "Central
        // East".
        this.displayName = shop.getName() + ' ' + shop.getBranchName();
        // displayName and distance are computed once here and do not follow later changes to the
        // shop.
        this.distance = shop.getDistance();
        this.address = shop.getAddress();
        this.todayOpeningTime = shop.getTodayOpeningTime();
        this.weeklyOpeningTimes = shop.getWeeklyOpeningTimes();
        this.tel = shop.getTel();

        // Every row starts collapsed.
        this.expandedFlag = new ObservableBoolean();
    }

    public final void onItemClick() {
        this.listener.onShopSelected(this.shop);
    }

    public final void onDetailClick() {
        this.listener.onShopDetail(this.shop);
    }

    public final void toggleExpanded() {
        // Flips the flag, so successive calls alternate between expanded and collapsed.
        this.expandedFlag.set(!(Boolean) this.expandedFlag.get());
    }

    public final void onCallClick() {
        // Passes the number stored at construction.
        this.listener.onCall(this.tel);
    }
}
