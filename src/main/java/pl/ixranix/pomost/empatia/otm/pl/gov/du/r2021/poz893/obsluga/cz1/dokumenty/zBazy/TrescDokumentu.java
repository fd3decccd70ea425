/*
 * Assembles the top-level document content from a stored interview by handing each section to an
 * injected component. trescDokumentu fills the reporter, diagnosis and help plan sections, then
 * the interview section. The interview section in turn gathers address, current help, income,
 * household, housing, needs, social worker, family situation, expenses and health data. The class
 * keeps no per-call state, and the sections are built one after another in the order the calls are
 * written.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class TrescDokumentu {

    /**
     * Each collaborator builds one section and stays null until Spring injection, so this class
     * must be taken from the container, not created with new.
     */
    @Autowired
    private Adresy adresy;
    @Autowired
    private AktualnaPomoc aktualnaPomoc;
    @Autowired
    private Dochody dochody;
    @Autowired
    private Mieszkania mieszkania;
    @Autowired
    private Potrzeby potrzeby;
    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private SytuacjeRodzinna sytuacjeRodzinna;
    @Autowired
    private Wydatki wydatki;
    @Autowired
    private Zdrowie zdrowie;
    @Autowired
    private InformacjeOZglaszajacymProblem zglaszajacy;
    @Autowired
    private DiagnozaSytuacjiOsoby diagnozaSytuacjiOsoby;
    @Autowired
    private PlanyPomocy planyPomocy;

    /**
     * Builds the document content from the interview; each section comes from its own component.
     */
    Dokument.TrescDokumentu trescDokumentu(@Nonnull Wywiad wywiad) {
        // Arguments run left to right, so the reporter section is built first and the interview
        // section last. An exception in any component stops the whole document.
        return new Dokument.TrescDokumentu()
                .withInformacjeOZglaszajacymProblem(zglaszajacy.informacjeOZglaszajacymProblem(wywiad))
                .withDiagnozaSytuacjiOsoby(diagnozaSytuacjiOsoby.diagnozaSytuacjiOsoby(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocy(wywiad))
                .withWywiad(wywiad(wywiad));
    }

    /**
     * Fills the interview section; the report date is taken from getData6, and null dates stay
     * null.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad wywiad) {
        // Both dates go through fromNullable. The three income figures come from Dochody, which
        // turns null into zero and rounds to two decimals, so they are never null. The address is
        // taken from the interview's own person.
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(wywiad.getOsoba()))
                .withAktualnaPomoc(aktualnaPomoc.aktualnaPomoc(wywiad))
                .withDataWywiadu(LocalDates.fromNullable(wywiad.getDataWywiadu()))
                .withDataZgloszenia(LocalDates.fromNullable(wywiad.getData6()))
                .withDochod(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withGospodarstwo(rodziny.gospodarstwa(wywiad))
                .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad))
                .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
                .withMieszkanie(mieszkania.mieszkanie(wywiad))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withSytuacjaRodziny(sytuacjeRodzinna.sytuacjaRodziny(wywiad))
                .withWydatki(wydatki.wydatki(wywiad))
                .withZdrowie(zdrowie.zdrowie(wywiad));
    }

}
