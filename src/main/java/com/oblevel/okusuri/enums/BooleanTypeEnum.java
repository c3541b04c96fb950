/*
 * A yes/no answer that may still be unanswered (NONE). flag is the answer as sent to the server
 * (null for NONE and OTHER). flagNumber is the code of the generic drug preference the same choice
 * stands for (see PreferGenericDrugTypeEnum: 0 yes, 1 no, 2 leave it to the pharmacy as OTHER);
 * NONE has none.
 */
package com.oblevel.okusuri.enums;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 真偽値の回答種別
 */
public enum BooleanTypeEnum {
    NONE(null, null, ""),
    TRUE(Boolean.TRUE, 0, "はい"),
    FALSE(Boolean.FALSE, 1, "いいえ"),
    OTHER(null, 2, "おまかせ");

    private static final EnumEntries<BooleanTypeEnum> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /** 回答値 */
    private final Boolean flag;

    /** 後発薬希望種別のコード */
    private final Integer flagNumber;

    /** ラベル */
    private final String label;

    BooleanTypeEnum(Boolean flag, Integer flagNumber, String label) {
        this.flag = flag;
        this.flagNumber = flagNumber;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final Boolean getFlag() {
        return flag;
    }

    public final Integer getFlagNumber() {
        return flagNumber;
    }

    public final String getLabel() {
        return label;
    }

    public static BooleanTypeEnum getEnumWithFlagNumber(Integer flagNumber) { return Companion.getEnumWithFlagNumber(flagNumber); }

    public static List<BooleanTypeEnum> toFullList() { return Companion.toFullList(); }

    public static final class Companion {
        private Companion() {}

        /**
         * true gives TRUE, false gives FALSE and null (not answered) gives NONE.
         */
        public final BooleanTypeEnum parse(Boolean flag) {
            if (flag == null) {
                return BooleanTypeEnum.NONE;
            }
            return flag ? BooleanTypeEnum.TRUE : BooleanTypeEnum.FALSE;
        }

        /**
         * 引数のコードに一致するEnumを取得します。該当なし、またはnullの場合はnullを返却します。
         */
        public final BooleanTypeEnum getEnumWithFlagNumber(Integer flagNumber) {
            if (flagNumber == null) {
                return null;
            }
            for (BooleanTypeEnum bte : BooleanTypeEnum.values()) {
                if (flagNumber.equals(bte.getFlagNumber())) {
                    return bte;
                }
            }
            return null;
        }

        /**
         * The choices that can be picked, in order: TRUE, FALSE, OTHER.
         */
        public final List<BooleanTypeEnum> toFullList() {
            return CollectionsKt.listOf(BooleanTypeEnum.TRUE, BooleanTypeEnum.FALSE, BooleanTypeEnum.OTHER);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
