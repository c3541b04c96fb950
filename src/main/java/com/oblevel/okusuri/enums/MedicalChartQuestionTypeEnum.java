/*
 * The questions of a patient's medical chart, in display order. code is the question id sent in
 * answers; type decides the input (see MedicalChartTypeEnum); checkList holds the choices of the
 * check and radio kinds; hint is the placeholder of the free text, or the date picker title of a
 * date question; maxYear is the last year the date picker offers. Questions with a jahisNumber are
 * also written to the JAHIS notebook as record 2 (患者特記: 1 アレルギー歴, 2 副作用歴, 3 既往歴).
 * showQuestion lists the sexes the question is shown to.
 */
package com.oblevel.okusuri.enums;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * カルテの設問
 */
public enum MedicalChartQuestionTypeEnum {
    QUESTION_1(1, "アレルギー", "食べ物や薬でアレルギーを起こしたことがありますか", MedicalChartTypeEnum.BOOL_CHECK,
            "その他のアレルギー", 100, null,
            CollectionsKt.listOf("卵", "牛乳", "小麦", "そば", "落花生", "えび・かに", "花粉", "薬"), "1",
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_2(2, "副作用", "薬を使って副作用が出たことがありますか", MedicalChartTypeEnum.BOOL_TEXT,
            "薬の名前と症状", 100, null, null, "2",
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_3(3, "既往歴", "これまでにかかった病気はありますか", MedicalChartTypeEnum.BOOL_CHECK,
            "その他の病気", 100, null,
            CollectionsKt.listOf("高血圧", "糖尿病", "心臓病", "腎臓病", "肝臓病", "喘息", "緑内障", "前立腺肥大症", "胃潰瘍"), "3",
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_4(4, "治療中の病気", "現在治療中の病気はありますか", MedicalChartTypeEnum.BOOL_TEXT,
            "病名", 100, null, null, null,
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_5(5, "他院の薬", "ほかの医療機関でもらっている薬はありますか", MedicalChartTypeEnum.BOOL_TEXT,
            "薬の名前", 100, null, null, null,
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_6(6, "市販薬・サプリメント", "市販薬や健康食品、サプリメントを使っていますか", MedicalChartTypeEnum.BOOL_TEXT,
            "商品名", 100, null, null, null,
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_7(7, "飲酒", "お酒を飲みますか", MedicalChartTypeEnum.RADIO,
            null, 0, null, CollectionsKt.listOf("飲まない", "ときどき飲む", "毎日飲む"), null,
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_8(8, "喫煙", "たばこを吸いますか", MedicalChartTypeEnum.RADIO,
            null, 0, null, CollectionsKt.listOf("吸わない", "吸う", "以前吸っていた"), null,
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_9(9, "車の運転", "車の運転や危険を伴う機械の操作をしますか", MedicalChartTypeEnum.BOOL,
            null, 0, null, null, null,
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN)),
    QUESTION_10(10, "授乳", "授乳中ですか", MedicalChartTypeEnum.BOOL,
            null, 0, null, null, null,
            CollectionsKt.listOf(SexTypeEnum.WOMAN)),
    QUESTION_11(11, "妊娠", "妊娠していますか", MedicalChartTypeEnum.BOOL_DATE,
            "出産予定日", 0, Calendar.getInstance().get(Calendar.YEAR) + 1, null, null,
            CollectionsKt.listOf(SexTypeEnum.WOMAN)),
    QUESTION_12(12, "かかりつけ薬剤師", "かかりつけ薬剤師はいますか", MedicalChartTypeEnum.PHARMACIST,
            null, 0, null, null, null,
            CollectionsKt.listOf(SexTypeEnum.MAN, SexTypeEnum.WOMAN));

    private static final EnumEntries<MedicalChartQuestionTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    /** 設問ID */
    private final int code;

    /** 設問名 */
    private final String label;

    /** 設問文 */
    private final String text;

    /** 設問形式 */
    private final MedicalChartTypeEnum type;

    /** 入力欄のヒント（日付の設問では日付選択のタイトル） */
    private final String hint;

    /** 入力欄の最大文字数 */
    private final int maxLength;

    /** 日付選択の最大年 */
    private final Integer maxYear;

    /** 選択肢 */
    private final List<String> checkList;

    /** JAHIS 患者特記種別 */
    private final String jahisNumber;

    /** 設問を表示する性別 */
    private final List<SexTypeEnum> showQuestion;

    MedicalChartQuestionTypeEnum(int code, String label, String text, MedicalChartTypeEnum type, String hint,
                                 int maxLength, Integer maxYear, List<String> checkList, String jahisNumber,
                                 List<SexTypeEnum> showQuestion) {
        this.code = code;
        this.label = label;
        this.text = text;
        this.type = type;
        this.hint = hint;
        this.maxLength = maxLength;
        this.maxYear = maxYear;
        this.checkList = checkList;
        this.jahisNumber = jahisNumber;
        this.showQuestion = showQuestion;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    public final String getText() {
        return text;
    }

    public final MedicalChartTypeEnum getType() {
        return type;
    }

    public final String getHint() {
        return hint;
    }

    public final int getMaxLength() {
        return maxLength;
    }

    public final Integer getMaxYear() {
        return maxYear;
    }

    public final List<String> getCheckList() {
        return checkList;
    }

    public final String getJahisNumber() {
        return jahisNumber;
    }

    public final List<SexTypeEnum> getShowQuestion() {
        return showQuestion;
    }
}
