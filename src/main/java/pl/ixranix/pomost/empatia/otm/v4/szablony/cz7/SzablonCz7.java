/*
 * Builds the outgoing part 7 interview template, form version 4, from a stored interview whose
 * description kind is "15". generuj fills the template's metadata and embeds a serialized
 * Dokument. Injected helpers supply its data and description blocks, and wywiad supplies its
 * content block. wywiad gathers the address, people, income, needs, worker and family-situation
 * sections from other injected beans and adds the benefit text from swiadczenia. The class keeps
 * no state beyond these injected helpers.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz7;

import com.google.common.base.Optional;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.v4.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Builds the part 7 interview template, version 4, for one interview kind only.
 */
@Component
public class SzablonCz7 {

    /**
     * Section builders used only by wywiad; each receives either the interview or its person.
     */
    @Autowired
    private Adresy adresy;

    @Autowired
    private Dochody dochody;

    @Autowired
    private Osoby osoby;

    @Autowired
    private Potrzeby potrzeby;

    @Autowired
    private Pracownicy pracownicy;

    @Autowired
    private SytuacjaRodzinna sytuacjaRodzinna;

    /**
     * These build the data and description blocks of the embedded Dokument; the data block is
     * requested for part number 7.
     */
    @Autowired
    private DaneDokumentow daneDokumentow;

    @Autowired
    private OpisyDokumentow opisyDokumentow;

    /**
     * Supplies the template-level description set on the outgoing message, separate from the
     * document's own description block.
     */
    @Autowired
    private OpisySzablonow opisySzablonow;

    @Autowired
    private TrescDokumentu trescDokumentu;

    public com.google.common.base.Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
        // Created before the kind check, so for any kind other than "15" it is simply discarded.
        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad szablonOTM = new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad();
        // trimToEmpty makes a null kind reach the default branch instead of throwing in the
        // switch.
        switch (StringUtils.trimToEmpty(wywiad.getRodzajOpisuSyt())) {
            // Only kind "15" produces a part 7 document; every other kind returns absent, so
            // callers must handle an empty Optional.
            case "15":
                szablonOTM.setRodzaj("7");
                // The version comes from WERSJA_4 and the template is marked not simplified. The
                // embedded document is marshalled inline, so all three of its blocks are built
                // before the template is returned.
                szablonOTM.withWersja(WersjaFormularzy.WERSJA_4.getWartosc())
                        .withUproszczony(false)
                        .withOpis(opisySzablonow.opisSzablonu(wywiad))
                        .withDokument(Serializacja.marshal(new Dokument()
                        .withDaneDokumentu(daneDokumentow.daneDokumentuTyp(7))
                        .withOpisDokumentu(opisyDokumentow.opisDokumentuTyp(wywiad))
                        .withTrescDokumentu(trescDokumentu.trescDokumentu(wywiad, wywiad(wywiad)))));
                return Optional.of(szablonOTM);
            default:
                return Optional.<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad>absent();
        }
    }

    /**
     * Maps the interview and its person into the part 7 interview section.
     */
    private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad wywiad) {
        // The person is required, because its benefits set is read below without a null check.
        Osoba osoba = wywiad.getOsoba();
        Date date = wywiad.getDataWywiadu();
        // The benefits flag is N for an empty set and T otherwise. A missing interview date stays
        // null, and blank or whitespace-only losses text becomes null rather than an empty string.
        return new Dokument.TrescDokumentu.Wywiad()
                .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
                .withCzyDotychczasoweSwiadczenia(osoba.getSwiadczenia().isEmpty() ? TakNie.N : TakNie.T)
                .withDanePodstawowe(osoby.danePodstawowe(wywiad))
                .withDaneDodatkowe(osoby.daneDodatkowe(wywiad))
                .withDataWywiadu(date == null ? null : LocalDates.from(date))
                .withMiejscowoscWywiadu(wywiad.getMiejscowosc())
                .withDochod(dochody.dochod(wywiad))
                .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
                .withDotychczasoweSwiadczenia(swiadczenia(osoba))
                .withPotrzeby(potrzeby.potrzeby(wywiad))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withStraty(StringUtils.trimToNull(wywiad.getPoniesioneStraty()))
                .withSytuacja(sytuacjaRodzinna.sytuacja(wywiad));
    }

    // Sorted descriptions of the person's benefits, one per line
    private String swiadczenia(Osoba osoba) {
        // Each benefit is followed through its code to the allowance bean's decision description.
        // The texts are sorted in natural string order and duplicates are kept. For example,
        // benefits with descriptions "B" and "A" give "A\nB", and an empty set gives an empty
        // string.
        return ((Set<Swiadczenie>) osoba.getSwiadczenia()).stream()
                .map(Swiadczenie::getKod)
                .map(Swiadczenie.Kod::getZasilekBean)
                .map(ZasilekBean::getOpisDoDecyzji)
                .sorted()
                .collect(Collectors.joining("\n"));
    }

}
