package pl.ixranix.pomost.autonumery;

/**
 * The automatic counters of the office, each with the suffix DaneUzytkownikaDAO.formatNumer takes:
 * applications, interviews, decisions, lists, clients, other.
 */
public enum AutonumerAuto {
    WN("Wn"),
    WY("Wy"),
    D("D"),
    L("L"),
    KL("Kl"),
    /**
     * Suffixes are handed on exactly as written, the lower-case one here included.
     */
    KR("kr");

    private final String sufiks;

    AutonumerAuto(String sufiks) {
        this.sufiks = sufiks;
    }

    public String getSufiks() {
        return sufiks;
    }
}
