package pl.ixranix.pomost.empatia.csizs.pi.ceidg;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneFirmyTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneNipTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDanePelneTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneRegonTyp;
import pl.ixranix.pomost.module.empatia.form.EmpatiaForm;

/**
 * Static builders that copy the CEIDG search fields of the order page into the criteria of the
 * business register (CEIDG); values are trimmed and an empty field is sent as null.
 */
public final class KryteriaCEIDG {

    /**
     * Only static builders; no instances.
     */
    private KryteriaCEIDG() {
    }

    public static KryteriaWymDaneNipTyp kryteriaWymDaneNipTyp(@Nonnull EmpatiaForm form) {
        // A blank field such as "  " becomes null. The criterion object itself is still returned,
        // never null.
        return new KryteriaWymDaneNipTyp().withNip(StringUtils.trimToNull(form.getCeidgNip()));
    }

    /**
     * Only the PESEL is filled in this person criterion.
     */
    public static KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp(@Nonnull EmpatiaForm form) {
        return new KryteriaWymDaneOsobyTyp().withPesel(StringUtils.trimToNull(form.getCeidgPesel()));
    }

    public static KryteriaWymDaneRegonTyp kryteriaWymDaneRegonTyp(@Nonnull EmpatiaForm form) {
        return new KryteriaWymDaneRegonTyp().withRegon(StringUtils.trimToNull(form.getCeidgRegon()));
    }

    public static KryteriaWymDaneFirmyTyp kryteriaWymDaneFirmyTyp(@Nonnull EmpatiaForm form) {
        return new KryteriaWymDaneFirmyTyp().withNazwaFirmy(StringUtils.trimToNull(form.getCeidgNazwaFirmy()));
    }

    public static KryteriaWymDanePelneTyp kryteriaWymDanePelneTyp(@Nonnull EmpatiaForm form) {
        // Each builder returns a criterion even for an empty field, so a caller's null check
        // cannot tell that the field was blank.
        return new KryteriaWymDanePelneTyp().withNumerWpisu(StringUtils.trimToNull(form.getCeidgNumerWpisu()));
    }
}
