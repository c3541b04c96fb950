/*
 * Maps medicine groups into FavoriteShop DTOs and FavoriteShop DTOs into FavoriteShop2 entities
 * for display. toFavoriteShop copies the group's detail fields, turns the status into an
 * OperationStatusTypeEnum and turns each item into a WeeklyOpeningTimes with a color enum taken
 * from its tag. toUiShop flattens the shop into FavoriteShopBasicInformation plus one
 * FavoriteShopWeeklyOpeningTime per weekly entry. The list methods keep source order, and
 * toUiShops also hands each shop its zero-based position as a sequence number. Enums go in by
 * lookup from raw values and come back out as the color or code they carry.
 */
package app.data.mapper;

import kotlin.collections.CollectionsKt;

import app.clinic.entity.FavoriteShop2;
import app.clinic.entity.FavoriteShopBasicInformation;
import app.clinic.entity.FavoriteShopWeeklyOpeningTime;
import app.medicine.model.DosageInfo;
import app.medicine.model.MedicineGroup;

import com.oblevel.okusuri.enums.OpeningDateColorEnum;
import com.oblevel.okusuri.enums.OperationStatusTypeEnum;
import com.oblevel.okusuri.rest.dto.base.FavoriteShop;
import com.oblevel.okusuri.rest.dto.base.WeeklyOpeningTimes;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteShopMapper {
    public static final FavoriteShop toFavoriteShop(MedicineGroup group) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        int id = group.getDetail().getId();
        String note = group.getDetail().getNote();
        String yjCode = group.getDetail().getYjCode();
        String startDate = group.getDetail().getStartDate();
        String name = group.getDetail().getName();
        String frequency = group.getDetail().getFrequency();
        String dosage = group.getDetail().getDosage();
        String endDate = group.getDetail().getEndDate();
        boolean taken = group.getDetail().isTaken();
        boolean paused = group.getDetail().isPaused();
        String category = group.getDetail().getCategory();
        String unit = group.getDetail().getUnit();
        String genericName = group.getDetail().getGenericName();
        // The raw status goes through the enum's lookup once here, and toUiShop later reads it
        // back as an int with getCode().
        OperationStatusTypeEnum operationStatus = OperationStatusTypeEnum.Companion.getEnum(group.getDetail().getStatus());
        boolean selected = group.getDetail().isSelected();
        String displayText = group.getDetail().getDisplayText();
        String remarks = group.getDetail().getRemarks();
        boolean alarmEnabled = group.getDetail().isAlarmEnabled();
        boolean expired = group.getDetail().isExpired();
        boolean repeating = group.getDetail().isRepeating();
        boolean prescribed = group.getDetail().isPrescribed();
        Iterable iterable = (Iterable) group.getItems();
        // Sized to the item count when the items form a Collection, otherwise to 10.
        ArrayList<WeeklyOpeningTimes> openingTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DosageInfo info : (Iterable<DosageInfo>) iterable) {
            String secondaryName = info.getSecondaryName();
            String primaryName = info.getPrimaryName();
            // The tag becomes a color enum here, and toUiShop turns it back into a value with
            // getColor().
            OpeningDateColorEnum openingDateColor = OpeningDateColorEnum.Companion.getEnum(info.getTag());
            openingTimes.add(new WeeklyOpeningTimes(primaryName, secondaryName, openingDateColor));
        }
        // FavoriteShop takes its arguments by position, and this order differs from the order of
        // the reads above: category and unit follow id, and expired comes before alarmEnabled.
        // Many neighbours share a type, so moving one argument still compiles and silently swaps
        // fields.
        return new FavoriteShop(
                id,
                category,
                unit,
                note,
                yjCode,
                startDate,
                name,
                frequency,
                dosage,
                endDate,
                taken,
                paused,
                genericName,
                selected,
                displayText,
                remarks,
                expired,
                alarmEnabled,
                openingTimes,
                operationStatus,
                repeating,
                prescribed);
    }

    public static final List toUiShops(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // index counts positions from 0, so the first shop gets sequence number 0 and the third
        // gets 2.
        int index = 0;
        for (Object item : iterable) {
            int next = index + 1;
            // After more than Integer.MAX_VALUE items the increment wraps negative, and
            // throwIndexOverflow stops the loop with an exception instead of handing out a
            // negative number.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Elements are cast to FavoriteShop, so a list holding another type fails here with
            // ClassCastException.
            result.add(toUiShop((FavoriteShop) item, index));
            index = next;
        }
        return result;
    }

    public static final FavoriteShop2 toUiShop(FavoriteShop shop, int sequenceNumber) {
        Intrinsics.checkNotNullParameter(shop, "<this>");
        int id = shop.getId();
        String shopName = shop.getShopName();
        String branchName = shop.getBranchName();
        String todayOpeningTime = shop.getTodayOpeningTime();
        String tel = shop.getTel();
        String address = shop.getAddress();
        String longitude = shop.getLongitude();
        String latitude = shop.getLatitude();
        boolean enableCheckedIn = shop.getEnableCheckedIn();
        String logoUrl = shop.getLogoUrl();
        String iconUrl = shop.getIconUrl();
        String openShopRemark = shop.getOpenShopRemark();
        // Only the status code is kept, not the enum.
        int code = shop.getOperationStatus().getCode();
        boolean enableChat = shop.getEnableChat();
        boolean enableNumbering = shop.getEnableNumbering();
        String chatableHour = shop.getChatableHour();
        String homepageUrl = shop.getHomepageUrl();
        boolean alwaysPresentMedicalNotebook = shop.getAlwaysPresentMedicalNotebook();
        boolean autoShareToReceiptComputer = shop.getAutoShareToReceiptComputer();
        boolean supportElectronicPrescription = shop.getSupportElectronicPrescription();
        boolean enableMedicalNotebookAutoRegistration = shop.getEnableMedicalNotebookAutoRegistration();
        // The arguments are positional, as in toFavoriteShop: enableNumbering is passed before
        // enableChat, the reverse of the reads, and both are booleans, so the order here alone
        // decides which flag lands where.
        FavoriteShopBasicInformation basicInformation = new FavoriteShopBasicInformation(
                id,
                sequenceNumber,
                shopName,
                branchName,
                todayOpeningTime,
                tel,
                address,
                longitude,
                latitude,
                enableCheckedIn,
                logoUrl,
                iconUrl,
                openShopRemark,
                code,
                enableNumbering,
                enableChat,
                chatableHour,
                homepageUrl,
                alwaysPresentMedicalNotebook,
                autoShareToReceiptComputer,
                supportElectronicPrescription,
                enableMedicalNotebookAutoRegistration);
        Iterable<WeeklyOpeningTimes> weeklyOpeningTimes = (Iterable) shop.getWeeklyOpeningTimes();
        ArrayList openingTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeklyOpeningTimes, 10));
        for (WeeklyOpeningTimes times : weeklyOpeningTimes) {
            // Each weekly entry carries a fixed 0 as its first argument and the shop's own id,
            // which links it to the basic information built above; the color enum is stored as its
            // getColor() value.
            openingTimes.add(new FavoriteShopWeeklyOpeningTime(0, shop.getId(), times.getOpenTime(), times.getDayName(), times.getColor().getColor()));
        }
        return new FavoriteShop2(basicInformation, openingTimes);
    }

    public static final List<FavoriteShop> toFavoriteShops(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Order follows the input, and each group is converted on its own by toFavoriteShop.
        for (MedicineGroup group : (Iterable<MedicineGroup>) iterable) {
            result.add(toFavoriteShop(group));
        }
        return result;
    }
}
