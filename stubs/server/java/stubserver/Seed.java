package stubserver;

import java.util.List;

/**
 * Seed data the stand-in starts from: pharmacies, the medicine catalogues that are searched, the pre-send
 * questionnaire, each pharmacy's announcements, the pharmacy-system connection tokens and the dispensings Mynaportal
 * holds. Everything else is created by requests.
 */
final class Seed {
    private Seed() {
    }

    /** hours: Monday..Sunday as "9:00-19:00", or null when closed. */
    record Shop(int id, String code, String name, String branch, String address, String tel, double latitude,
                double longitude, String[] hours, boolean chat, boolean numbering, boolean checkIn,
                boolean electronicPrescription, boolean autoRegistration) {
        String fullName() {
            return name + " " + branch;
        }
    }

    static final List<Shop> SHOPS = List.of(
            new Shop(101, "SHOP101", "みどり薬局", "新宿駅前店", "東京都新宿区西新宿1-1-1", "03-0000-0101", 35.6909, 139.6995,
                    new String[]{"9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-13:00", null},
                    true, true, true, true, true),
            new Shop(102, "SHOP102", "みどり薬局", "渋谷店", "東京都渋谷区道玄坂2-2-2", "03-0000-0102", 35.6580, 139.6982,
                    new String[]{"10:00-20:00", "10:00-20:00", "10:00-20:00", "10:00-20:00", "10:00-20:00", "10:00-18:00", "10:00-18:00"},
                    true, false, true, true, false),
            new Shop(103, "SHOP103", "さくら調剤薬局", "池袋東口店", "東京都豊島区南池袋1-3-3", "03-0000-0103", 35.7295, 139.7109,
                    new String[]{"9:00-18:00", "9:00-18:00", null, "9:00-18:00", "9:00-18:00", "9:00-12:00", null},
                    true, true, false, true, true),
            new Shop(104, "SHOP104", "あおば薬局", "横浜西口店", "神奈川県横浜市西区南幸1-4-4", "045-000-0104", 35.4658, 139.6201,
                    new String[]{"9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-19:00", null, null},
                    false, false, true, false, false),
            new Shop(105, "SHOP105", "ひまわり薬局", "大阪梅田店", "大阪府大阪市北区梅田3-5-5", "06-0000-0105", 34.7025, 135.4959,
                    new String[]{"9:00-20:00", "9:00-20:00", "9:00-20:00", "9:00-20:00", "9:00-20:00", "9:00-17:00", "9:00-17:00"},
                    true, true, true, true, true),
            new Shop(106, "SHOP106", "こもれび薬局", "札幌大通店", "北海道札幌市中央区大通西6-6", "011-000-0106", 43.0606, 141.3497,
                    new String[]{"9:30-18:30", "9:30-18:30", "9:30-18:30", "9:30-18:30", "9:30-18:30", null, null},
                    true, false, false, true, false),
            new Shop(107, "SHOP107", "みどり薬局", "福岡天神店", "福岡県福岡市中央区天神1-7-7", "092-000-0107", 33.5902, 130.3990,
                    new String[]{"9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-13:00", null},
                    true, false, false, false, false),
            new Shop(108, "SHOP108", "さくら調剤薬局", "名古屋駅前店", "愛知県名古屋市中村区名駅1-8-8", "052-000-0108", 35.1709, 136.8815,
                    new String[]{"9:00-18:00", "9:00-18:00", "9:00-18:00", "9:00-18:00", "9:00-18:00", null, null},
                    true, false, false, false, false),
            new Shop(109, "SHOP109", "あおば薬局", "仙台駅前店", "宮城県仙台市青葉区中央1-9-9", "022-000-0109", 38.2601, 140.8824,
                    new String[]{"9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-19:00", "9:00-17:00", null},
                    true, false, false, false, false),
            new Shop(110, "SHOP110", "ひまわり薬局", "広島本通店", "広島県広島市中区本通1-10-10", "082-000-0110", 34.3930, 132.4580,
                    new String[]{"10:00-19:00", "10:00-19:00", "10:00-19:00", "10:00-19:00", "10:00-19:00", "10:00-18:00", null},
                    true, false, false, false, false));

