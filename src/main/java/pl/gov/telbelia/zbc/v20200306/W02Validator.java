package pl.gov.telbelia.zbc.v20200306;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

import java.util.Map;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * Checks the declared family size against the range its composition code allows. The table follows
 * the counts W09 uses: "121" is a married couple with one child, so exactly 3 members.
 */
public class W02Validator implements SimpleValidator<SytuacjaRodziny> {

    /**
     * Allowed family size per family composition code. A singleton needs an exact match, for
     * example "123" accepts only 5, while atLeast is open-ended, for example "127" accepts 9, 10
     * and more. Codes missing from the table are not checked.
     */
    private static final Map<String, Range<Integer>> WIELKOSC = ImmutableMap.<String, Range<Integer>>builder()
            .put("110", Range.singleton(2))
            .put("121", Range.singleton(3))
            .put("122", Range.singleton(4))
            .put("123", Range.singleton(5))
            .put("124", Range.singleton(6))
            .put("125", Range.singleton(7))
            .put("126", Range.singleton(8))
            .put("127", Range.atLeast(9))
            .put("131", Range.singleton(2))
            .put("132", Range.singleton(3))
            .put("133", Range.singleton(4))
            .put("134", Range.atLeast(5))
            .put("135", Range.singleton(2))
            .put("136", Range.singleton(3))
            .put("137", Range.singleton(4))
            .put("138", Range.atLeast(5))
            .put("140", Range.singleton(2))
            .put("151", Range.singleton(3))
            .put("152", Range.singleton(4))
            .put("153", Range.singleton(5))
            .put("154", Range.singleton(6))
            .put("155", Range.singleton(7))
            .put("156", Range.singleton(8))
            .put("157", Range.atLeast(9))
            .put("211", Range.atLeast(2))
            .put("219", Range.atLeast(2))
            .put("221", Range.atLeast(3))
            .put("229", Range.atLeast(3))
            .put("230", Range.atLeast(4))
            .put("310", Range.singleton(1))
            .put("320", Range.atLeast(2))
            .build();

    /**
     * Only the code and the size are read; the members are not looked at here.
     */
    @Override
    public void validate(SytuacjaRodziny target, BasicErrors errors) {
        String kodSkladuRodziny = target.getKodSkladuRodziny();
        Integer wielkosc = target.getWielkosc();
        // A null code gives a null range, because ImmutableMap.get returns null for any missing
        // key.
        Range<Integer> zakres = WIELKOSC.get(kodSkladuRodziny);
        // The check runs only when both the range and the size are known; a missing code or size
        // never produces an error.
        if (zakres != null && wielkosc != null && !zakres.contains(wielkosc)) {
            // The error is attached to wielkosc, not to the code, even though either one may be
            // the wrong one.
            errors.rejectValue("wielkosc", "W02", "Wielkość rodziny niezgodna z kodem składu rodziny");
        }
    }
}
