package pl.ixranix.pomost.action.zbiorycentralne.v20200306;

import com.google.common.collect.ImmutableSet;

/**
 * Settings of the checks of a central collection file shared by the checks and the validation
 * screen.
 */
final class WalidacjeZbioru {

    /**
     * Benefit code groups (matched by code prefix) to which rule W20a, the age of the family
     * situation description, does not apply.
     */
    static final ImmutableSet<String> W20a_GRUPY_SW_WYLACZONE = ImmutableSet.of("111000", "115000", "118000", "140", "19001", "19002",
            "206000", "207", "208", "209x", "214", "214x", "214y", "217000", "320", "408", "409x", "4302");

    /**
     * Holds only settings shared with the validation screen. The private constructor keeps it from
     * being instantiated.
     */
    private WalidacjeZbioru() {
    }
}
