package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Settling into the new environment, from the part 6 answers kept in Wywiad9; blank values become
 * null.
 */
@Component
class NoweSrodowisko {

    /**
     * Every text field is trimmed, so whitespace-only answers leave their elements out.
     */
    Dokument.TrescDokumentu.Wywiad.NoweSrodowisko noweSrodowisko(Wywiad9 w9) {
        return new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko()
                .withZainteresowania(StringUtils.trimToNull(w9.getZainteresowania()))
                .withOpis(StringUtils.trimToNull(w9.getJakSieCzuje()))
                .withKlopoty(StringUtils.trimToNull(w9.getSprawiajaKlopoty()))
                .withZnajomi(StringUtils.trimToNull(w9.getMaZnajomych()))
                .withCzyObowiazekSzkolny(czyObowiazekSzkolny(w9))
                .withSzkoly(StringUtils.trimToNull(w9.getDzieciSzkola2()))
                .withTrudnosci(StringUtils.trimToNull(w9.getNajwiecejTrudnosci()))
                .withInnaInstytucjaUwagi(StringUtils.trimToNull(w9.getWieInne()));
    }

    /**
     * The answer is kept as "t" or "n"; no answer leaves the element out.
     */
    private TakNie czyObowiazekSzkolny(Wywiad9 w9) {
        String odp = StringUtils.trimToNull(w9.getDzieciSzkola());
        if (odp == null) {
            return null;
        }
        // Any answer other than "t", in either case, counts as no, so "x" gives N.
        return "t".equalsIgnoreCase(odp) ? TakNie.T : TakNie.N;
    }
}
