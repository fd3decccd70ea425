package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Assembles the help and action plan section of the interview document.
 */
@Component
class PlanyPomocy {

    @Autowired
    private Dochody dochody;

    /**
     * Income totals, per-person income and the income criterion all come from Dochody. The help
     * forms are attached only when at least one description is present.
     */
    Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy(Wywiad wywiad) {

        return new Dokument.TrescDokumentu.PlanPomocyIDzialan()
                .withLacznyDochodWRodzinie(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad))
                .withFormyIZakresPomocy(formyIZakresPomocy(wywiad));
    }

    private FormyIZakresPomocy formyIZakresPomocy(Wywiad wywiad) {
        SwiadczeniaPieniezne pPieniezna = formyIZakresPomocySpieniezne(wywiad);
        SwiadczeniaNiepieniezne pNpieniezna = formyIZakresPomocySNiepieniezne(wywiad);
        SwiadczeniaNiepieniezneUslugiOpiekuncze pNpienieznaUslugi = formyIZakresPomocySNiepieniezneUslugi(wywiad);
        PracaSocjalna pPraca = formyIZakresPomocyPracaSocjalna(wywiad);

        // Returns null when all four help forms are absent, so the document leaves out the whole
        // element instead of holding an empty wrapper. If any one form is present, the wrapper is
        // built and the absent ones stay null.
        return pPieniezna==null && pNpieniezna==null && pNpienieznaUslugi==null && pPraca==null ? null : new FormyIZakresPomocy()
                .withPracaSocjalna(pPraca)
                .withSwiadczeniaNiepieniezne(pNpieniezna)
                .withSwiadczeniaNiepieniezneUslugiOpiekuncze(pNpienieznaUslugi)
                .withSwiadczeniaPieniezne(pPieniezna);
    }

    /**
     * Each help-form builder follows the same rule: a null or empty description gives null, and
     * any other text, even whitespace only, is copied untrimmed into the description.
     */
    private SwiadczeniaPieniezne formyIZakresPomocySpieniezne(Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getPomocPien()) ?
                new SwiadczeniaPieniezne().withOpis(wywiad.getPomocPien()) :
                null;
    }

    private SwiadczeniaNiepieniezne formyIZakresPomocySNiepieniezne(Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getPomocNat()) ?
                new SwiadczeniaNiepieniezne().withOpis(wywiad.getPomocNat()):
                null;
    }

    private SwiadczeniaNiepieniezneUslugiOpiekuncze formyIZakresPomocySNiepieniezneUslugi(Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getPomocUsl()) ?
                new SwiadczeniaNiepieniezneUslugiOpiekuncze().withOpis(wywiad.getPomocUsl()):
                null;
    }

    private PracaSocjalna formyIZakresPomocyPracaSocjalna(Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getPomocPraca()) ?
                new PracaSocjalna().withOpis(wywiad.getPomocPraca()) :
                null;
    }
}
