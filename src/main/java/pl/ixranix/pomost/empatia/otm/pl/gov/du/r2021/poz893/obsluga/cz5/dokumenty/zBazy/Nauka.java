package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import com.google.common.base.Strings;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.pomost.orm.Wywiad8;

@Component
class Nauka {

    /**
     * Returns null when all four school fields are null or empty. A set study flag alone does not
     * produce this section.
     */
    Dokument.TrescDokumentu.Wywiad.Nauka nauka(Wywiad8 wywiad) {
        // Only the exact value "t" maps to T. Anything else, including null or "T", maps to N.
        return brakDanych(wywiad) ? null
                : new Dokument.TrescDokumentu.Wywiad.Nauka()
                .withCzyNauka("t".equals(wywiad.getCzyUczySie()) ? TakNie.T : TakNie.N)
                .withKlasaRok(ExtraInts.tryParseNullable(wywiad.getSzkola()))
                .withNazwaSzkoly(StringUtils.trimToNull(wywiad.getW8nazwaSzkoly()))
                .withSemestr(ExtraInts.tryParseNullable(wywiad.getW8semestr()))
                .withTypSzkoly(StringUtils.trimToNull(wywiad.getW8typSzkoly()));
    }

    /**
     * Whitespace-only text counts as data here, so the section can be produced with all fields
     * null after trimming.
     */
    private boolean brakDanych(Wywiad8 wywiad) {
        return
                Strings.isNullOrEmpty(wywiad.getSzkola()) &&
                        Strings.isNullOrEmpty(wywiad.getW8nazwaSzkoly()) &&
                        Strings.isNullOrEmpty(wywiad.getW8semestr()) &&
                        Strings.isNullOrEmpty(wywiad.getW8typSzkoly());
    }

}
