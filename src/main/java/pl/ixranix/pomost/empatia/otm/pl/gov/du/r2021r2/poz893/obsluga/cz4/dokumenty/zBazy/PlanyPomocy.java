package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zBazy;

import com.google.common.base.Strings;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.PlanPomocyIDzialan;
import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the help-plan part of the part 3 and 4 document from a database interview record, taking
 * income figures from the shared Dochody component.
 */
@Component
class PlanyPomocy {

    @Autowired
    private Dochody dochody;

    /**
     * The three income fields come from Dochody, and the same Dochody calls also fill the
     * interview part, so both sections show identical figures.
     */
    Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy(Wywiad wywiad) {
        return new PlanPomocyIDzialan()
                .withLacznyDochodWRodzinie(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad))
                .withFormyIZakresPomocy(formyIZakresPomocy(wywiad));
    }

    /**
     * Returns null when none of the four help forms has text, so an empty FormyIZakresPomocy
     * element is never produced. The element is built as soon as any single form is present.
     */
    private FormyIZakresPomocy formyIZakresPomocy(Wywiad wywiad) {
        FormyIZakresPomocy.SwiadczeniaPieniezne pPieniezna = formyIZakresPomocySpieniezne(wywiad);
        FormyIZakresPomocy.SwiadczeniaNiepieniezne pNpieniezna = formyIZakresPomocySNiepieniezne(wywiad);
        FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze pNpienieznaUslugi = formyIZakresPomocySNiepieniezneUslugi(wywiad);
        FormyIZakresPomocy.PracaSocjalna pPraca = formyIZakresPomocyPracaSocjalna(wywiad);
        return pPieniezna == null && pNpieniezna == null && pNpienieznaUslugi == null && pPraca == null ? null :
                new FormyIZakresPomocy()
                        .withPracaSocjalna(pPraca)
                        .withSwiadczeniaNiepieniezne(pNpieniezna)
                        .withSwiadczeniaNiepieniezneUslugiOpiekuncze(pNpienieznaUslugi)
                        .withSwiadczeniaPieniezne(pPieniezna);
    }

    /**
     * A null or empty description means no cash benefit, and the element is left out.
     * Whitespace-only text is not empty here and is kept.
     */
    private FormyIZakresPomocy.SwiadczeniaPieniezne formyIZakresPomocySpieniezne(Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getPomocPien()) ? new FormyIZakresPomocy.SwiadczeniaPieniezne().withOpis(wywiad.getPomocPien()) : null;
    }

    private FormyIZakresPomocy.SwiadczeniaNiepieniezne formyIZakresPomocySNiepieniezne(Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getPomocNat()) ? new FormyIZakresPomocy.SwiadczeniaNiepieniezne().withOpis(wywiad.getPomocNat()) : null;
    }

    private FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze formyIZakresPomocySNiepieniezneUslugi(Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getPomocUsl()) ? new FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze().withOpis(wywiad.getPomocUsl()) : null;
    }

    /**
     * Like the other three form builders, this one keys only on the text field, and the text is
     * copied without trimming.
     */
    private FormyIZakresPomocy.PracaSocjalna formyIZakresPomocyPracaSocjalna(Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getPomocPraca()) ? new FormyIZakresPomocy.PracaSocjalna().withOpis(wywiad.getPomocPraca()) : null;
    }

}
