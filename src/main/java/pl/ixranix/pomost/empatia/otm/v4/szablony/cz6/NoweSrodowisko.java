package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Settling into the new environment, from the part 6 answers kept in Wywiad9; blank values
 * become null.
 */
@Component
public class NoweSrodowisko {

    public Dokument.TrescDokumentu.Wywiad.NoweSrodowisko noweSrodowisko(Wywiad9 w9) {
        // The element is always built, even when every answer is blank.
        return new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko()
                .withZainteresowania(StringUtils.trimToNull(w9.getZainteresowania()))
                .withOpis(StringUtils.trimToNull(w9.getJakSieCzuje()))
                .withKlopoty(StringUtils.trimToNull(w9.getSprawiajaKlopoty()))
                .withZnajomi(StringUtils.trimToNull(w9.getMaZnajomych()))
                .withCzyObowiazekSzkolny(czyObowiazekSzkolny(w9))
                .withSzkoly(StringUtils.trimToNull(w9.getDzieciSzkola2()))
                .withTrudnosci(StringUtils.trimToNull(w9.getNajwiecejTrudnosci()))
                .withInstytucje(instytucje(w9));
    }

    /**
     * The answer is kept as "t" or "n" (the part 6 import writes it so); no answer leaves the
     * element out.
     */
    private TakNie czyObowiazekSzkolny(Wywiad9 w9) {
        // An answer made only of spaces counts as no answer.
        String odp = StringUtils.trimToNull(w9.getDzieciSzkola());
        if (odp == null) {
            return null;
        }
        // "t" and "T" give T. Any other text, such as "tak" or "x", gives N.
        return "t".equalsIgnoreCase(odp) ? TakNie.T : TakNie.N;
    }

    /**
     * Only the remarks on other institutions are kept, so without them the element is omitted.
     */
    private Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje instytucje(Wywiad9 w9) {
        String uwagi = StringUtils.trimToNull(w9.getWieInne());
        if (uwagi == null) {
            return null;
        }
        return new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje()
                .withInstytucjaUwagi(uwagi);
    }
}
