/*
 * A fixed lookup table from numeric ID strings to placement ID strings, filled once in the
 * constructor. Callers query it with HashMap's get, which returns null for any key not in the
 * table.
 */
package ad.reward;

import java.util.HashMap;

public final class AdUnitIdMap extends HashMap<String, String> {
    /**
     * Puts 37 entries with distinct keys, so no put overwrites an earlier one. The map stays
     * mutable after construction, and its iteration order does not follow this order.
     */
    public AdUnitIdMap() {
        put("945815850", "TOPON_PLACEMENT_ID_01");
        put("945815846", "TOPON_PLACEMENT_ID_02");
        put("945815839", "TOPON_PLACEMENT_ID_03");
        put("945815836", "TOPON_PLACEMENT_ID_04");
        put("945815830", "TOPON_PLACEMENT_ID_05");
        put("945815827", "TOPON_PLACEMENT_ID_06");
        put("945815777", "TOPON_PLACEMENT_ID_07");
        put("945815776", "TOPON_PLACEMENT_ID_08");
        put("945815770", "TOPON_PLACEMENT_ID_09");
        put("945815767", "TOPON_PLACEMENT_ID_10");
        put("945815764", "TOPON_PLACEMENT_ID_11");
        put("945815762", "TOPON_PLACEMENT_ID_12");
        put("945815759", "TOPON_PLACEMENT_ID_13");
        put("945815754", "TOPON_PLACEMENT_ID_14");
        put("945815751", "TOPON_PLACEMENT_ID_15");
        put("945815747", "TOPON_PLACEMENT_ID_16");
        put("945815742", "TOPON_PLACEMENT_ID_17");
        put("945815736", "TOPON_PLACEMENT_ID_18");
        put("945815733", "TOPON_PLACEMENT_ID_19");
        put("945815725", "TOPON_PLACEMENT_ID_20");
        put("945815719", "TOPON_PLACEMENT_ID_21");
        put("945815715", "TOPON_PLACEMENT_ID_22");
        put("945815713", "TOPON_PLACEMENT_ID_23");
        put("945815710", "TOPON_PLACEMENT_ID_24");
        put("945815703", "TOPON_PLACEMENT_ID_25");
        put("945815698", "TOPON_PLACEMENT_ID_26");
        put("945815696", "TOPON_PLACEMENT_ID_27");
        put("945815691", "TOPON_PLACEMENT_ID_28");
        put("945815684", "TOPON_PLACEMENT_ID_29");
        put("945835247", "TOPON_PLACEMENT_ID_30");
        put("945815679", "TOPON_PLACEMENT_ID_31");
        put("945835243", "TOPON_PLACEMENT_ID_32");
        put("945815672", "TOPON_PLACEMENT_ID_33");
        put("945835240", "TOPON_PLACEMENT_ID_34");
        put("945815660", "TOPON_PLACEMENT_ID_35");
        put("945815657", "TOPON_PLACEMENT_ID_36");
        put("945815652", "TOPON_PLACEMENT_ID_37");
    }
}
