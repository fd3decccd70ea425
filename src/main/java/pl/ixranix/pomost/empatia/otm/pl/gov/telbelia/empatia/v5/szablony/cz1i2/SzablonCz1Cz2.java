package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class SzablonCz1Cz2 {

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
    private Przyczyny przyczyny;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private SytuacjaRodzinna sytuacjaRodzinna;
    @Autowired
    private UbiegajacySie ubiegajacySie;
    @Autowired
    private Wydatki wydatki;
    @Autowired
    private Zdrowie zdrowie;
    @Autowired
    private DaneDokumentow daneDokumentow;
    @Autowired
    private OpisyDokumentow opisyDokumentow;
    @Autowired
    private OpisySzablonow opisySzablonow;
    @Autowired
    private TrescDokumentu trescDokumentu;

    /**
     * Returns absent when the interview's description kind is neither "01" nor "03", so callers
     * must handle the case where no template is produced.
     */
    public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {

        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad szablonOTM = new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad();

        // trimToEmpty turns a null or padded code into a plain string, so a null kind falls to the
        // default branch instead of throwing in the switch.
        switch (StringUtils.trimToEmpty(wywiad.getRodzajOpisuSyt())) {
            // Code "01" maps to template kind "1" and "03" to "2"; any other code yields no
            // template.
            case "01": {
                szablonOTM.setRodzaj("1");
                break;
            }
            case "03": {
                szablonOTM.setRodzaj("2");
                break;
            }
            default:
                return Optional.absent();
        }

        // The kind must already be set here, because document data is chosen by parsing it back to
        // an int: "1" gives 1, "2" gives 2.
        szablonOTM.withWersja(WersjaFormularzy.WERSJA_5.getWartosc())
                .withUproszczony(false)
                .withOpis(opisySzablonow.opisSzablonu(wywiad))
                .withDokument(Serializacja.marshal(new Dokument()
                        .withDaneDokumentu(
                                daneDokumentow.daneDokumentuTyp(Integer.parseInt(szablonOTM.getRodzaj()))
                        )
                        .withOpisDokumentu(opisyDokumentow.opisDokumentuTyp(wywiad))
                        .withTrescDokumentu(
                                trescDokumentu.trescDokumentu(wywiad, wywiad(wywiad))
                        )));
        return Optional.of(szablonOTM);
    }

    /**
     * Assembles the interview body by delegating each section to its own bean; dates are converted
     * only when present and stay null otherwise.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(pl.ixranix.pomost.orm.Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdres(adresy.adres(wywiad.getOsoba()))
                .withAktualnaPomoc(aktualnaPomoc.aktualnaPomoc(wywiad))
                .withDataWywiadu(wywiad.getDataWywiadu() == null ? null : LocalDates.from(wywiad.getDataWywiadu()))
                .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
                .withDataZgloszenia(wywiad.getData6() == null ? null : LocalDates.from(wywiad.getData6()))
                .withDochod(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withGospodarstwo(rodziny.gospodarstwa(wywiad))
                .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad))
                .withMieszkanie(mieszkania.mieszkanie(wywiad))
                .withOsobaUbiegajacaSie(ubiegajacySie.osobaUbiegajacaSie(wywiad))
                .withPomocUbiegajacejSie(ubiegajacySie.pomocUbiegajacejSie(wywiad))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withPrzyczyny(przyczyny.przyczyny(wywiad))
                .withSytuacjaRodziny(sytuacjaRodzinna.sytuacjaRodziny(wywiad))
                .withWydatki(wydatki.wydatki(wywiad))
                .withZdrowie(zdrowie.zdrowie(wywiad));
    }

}