    /** Prescription medicines searched by keyword: sales company, product name, YJ code. */
    static final List<String[]> MEDICINES = List.of(
            new String[]{"サンプル製薬", "ロキソプロフェンNa錠60mg", "1149019F1560"},
            new String[]{"サンプル製薬", "アムロジピン錠5mg", "2171022F1093"},
            new String[]{"見本ファーマ", "レバミピド錠100mg", "2329021F1110"},
            new String[]{"見本ファーマ", "アセトアミノフェン錠200mg", "1141007F1063"},
            new String[]{"テスト薬品", "カルボシステイン錠500mg", "2233002F2030"},
            new String[]{"テスト薬品", "メトホルミン塩酸塩錠250mg", "3962002F1041"},
            new String[]{"サンプル製薬", "ファモチジン錠20mg", "2325003F2014"},
            new String[]{"見本ファーマ", "モンテルカスト錠10mg", "4490025F1023"});

    /** Medicine guide (siori) entries: id, name, company. */
    static final List<String[]> SIORI = List.of(
            new String[]{"S0001", "ロキソプロフェンNa錠60mg", "サンプル製薬"},
            new String[]{"S0002", "アムロジピン錠5mg", "サンプル製薬"},
            new String[]{"S0003", "レバミピド錠100mg", "見本ファーマ"},
            new String[]{"S0004", "アセトアミノフェン錠200mg", "見本ファーマ"},
            new String[]{"S0005", "カルボシステイン錠500mg", "テスト薬品"},
            new String[]{"S0006", "ファモチジン錠20mg", "サンプル製薬"});

    /** Over-the-counter medicines looked up by JAN code: jan, name, category, feature, usage, source. */
    static final List<String[]> OTC = List.of(
            new String[]{"4900000000016", "かぜ薬サンプル顆粒", "総合かぜ薬", "のどの痛み、発熱に", "1日3回食後に1包", "jsm"},
            new String[]{"4900000000023", "胃腸薬サンプル錠", "胃腸薬", "胃もたれ、胸やけに", "1日3回食後に2錠", "jsm"},
            new String[]{"4900000000030", "目薬サンプル", "点眼薬", "目の疲れに", "1日5-6回1-2滴", "sugi"});

    /** Pre-send questionnaire: id, item code, title, placeholder, choices (may be empty). */
    static final List<Object[]> ENQUETE = List.of(
            new Object[]{1, "BOOL", "ジェネリック医薬品を希望しますか", null, List.of()},
            new Object[]{2, "BOOL_TEXT", "アレルギーはありますか", "例：卵、花粉", List.of()},
            new Object[]{3, "BOOL_RADIO", "妊娠中または授乳中ですか", null, List.of("妊娠中", "授乳中")},
            new Object[]{4, "TEXT", "その他、薬剤師に伝えたいこと", "自由にご記入ください", List.of()});

    /** Announcements each pharmacy has published: shop id, title, content, days ago. */
    static final List<Object[]> ANNOUNCEMENTS = List.of(
            new Object[]{101, "年末年始の営業について", "12月31日から1月3日まで休業いたします。", 1},
            new Object[]{101, "インフルエンザ予防接種のご案内", "店頭にてご予約を受け付けております。", 6},
            new Object[]{102, "営業時間変更のお知らせ", "土日の営業時間を10時から18時に変更しました。", 2},
            new Object[]{103, "駐車場のご案内", "提携駐車場をご利用いただけます。", 3},
            new Object[]{105, "お薬手帳アプリのご案内", "お薬手帳の自動登録に対応しました。", 4});

    /** Files a pharmacy attached to an announcement, by its title (the stand-in makes them from their names). */
    static final java.util.Map<String, List<String>> ANNOUNCEMENT_FILES = java.util.Map.of(
            "インフルエンザ予防接種のご案内", List.of("予約の流れ.png", "予防接種のご案内.pdf"));

    /** Pharmacy-system connection tokens: token, shop code, patient (last, first, last kana, first kana, sex, birth, tel) or null. */
    static final List<Object[]> CONNECTION_TOKENS = List.of(
            new Object[]{"kfc-demo-1", "SHOP101", new String[]{"山田", "花子", "ヤマダ", "ハナコ", "1", "1985-04-01", "09000000001"}},
            new Object[]{"kfc-demo-2", "SHOP105", null});

    /** Dispensings the national portal (Mynaportal) holds for every linked patient: days ago, pharmacy, medicine, usage, days. */
    static final List<Object[]> MYNAPORTAL = List.of(
            new Object[]{30, "みどり薬局", "アムロジピン錠5mg", "１日１回朝食後", 28},
            new Object[]{60, "さくら薬局", "ファモチジン錠20mg", "１日２回朝夕食後", 14});
}
